package app.framework.base.core.app.host

import android.app.Application
import android.content.Context
import android.content.Intent
import app.callback2.IntentCallback
import app.init.storage.AppInitializer
import app.init.storage.DefaultAppDelegate
import app.init.storage.DelayedStartupTask
import app.init.storage.ServiceUtils
import app.launch.service.IntPair
import app.launch.service.RouteOptions
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import launch.ui.splash.SplashActivity
import java.util.concurrent.Callable
import android.util.Log
import app.base.core.di.component.holder.AppComponentHolder
import app.base.core.di.component.holder.BaseAppComponent
import app.debug.support.AppLifecycleDispatcher
import app.navigation.RouteTables
import com.dn.vi.app.base.app.callback.IAppCallback
import com.tencent.mmkv.MMKV

/**
 * The Application: sets the global component holder and runs the app's start-up callbacks
 * ([IAppCallback]) in priority order, highest first, skipping the disabled ones.
 */
open class BaseApp : Application() {

    /** The enabled callbacks, highest priority first (equal priorities keep the order of [CALLBACKS]). */
    val callbacks: List<IAppCallback> by lazy {
        CALLBACKS.mapNotNull { name ->
            try {
                Class.forName(name).getDeclaredConstructor().newInstance() as IAppCallback
            } catch (e: ClassNotFoundException) {
                Log.w(TAG, "start-up callback not in this build: $name")
                null
            }
        }.filter { it.isEnabled() }.sortedByDescending { it.getPriority() }
    }

    /** The app's initializer: route options (launcher: the splash), debug marker, log, error hooks. */
    val initializer: AppInitializer = object : AppInitializer(this@BaseApp) {
        override fun createStorage() = RouteOptions(mode = IntPair(0, 0), activityClass = Callable { SplashActivity::class.java })
        override val callback = object : IntentCallback {
            override fun onIntentStart(context: Context, intent: Intent) = 0
            override fun onIntentStop(context: Context, intent: Intent) = 0
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        initializer.attachBase(base)
        callbacks.forEach { it.attachBaseContext(this, base) }
    }

    override fun onCreate() {
        super.onCreate()
        AppComponentHolder.baseAppComponent = BaseAppComponent(this)
        MMKV.initialize(this)
        RouteTables.init(this)
        registerActivityLifecycleCallbacks(AppLifecycleDispatcher.activityTracker)
        initializer.onAppCreate()
        DefaultAppDelegate.instance.register(this)
        MainScope().launch { DelayedStartupTask(initializer, ServiceUtils {}).run() }
        callbacks.forEach { callback ->
            if (callback.isAsync()) {
                Thread { callback.onCreate(this) }.start()
            } else {
                callback.onCreate(this)
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        callbacks.forEach { it.onLowMemory(this) }
    }

    override fun onTerminate() {
        super.onTerminate()
        callbacks.forEach { it.onTerminate(this) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        callbacks.forEach { it.onTrimMemory(this, level) }
    }

    companion object {
        private const val TAG = "BaseApp"

        /**
         * The app's start-up callbacks, by class name. app.lifecycle.AppLifecycleCallback is built but not named: its
         * activity tracking asks for a system service under a hidden name (ProcessUtils.activityManager, key 3), which
         * would throw on every activity stop.
         */
        val CALLBACKS = listOf(
            "app.startup3.AppStartupCallback",
            "app.startup.AppStartupCallback",
            "app.startup2.AppStartupCallback",
            "app.init.AppInitCallback",
        )

        /** The app-wide component the Application set in [onCreate]. */
        @JvmStatic
        val baseAppComponent: BaseAppComponent
            get() = AppComponentHolder.baseAppComponent
    }
}
