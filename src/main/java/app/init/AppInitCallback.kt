/*
 * Application lifecycle callback whose create hook registers ConfigFlagFilter with ConfigEvents
 * unless the directory check fails; the other lifecycle hooks are empty.
 */
package app.init

import android.app.Application
import android.content.Context
import ad.loader2.Snack.ConfigEvents
import app.util.file.RecycledConfirmDialogFragment
import com.dn.vi.app.base.app.callback.IAppCallback

class AppInitCallback : IAppCallback {

    override fun onCreate(application: Application) {
        // Returns early when the directory from getDirectory is judged empty, so the filter is
        // never registered then.
        if (RecycledConfirmDialogFragment.isEmpty(RecycledConfirmDialogFragment.getDirectory())) return
        ConfigEvents.getInstance().register(ConfigFlagFilter)
    }

    override fun attachBaseContext(application: Application, base: Context) {

    }

    override fun onLowMemory(application: Application) {

    }

    override fun onTrimMemory(application: Application, level: Int) {

    }

    override fun onTerminate(application: Application) {

    }

    override fun getPriority(): Int {
        return 10
    }

    /**
     * Reports this callback as disabled, while getPriority gives 10.
     */
    override fun isEnabled(): Boolean {
        return false
    }

}
