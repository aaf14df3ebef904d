/*
 * Describes one feature for the registry: its steps, icon, descriptor record and screen.
 * createFragment builds a BatteryPreFragment whose callback first stores the reported Int in type
 * and then forwards the fragment and flag to the caller's callback. getDeepLink reads type when it
 * wraps the steps from buildItems in a ContentGroup.
 */
package app.cache.clean

import androidx.fragment.app.Fragment
import app.R
import support.strings.StringDecoder
import app.crash.report.ProcessUtils
import app.data.dao.ContentGroup
import app.data.dao.Record
import app.data.dao.Step
import app.feature.registry.Feature
import app.model.data.BiConsumer
import app.model.data.TriConsumer
import app.scenes.batterypre.ui.BatteryPreFragment
import app.util.text.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.delay

class MenuBuilder : Feature() {

    /**
     * Set only by the fragment callback below, and stays 1 until that callback has run at least
     * once.
     */
    var type = 1
        private set

    override fun getDeepLink(): ContentGroup {
            val list = mutableListOf<Step>()
            if (type == 2) {
                list.addAll(buildItems())
            } else {
                list.addAll(buildItems())
            }
            return ContentGroup(StringDecoder.decodeString(byteArrayOf(), 61), "", list)
        }

    /**
     * Returns a new two-step list on each call; every step is a suspending block that returns true
     * after a 700 ms pause, and the first kills background processes before it waits.
     */
    fun buildItems(): List<Step> {
        val itemList = mutableListOf<Step>()

        val item1 = Step(ByteStringDecoder.decode(byteArrayOf(), 224)) {
            ProcessUtils.killBackgroundProcesses()
            delay(700L)
            true
        }
        itemList.add(item1)

        val item2 = Step(ByteStringDecoder.decode(byteArrayOf(), 33)) {
            delay(700L)
            true
        }
        itemList.add(item2)

        return itemList
    }

    override fun getIconRes(): Int = R.drawable.news_tp__pop_danliangxj

    override fun createFeature(): Record {
        return Record(5,
            StringDecoder.decodeString(byteArrayOf(), 247),
            StringDecoder.decodeString(byteArrayOf(), 244),
            "",
            StringDecoder.decodeString(byteArrayOf(), 101),
            StringDecoder.decodeString(byteArrayOf(), 157),
            ByteStringDecoder.decode(byteArrayOf(), 233),
            StringDecoder.decodeString(byteArrayOf(), 109),
            StringDecoder.decodeString(byteArrayOf(), 212)
        ).apply {
            position = 17
            tag = ""
        }
    }

    override fun createFragment(callback: BiConsumer<Fragment, Boolean>) =
        BatteryPreFragment.newInstance(object : TriConsumer<Fragment, Boolean, Int> {
            override fun consume(
                prevFragment: Fragment,
                finishOnSuccess: Boolean,
                autoStart: Int,
            ) {
                // Stored before forwarding so that a later getDeepLink call sees the value the
                // fragment chose.
                type = autoStart as Int
                callback.consume(prevFragment as Fragment, finishOnSuccess as Boolean)
            }
        })
}
