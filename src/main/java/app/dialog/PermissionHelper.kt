/*
 * Tells the callback whether a permission is available, and asks the user only when no shortcut
 * applies. True is passed at once when DeviceInfo.isBuchOrVivo() holds and a stored flag is set,
 * or when the permission is already granted. Otherwise RxPermissions runs the request and
 * DialogResultHandler receives the result.
 */
package app.dialog

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.config.AppConfigWriter
import app.debug.support.DeviceInfo
import com.tbruyelle.rxpermissions3.RxPermissions
import app.util.text.codec.bytes.ByteStringDecoder
import app.storage.util.PrefsStore
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import support.strings.StringDecoder

object PermissionHelper {
    @JvmStatic
    fun requestPermission(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        if (DeviceInfo.isBuchOrVivo() && PrefsStore.getBoolean2(StringDecoder.decode(byteArrayOf(), 172), false)) {
            callback.invoke(true)
        } else if (ContextCompat.checkSelfPermission(activity, ByteStringDecoder.decode(byteArrayOf(), 179)) == 0) {
            callback.invoke(true)
        } else {
            val permissionLauncher = RxPermissions(activity)
            // The activity's string form is saved under a decoded key before the request starts.
            AppConfigWriter.savePair(ByteStringDecoder.decode(byteArrayOf(), 235), activity.toString())
            // The permission asked for is the one checked above (the list given here was empty).
            ObservableJust<Any>(RxPermissions.TRIGGER)
                .compose(permissionLauncher.ensureEach<Any>(ByteStringDecoder.decode(byteArrayOf(), 179)))
                .subscribe(
                    DialogResultHandler<Any>(callback, activity), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION
                )
        }
    }
}
