/*
 * Runs one startup step that ties SDK preparation to a counter shared with the other steps. It
 * stores a callback on the shared SdkPrepareHelper, sets a boolean preference to false, and then
 * asks the helper whether it can complete at once. If it can, the step stops there. Otherwise it
 * registers two observers bound to the activity, launches the initialisation coroutine and keeps
 * its job on the helper. It then runs DeviceInfo's deferred init.
 */
package app.startup.task

import ad.loader2.Snack
import androidx.lifecycle.lifecycleScope
import app.base.config.ConfigHolder
import app.config.online.SessionManager
import app.debug.support.AppLifecycleDispatcher
import app.debug.support.DeviceInfo
import app.model.data.Consumer
import app.permission.request.InitSdkCoroutine
import app.permission.request.LongChangeObserver
import app.permission.request.NullableChangeObserver
import app.permission.request.PermissionRequester
import app.permission.request.SdkPrepareHelper
import app.repo.kv.SharedPrefsHelper
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder
import com.vellafen.openlib.ui.SimpleStartupActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch

/**
 * Startup step that hands a completion callback to [SdkPrepareHelper] and,
 * unless the helper reports it is already done, starts observing and
 * launches the SDK initialisation on the activity's lifecycle scope.
 */
internal class CacheFileLocator(
    private val shield: SimpleStartupActivity.StartupStep,
    private val channelPrefs: AtomicInteger,
    private val onComplete: Runnable)
        : ConfigHolder() {

    override fun execute() {
        PermissionRequester.logger.info(
            StringDecoder.decode(byteArrayOf(), 146) + shield.permissionName.getName() + StringDecoder.decode(byteArrayOf(), 83),
        )
        AppLifecycleDispatcher.logEvent(ResourceLookup.decode(byteArrayOf(), 64))

        // The helper is one shared instance, so assigning pendingCallback below replaces any
        // callback an earlier step left on it.
        val helper = SdkPrepareHelper.instance
        val activity = shield.activity
        // Counts this step down and lets the pending startup work continue.
        helper.pendingCallback =
            Consumer<Boolean> {
                // The count drops before onComplete runs, so whatever onComplete reads already
                // sees the new value; for example, 1 becomes 0.
                channelPrefs.decrementAndGet()
                onComplete.run()
            }

        SharedPrefsHelper.putBoolean(ResourceLookup.decode(byteArrayOf(), 73), false)

        // A true result ends the step early: no observers, job or deferred init are set up, but
        // the callback assigned above stays on the helper.
        if (helper.completeInit(ResourceLookup.decode(byteArrayOf(), 142), false)) {
            return
        }
        // Both observers wrap the same helper, so updates from either source reach it while the
        // activity is their lifecycle owner.
        Snack.ConfigEvents.getInstance().config.observe(activity, NullableChangeObserver(helper))
        SessionManager.refreshTimestamps.observe(activity, LongChangeObserver(helper))
        // The coroutine belongs to the activity's lifecycleScope and is cancelled with it; the job
        // is kept on the helper so it can be reached later.
        helper.job = activity.lifecycleScope.launch { InitSdkCoroutine(helper).run() }
        StringDecoder.decode(byteArrayOf(), 77)
        // This runs as soon as launch returns, so the initialisation coroutine may not have
        // started yet.
        DeviceInfo.runDeferredInit()
    }
}
