/*
 * Startup callback that, in onCreate, adds four pages to the shared PageCache in one chained call;
 * the other lifecycle hooks do nothing. Both values of each page are computed at run time by the
 * two decode helpers.
 */
package app.startup

import android.app.Application
import android.content.Context
import app.util.text.codec.lookup.ResourceLookup
import app.pages.cache.PageCache
import com.dn.vi.app.base.app.callback.IAppCallback
import o0OoOOo0.oOOo0o0.o00OOOO0

class AppStartupCallback: IAppCallback {
    override fun isAsync(): Boolean {
        return false
    }

    override fun getPriority(): Int {
        return 0
    }

    override fun onCreate(app: Application) {
        // Chaining works because addPage returns the cache. Each argument is produced by a decode
        // call from the given bytes and number, so the page keys and values exist only after these
        // calls run.
        PageCache.instance.addPage(o00OOOO0.ooO0OO0O(byteArrayOf(), 42), o00OOOO0.ooO0OO0O(byteArrayOf(), 56))
            .addPage(o00OOOO0.ooO0OO0O(byteArrayOf(), 186), ResourceLookup.decode(byteArrayOf(), 86))
            .addPage(ResourceLookup.decode(byteArrayOf(), 223), ResourceLookup.decode(byteArrayOf(), 140))
            .addPage(ResourceLookup.decode(byteArrayOf(), 24), o00OOOO0.ooO0OO0O(byteArrayOf(), 99))
    }

    override fun onLowMemory(app: Application) {
    }

    override fun attachBaseContext(app: Application, base: Context) {
    }

    override fun onTerminate(app: Application) {
    }

    override fun onTrimMemory(app: Application, level: Int) {
    }
}
