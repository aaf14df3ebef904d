/*
 * Tries to open a uri string in an external activity, and passes any parsed uri it did not open to
 * the fallback consumer. open parses and logs the string, skips launching for two schemes,
 * otherwise starts an intent from the application context and returns a status code. isHttpUri is
 * a separate scheme check.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.util.Consumer
import app.base.core.di.component.holder.AppComponentHolder
import app.util.text.codec.lookup.ResourceLookup
import app.util.file.BaseAdapter
import support.strings.StringDecoder

class UriRouter(val fallback: Consumer<Uri>) {

    /**
     * Fetched from the app component on every access rather than cached.
     */
    val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext()

    fun getLogger(): BaseAdapter.Logger {
        return BaseAdapter.createLogger(
            StringDecoder.decode(byteArrayOf(), 88)
        )
    }

    /**
     * A null uri gives false, and so does a null scheme, because the nullable equals is false
     * against a non-null string.
     */
    fun isHttpUri(uri: Uri?): Boolean {
        return uri != null && (
                uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 157), ignoreCase = true) ||
                        uri.scheme.equals(ResourceLookup.lookup(byteArrayOf(), 99), ignoreCase = true)
                )
    }

    /**
     * Returns 0 when a viewing activity was started, 2 when starting it failed and 1 otherwise.
     * Every parsed uri with a non-zero result is handed to [fallback].
     */
    fun open(uriString: String): Int {
        // Returns early without calling fallback, since there is no uri to hand over.
        if (uriString.isEmpty()) return 1

        val uri: Uri = try {
            Uri.parse(uriString)
        } catch (e: Exception) {
            getLogger().error(
                StringDecoder.decode(byteArrayOf(), 25) + uriString
            )
            // Parse failure also returns 1 and skips fallback.
            return 1
        }

        getLogger().info(
            StringDecoder.decode(byteArrayOf(), 249) + uriString
        )

        var result = 1
        // For either excluded scheme no launch is tried, result stays 1, and the uri goes to
        // fallback.
        if (!uri.scheme.equals(ResourceLookup.lookup(byteArrayOf(), 209), ignoreCase = true) &&
            !uri.scheme.equals(ResourceLookup.lookup(byteArrayOf(), 208), ignoreCase = true)
        ) {
            val ctx = context
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 233))
            // A non-Activity context can only start an activity in a new task, so the flag is
            // needed there.
            if (ctx !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.addCategory(StringDecoder.decode(byteArrayOf(), 211))
            intent.addCategory(StringDecoder.decode(byteArrayOf(), 186))
            intent.data = uri

            // A failed start, for example when no activity matches, gives 2, which also routes the
            // uri to fallback.
            result = try {
                ctx.startActivity(intent)
                0
            } catch (e: Exception) {
                getLogger().warn(
                    StringDecoder.decode(byteArrayOf(), 145) + uriString
                )
                2
            }
        }

        if (result != 0) fallback.accept(uri)
        return result
    }
}
