/*
 * Supplies a Feature with its Record, placed at position 5, an icon and a ContentGroup of three
 * Steps. Each Step body suspends for 700 ms and returns true. Only the first does other work: it
 * kills background processes and stores a message built from that count in feature.url.
 */
package app.cache.clean

import app.R.drawable as TipResources
import app.crash.report.ProcessUtils
import app.data.dao.ContentGroup
import app.data.dao.Record
import app.data.dao.Step
import app.feature.registry.Feature
import strings.cipher.ByteDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import kotlinx.coroutines.delay

class NewsPopTaskFactory : Feature() {
    override fun createFeature(): Record {
        return Record(
            1,
            ByteDecoder.decode(byteArrayOf(), 26),
            ByteDecoder.decode(byteArrayOf(), 156),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 77),
            ByteStringDecoder.decode(byteArrayOf(), 16),
            ByteStringDecoder.decode(byteArrayOf(), 83),
            ByteStringDecoder.decode(byteArrayOf(), 246),
            ""
        ).apply {
            // position is set after construction, through apply, instead of being passed to the
            // constructor.
            position = 5
        }
    }

    override fun getIconRes(): Int = TipResources.news_tp_pop_sjncbz

    override fun getDeepLink(): ContentGroup {
        val group = ArrayList<Step>().apply {
            add(Step(ByteDecoder.decode(byteArrayOf(), 114)) {
                // This count is the only runtime value placed into the message. Everything else in
                // it comes from decoded strings.
                val cleanedCount = ProcessUtils.killBackgroundProcesses()
                val builder = StringBuilder()
                TextHelper.appendWithInt(byteArrayOf(), 176, builder, cleanedCount)
                feature.url = builder.append(ByteDecoder.decode(byteArrayOf(), 166)).toString()
                // All three steps use the same 700 ms pause, so the group takes at least 2.1
                // seconds if the steps run one after another.
                delay(700)
                true
            })
            add(Step(ByteDecoder.decode(byteArrayOf(), 112)) {
                delay(700)
                true
            })
            add(Step(ByteStringDecoder.decode(byteArrayOf(), 185)) {
                delay(700)
                true
            })
        }

        return ContentGroup(ByteStringDecoder.decode(byteArrayOf(), 71), "", group )
    }

}
