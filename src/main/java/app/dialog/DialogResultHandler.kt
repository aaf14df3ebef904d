/*
 * Turns one RxPermissions result into a boolean for the caller, passing true only when the
 * permission was granted. Each of the three outcomes writes a key pair through AppConfigWriter,
 * and both denial outcomes also set a boolean flag in PrefsStore. When the permission is denied
 * and no rationale would be shown, accept also builds a PermissionDialogFragment with two string
 * arguments. It then passes that fragment through the two displayExplanationDialog overloads,
 * which set its message and show it on the activity's support fragment manager.
 */
package app.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.config.AppConfigWriter
import app.permission.dialog.PermissionDialogFragment
import app.storage.util.PrefsStore
import app.util.text.codec.bytes.ByteStringDecoder
import com.tbruyelle.rxpermissions3.RxPermissions.Permission
import io.reactivex.rxjava3.functions.Consumer
import support.strings.StringDecoder

/**
 * Each accept call invokes callback exactly once. The activity supplies the fragment manager for
 * the explanation dialog, and its toString is stored in config.
 */
class DialogResultHandler<T>(val callback: (Boolean) -> Unit,
    val activity: FragmentActivity
) : Consumer<Permission> {
    override fun accept(result: Permission) {
        if (result.granted) {
            val writer = AppConfigWriter
            val lineOne = ByteStringDecoder.decode(byteArrayOf(), 238)
            val lineTwo = StringDecoder.decode(byteArrayOf(), 45)
            writer.savePair(lineOne, lineTwo)
            callback(true)
        } else if (result.shouldShowRequestPermissionRationale) {
            PrefsStore.put(StringDecoder.decode(byteArrayOf(), 78), true)
            val writer = AppConfigWriter
            val first = StringDecoder.decode(byteArrayOf(), 224)
            val second = StringDecoder.decode(byteArrayOf(), 185)
            writer.savePair(first, second)
            callback(false)
        } else {
            // 设置标志，回调 false，并显示说明对话框
            PrefsStore.put(StringDecoder.decode(byteArrayOf(), 2), true)
            // The callback runs before the dialog is built and shown, so the caller sees the
            // denial first, even if showing the dialog later fails.
            callback(false)
            val writer = AppConfigWriter
            val categoryKey = StringDecoder.decode(byteArrayOf(), 238)
            val referenceKey = StringDecoder.decode(byteArrayOf(), 22)
            writer.savePair(categoryKey, referenceKey)
            val firstArgument = ByteStringDecoder.decode(byteArrayOf(), 13)
            val secondArgument = ByteStringDecoder.decode(byteArrayOf(), 35)
            // The arguments are attached before show, while the fragment is not yet added to any
            // manager.
            val bundle = Bundle()
            bundle.putString(ByteStringDecoder.decode(byteArrayOf(), 240), firstArgument)
            bundle.putString(ByteStringDecoder.decode(byteArrayOf(), 242), secondArgument)
            val permissionDialogFragment = PermissionDialogFragment()
            permissionDialogFragment.setArguments(bundle)
            displayExplanationDialog(permissionDialogFragment)
        }
    }
    
    /**
     * Decodes the message text and the fragment tag, then hands off to the three-argument
     * overload.
     */
    private fun displayExplanationDialog(permissionDialogFragment: PermissionDialogFragment) {
        val explanationLabel = ByteStringDecoder.decode(byteArrayOf(), 93)
        val dialogIdentifier = ByteStringDecoder.decode(byteArrayOf(), 125)
        displayExplanationDialog(permissionDialogFragment, explanationLabel, dialogIdentifier)
    }
    
    private fun displayExplanationDialog(permissionDialogFragment: PermissionDialogFragment, explanationLabel: String, dialogIdentifier: String) {
        permissionDialogFragment.message = explanationLabel
        val configWriter = AppConfigWriter
        // The key written here is the same string used as the dialog message, and the value is the
        // activity's toString.
        configWriter.savePair(explanationLabel, activity.toString())
        // The fragment manager registers the dialog under dialogIdentifier as its tag.
        permissionDialogFragment.show(activity.getSupportFragmentManager(), dialogIdentifier)
    }
}
