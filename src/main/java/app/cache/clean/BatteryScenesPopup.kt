/*
 * Decides whether a battery popup feature should show and supplies its content. checkEnabled runs
 * CacheCleanupWorker on the IO dispatcher against a lazily opened shared database, passing the
 * current battery level, the current time and a cutoff 30 minutes earlier. A result of 10 or more
 * becomes the feature hint and clears the stored records. getDeepLink, createFeature and
 * createFragment supply the step list, the record and the fragment.
 */
package app.cache.clean

import androidx.fragment.app.Fragment
import app.base.core.di.component.holder.AppComponentHolder
import app.model.data.BiConsumer
import app.model.data.TriConsumer
import app.battery.BatteryMonitor
import app.crash.report.ProcessUtils
import app.data.dao.ContentGroup
import app.data.dao.Record
import app.data.dao.Step
import app.feature.registry.Feature
import app.scenes.batterypre.ui.BatteryPreFragment
import app.R.drawable as TipResources
import app.core.log.AppLog
import support.strings.StringDecoder
import com.tz.gg.zz.popup.entity.ScenesBatteryDatabase
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import support.text.TextDecoder

internal class BatteryScenesPopup : Feature() {
    /**
     * Depends on database, so the first dao access also opens the database.
     */
    private val dao by lazy { database.batteryDao() }

    private val database by lazy {
        val application = AppComponentHolder.baseAppComponent.application()
        // Create the shared database instance once
        synchronized(ScenesBatteryDatabase) {
            // The null check runs inside the lock, so concurrent first accesses create one
            // database and later instances of this class reuse it.
            if (ScenesBatteryDatabase.instance == null) {
                ScenesBatteryDatabase.instance = ScenesBatteryDatabase.getInstance(application)
            }
            ScenesBatteryDatabase.instance!!
        }
    }


    override suspend fun checkEnabled(dialog: Any?): Boolean {
        val chargeDelta = BatteryMonitor.state.let { it.level }
        val now = System.currentTimeMillis()
        // Look back over the last 30 minutes
        val threshold = now - TimeUnit.MINUTES.toMillis(30)

        val spike = withContext(Dispatchers.IO) {
            // Each value goes in its own fresh Ref; a null result becomes -1, which then fails the
            // threshold check below.
            CacheCleanupWorker(dao, Ref.LongRef().also { it.element = now }, Ref.IntRef().also { it.element = chargeDelta }, Ref.LongRef().also { it.element = threshold }).doWork() ?: -1
        }

        AppLog.debug(
            StringDecoder.decode(byteArrayOf(), 221),
            TextDecoder.decode(byteArrayOf(), 244) + spike
        )

        // For example, a result of 12 passes and the hint becomes "12", while 9 or -1 returns
        // false and leaves the records in place.
        if (spike < 10) return false
        feature.hint = spike.toString()
        dao.clear()

        return true
    }

    override fun getDeepLink(): ContentGroup {
        // The three steps are listed in order, and each step returns true.
        return ContentGroup(
            StringDecoder.decode(byteArrayOf(), 141), "", arrayListOf(
                Step(TextDecoder.decode(byteArrayOf(), 235)) {
                    dao.clear()
                    true
                },
                Step(TextDecoder.decode(byteArrayOf(), 221)) {
                    ProcessUtils.killBackgroundProcesses()
                    // Waits 700 ms after killing background processes before reporting the step
                    // done.
                    delay(700)
                    true
                },
                Step(StringDecoder.decode(byteArrayOf(), 167)) {
                    delay(700)
                    true
                }
            )
        )
    }

    override fun getIconRes(): Int {
        return TipResources.news_tp__pop_danliangxj
    }

    override fun createFeature(): Record {
        // Fixed first value 8, with position set to 23 and an empty tag.
        return Record(
            8,
            StringDecoder.decode(byteArrayOf(), 142),
            TextDecoder.decode(byteArrayOf(), 47),
            "",
            TextDecoder.decode(byteArrayOf(), 210),
            StringDecoder.decode(byteArrayOf(), 167),
            StringDecoder.decode(byteArrayOf(), 145),
            TextDecoder.decode(byteArrayOf(), 14),
            TextDecoder.decode(byteArrayOf(), 129)
        ).apply { position = 23;tag = "" }
    }


    override fun createFragment(onFinish: BiConsumer<Fragment, Boolean>): Fragment {
        // Adapts the two-argument callback by dropping the Int the fragment passes as its third
        // argument.
        return BatteryPreFragment.newInstance(TriConsumer<Fragment, Boolean, Int> { fragment, finished, _ ->
            onFinish.consume(fragment, finished)
        })
    }
}
