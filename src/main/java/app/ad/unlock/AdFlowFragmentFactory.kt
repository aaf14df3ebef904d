/*
 * Supplies the ad unlock page for a route. Each provideFragment call turns the route request into
 * a FlowPath, reports an event with that path's param, and builds an AdUnlockFragment whose status
 * consumer is an AdStatusHandler bound to the same path. attach sets up the PayLauncher that shows
 * the page, and the handler reports a separate event for three AdStatus values.
 */
package app.ad.unlock

import com.tz.gg.appproxy.config.bean.param
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.pay.launcher.PayLauncher
import app.route.fragment.factory.FragmentProvider
import app.route.fragment.factory.FragmentRouter.RouteRequest
import app.navigation.callback.Callback2
import app.ad.core.support.ErrorReporter
import ad.config.AppConfig.RouteRule
import app.base.lib.ui.dialog.style.AdEventReporter as DialogDefaults
import app.model.data.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

/**
 * flowSource is converted with toFlowPath on every provideFragment call, not cached.
 */
class AdFlowFragmentFactory(val flowSource: RouteRequest) : FragmentProvider {

    companion object {
        init {
            // Obfuscated constant decoded at class load; the result is not used.
            decodeString(byteArrayOf(), 53)
        }
    }

    /**
     * slot and callback are unused, and each call returns a new fragment instance.
     */
    override fun provideFragment(slot: RouteRule, callback: Callback2): Fragment {
        val flow = flowSource.toFlowPath()
        // The event is reported before the fragment exists, so it fires even if the page never
        // loads an ad.
        ErrorReporter.report(decodeString(byteArrayOf(), 34), flow.param)
        val fragment = AdUnlockFragment.create(decodeString(byteArrayOf(), 231), AdStatusHandler(flow))
        return fragment
    }

    override fun attach(launcher: PayLauncher) {
        launcher.gravity = Gravity.CENTER
        // The same margin value goes on all four sides.
        launcher.setParams(DialogDefaults.margin(), DialogDefaults.margin(), DialogDefaults.margin(), DialogDefaults.margin())
        launcher.testMode = true
    }

    /**
     * Every event it reports carries the param of the one FlowPath it was built with.
     */
    class AdStatusHandler(private val path: FlowPath) : Consumer<AdStatus> {
        override fun accept(o: AdStatus?) {
            // Branches on the AdStatus ordinal
            when (o?.ordinal) {
                // A null status gives a null ordinal and reaches else, so nothing is reported. The
                // branches use enum declaration order, so reordering AdStatus changes which
                // statuses report.
                3 -> {
                    val flow = path
                    ErrorReporter.report(decodeString(byteArrayOf(), 178), flow.param)
                }

                4 -> {
                    val flow = path
                    ErrorReporter.report(decodeString(byteArrayOf(), 197), flow.param)
                }

                6 -> {
                    val flow = path
                    ErrorReporter.report(decodeString(byteArrayOf(), 8), flow.param)
                }

                else -> {}
            }
        }
    }
}
