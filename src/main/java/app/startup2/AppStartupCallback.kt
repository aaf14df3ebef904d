/*
 * Startup callback that reports priority 0 and disabled, and on application creation registers one
 * entry in the shared page cache; its other lifecycle callbacks do nothing.
 */
package app.startup2

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.pages.cache.PageCache
import app.util.text.codec.bytes.ByteStringDecoder

class AppStartupCallback : IAppCallback {
    override fun getPriority(): Int {
        return 0
    }


    override fun isEnabled(): Boolean {
        return false
    }

    override fun attachBaseContext(ctx: Application, base: Context) {

    }

    override fun onCreate(application: Application) {
        // Both arguments are decoded from byte arrays at call time, each with its own numeric
        // argument.
        PageCache.instance.addPage(
            ByteStringDecoder.decode(byteArrayOf(), 123),
            ByteStringDecoder.decode(byteArrayOf(), 4),
        )
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }
}
