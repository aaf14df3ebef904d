package app.launch

import app.popup.scenes.flow.PopupArgs
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

/**
 * A lock page that waits for an ad, as its ad-status handler (app.lock.kl.SessionEventHandler) uses it: [job] is
 * cancelled once the ad shows, [active] cleared on a click. No file starts such a page.
 */
abstract class LaunchActivity : app.launch2.LaunchActivity() {
    var job: Job? = null

    val active = AtomicBoolean(true)

    /** The event parameters of [args], as the popup ad host reports them (app.ad.plaque.fragment.AdHost). */
    fun buildExtras(args: PopupArgs): Map<String, String> = args.paramsWithFlowKey
}
