/*
 * On click, records the fragment's message paired with a decoded value, then closes the dialog; a
 * null message throws before dismissal.
 */
package app.permission.dialog

import android.view.View
import app.config.AppConfigWriter
import cipher.strings.StringCipher

class DismissClickListener(private val fragment: PermissionDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        AppConfigWriter.recordPair(fragment.message!!, StringCipher.decode(byteArrayOf(), 162))
        fragment.dismiss()
    }
}
