/*
 * Lets XmlConfigLoader read its configuration from an app asset, opened through the inherited
 * context.
 */
package app.crash.report

import app.config.xml.XmlConfigLoader
import java.io.IOException
import java.io.InputStream

class AssetStreamSource : XmlConfigLoader() {

    companion object {
        /**
         * Built only on first access to lazyDefault; reading entryList inside apply runs that
         * getter once on the new instance.
         */
        val lazyDefault = lazy {
            AssetStreamSource().apply {
                entryList
            }
        }

        init {
            // The decoded value is not used.
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 60)
        }
    }

    override val rootTag: String
        get() = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 11)

   @Throws(IOException::class)
   override fun openStream(): InputStream {
        return context.assets.open(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 171))
    }
}
