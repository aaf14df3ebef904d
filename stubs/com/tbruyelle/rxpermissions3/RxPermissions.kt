// Stand-in for RxPermissions 3 (com.github.tbruyelle:rxpermissions, served from JitPack only): asks for runtime
// permissions through the activity, for real, with a headless fragment; request(...) emits true once all are granted.
package com.tbruyelle.rxpermissions3

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class RxPermissions(private val activity: FragmentActivity) {

    fun request(vararg permissions: String): Observable<Boolean> {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            return Observable.just(true)
        }
        val manager = activity.supportFragmentManager
        val fragment = (manager.findFragmentByTag(TAG) as? RequestFragment)
            ?: RequestFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
        return fragment.request(arrayOf(*permissions))
    }

    class RequestFragment : Fragment() {
        private var result: PublishSubject<Boolean>? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            val subject = result
            result = null
            subject?.onNext(grants.isNotEmpty() && grants.values.all { it })
            subject?.onComplete()
        }

        fun request(permissions: Array<String>): Observable<Boolean> {
            val subject = PublishSubject.create<Boolean>()
            result = subject
            launcher.launch(permissions)
            return subject
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
    }
}
