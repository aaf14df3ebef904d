package launch.ui.splash

import app.startup.task.SplashAdFragmentImpl
import com.vellafen.openlib.ui.SimpleStartupActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The splash ad step: shows the splash ad page over the launcher and goes on with its first result
 * (closed, clicked, failed or timed out).
 */
internal class SplashAdStep(activity: SimpleStartupActivity) : SimpleStartupActivity.StartupStep(activity) {

    override suspend fun run(): Boolean = suspendCoroutine { continuation ->
        val fragment = SplashAdFragmentImpl()
        val observer = fragment.btnInterfaceObserver
        val result = observer.ResultObservable()
        observer.subscription = result
        result.firstElement().subscribe { continuation.resume(true) }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitAllowingStateLoss()
    }
}
