package app.scenes.landing.permission

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.RxPermissions

/** Before Android 11: asks for the storage permission a scene needs; [onResult] gets whether it was granted. */
object LandingPermissionRequester {

    fun request(activity: FragmentActivity, onResult: (Boolean) -> Unit) {
        RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe({ onResult(it) }, { onResult(false) })
    }
}
