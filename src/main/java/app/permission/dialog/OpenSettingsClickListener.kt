/*
 * On click, starts an activity aimed at this app's package, records the fragment's message with a
 * decoded value, then dismisses the dialog.
 */
package app.permission.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import app.config.AppConfigWriter
import app.util.Constants
import app.context.global.AppContextHolder
import support.strings.StringDecoder
import cipher.strings.StringCipher

class OpenSettingsClickListener(private val fragment: PermissionDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val constants: Constants = Constants
        val intent: Intent = Intent(StringCipher.decode(byteArrayOf(), 51))
        // The intent is started from the application context rather than an Activity, which
        // Android only allows with a new task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The URI pairs a decoded scheme with the package name and has no fragment part.
        intent.data = Uri.fromParts(StringCipher.decode(byteArrayOf(), 108), AppContextHolder.getApplication().packageName, null)
        AppContextHolder.getAppContext().startActivity(intent)
        AppConfigWriter.recordPair(fragment.message!!, StringDecoder.decode(byteArrayOf(), 65))
        fragment.dismiss()
    }
}
