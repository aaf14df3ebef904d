/*
 * Runs the app's startup steps. attachBaseContext first installs a KineticSdkAdapter as the module
 * component, then initialises the SDK and starts the bootstrap. onCreate initialises the SDK
 * again, then installs an AppLogger, a session observer on the runtime session cache, a
 * NewsFragmentHost and the broadcast receivers. The priority is the largest possible Int, async is
 * false, and the terminate and memory hooks do nothing.
 */
package app.startup3

import android.app.Application
import android.content.Context
import app.bootstrap.sdk.init.starter.SdkBootstrap
import app.component.AppModule
import app.logging.core.Logger
import app.sdk.init.SdkInitializer
import app.config.code.KineticSdkAdapter
import app.log.AppLogger
import app.config.online.AppRuntime
import app.ui.lifecycle.popup.SessionObserver
import app.ui.lifecycle.popup.SessionState
import app.service.hub.fragment.ServiceFragment
import com.vellafen.apiimpl.news.NewsFragmentHost
import com.dn.vi.app.base.app.callback.IAppCallback
import app.modules.registry.TriggerReceiver

/**
 * 启动器回调
 */
class AppStartupCallback : IAppCallback {

    override fun attachBaseContext(app: Application, context: Context) {
        // The component is assigned before init and bootstrap, so it is already set when they run.
        AppModule.moduleLazy.value.component = KineticSdkAdapter()
        val sdk = SdkInitializer.getInstance()
        sdk.init(app)
        SdkBootstrap.start(app, context)
    }

    override fun onCreate(app: Application) {
        // This is the same call attachBaseContext already made, now run a second time with the
        // same app.
        SdkInitializer.getInstance().init(app)

        // 动态设置日志实现
        Logger.getInstance().value = AppLogger()

        // The news source follows the online config session; the news module makes the news pages
        AppRuntime.sessionCache.observeForever(SessionObserver(SessionState.factory.value))
        ServiceFragment.getInstance().value = NewsFragmentHost()
        // Charging, battery, install/remove, network and unlock broadcasts reach the popup module hub
        TriggerReceiver.register(app)
    }

    /**
     * Int.MAX_VALUE is the highest value this method can return.
     */
    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }

    override fun onTerminate(app: Application) {
    }

    override fun onTrimMemory(app: Application, level: Int) {
    }

    override fun isAsync(): Boolean {
        return false
    }

    override fun onLowMemory(app: Application) {
    }

    companion object {
        /**
         * A companion init block runs once, when the class is first initialised.
         */
        init {
            // The decoded value is discarded
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 248)
        }
    }

}
