/*
 * A view model that holds popup arguments, broadcasts lifecycle events with the flow-keyed
 * parameters, and asks the ad loader to check the ad named for a step.
 */
package app.ad.plaque.fragment

import ad.loader2.AdLoader
import app.debug.support.AppLifecycleDispatcher
import app.popup.scenes.flow.PopupArgs
import androidx.lifecycle.ViewModel

internal class AdHost : ViewModel() {
    lateinit var args: PopupArgs
    /**
     * Resolved on first broadcast, so args must be set before then; later changes to args are not
     * seen.
     */
    private val paramsLazy = lazy { args.paramsWithFlowKey }

    fun broadcastEvent(event: String) {
        AppLifecycleDispatcher.broadcast(event, paramsLazy.value)
    }

    // 按步骤序号取广告位名称并交给广告加载器检查
    fun requestStepAd(level: Int) {
        val key = when (level) {
            1 -> args.stepAdName1
            2 -> args.stepAdName2
            3 -> args.stepAdName3
            4 -> args.stepAdName4
            else -> ""
        }
        // Levels outside 1 to 4 give an empty name and skip the check, as do null or empty step
        // names.
        if (key.isNullOrEmpty()) return

        AdLoader.getInstance().checkAd(key)
    }
}
