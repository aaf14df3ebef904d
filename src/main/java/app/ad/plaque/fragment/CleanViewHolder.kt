/*
 * Builds an ad popup fragment for a route request. The request's flow path supplies four step ad
 * names, the origin, the flow key and the parameters, which are packed into PopupArgs and passed
 * in the fragment's arguments bundle. The fragment's countdown drives the route callback. attach
 * sets fixed options on the pay launcher.
 */
package app.ad.plaque.fragment

import com.tz.gg.appproxy.config.bean.param
import com.tz.gg.appproxy.config.bean.flowKey
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.model.data.Consumer
import app.navigation.callback.Callback2
import app.pay.launcher.PayLauncher
import app.popup.scenes.flow.PopupArgs
import ad.config.AppConfig.RouteRule
import app.route.fragment.factory.FragmentProvider
import app.route.fragment.factory.FragmentRouter.RouteRequest
import com.tz.gg.zz.ul.style.plaque.AdPFragment

class CleanViewHolder(private val request: RouteRequest) : FragmentProvider {

    override fun provideFragment(rule: RouteRule, callback: Callback2): Fragment {
        val flowPath = request.toFlowPath()
        // Steps 1 to 4 fill the same slots that AdHost.requestStepAd reads by level.
        val args = PopupArgs(100, rule.isClosed).apply {
            stepAdName1 = flowPath.getStepAdName(1)
            stepAdName2 = flowPath.getStepAdName(2)
            stepAdName3 = flowPath.getStepAdName(3)
            stepAdName4 = flowPath.getStepAdName(4)
            from = flowPath.from
            flowKey = flowPath.flowKey
            params = flowPath.param
            // autoClose follows whether the request is on top.
            autoClose = request.isTop
        }
        val bundle = Bundle()
        bundle.putParcelable(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 59), args)
        val fragment = AdPFragment()
        fragment.arguments = bundle
        // The consumer reacts only to counts of zero or below: a count of 3 does nothing, while 0
        // completes the callback.
        fragment.countdownConsumer = CountZeroConsumer<Int>(callback)
        return fragment
    }

    override fun attach(launcher: PayLauncher) {
        launcher.flags = 1
        launcher.showDialog = false
        launcher.testMode = true
        launcher.cancelable = false
    }

    // Completes the callback once the countdown reaches zero
    private class CountZeroConsumer<T>(private val callback: Callback2): Consumer<Int> {
        override fun accept(t: Int) {
            // Each value at or below zero calls onComplete, so repeated zero or negative ticks
            // call it again each time.
            if(t <= 0){
                callback.onComplete()
            }
        }
    }

}
