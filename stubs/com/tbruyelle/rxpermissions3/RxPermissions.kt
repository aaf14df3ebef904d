// Stand-in for RxPermissions 3 (com.github.tbruyelle:rxpermissions, served from JitPack only): asks for runtime
// permissions through the activity, for real, with a headless fragment; request(...) emits true once all are granted;
// ensureEach(...) gives one Permission (granted, or whether to show the rationale) per permission.
package com.tbruyelle.rxpermissions3

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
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

    /** For each trigger item, asks for [permissions] and emits one [Permission] per permission. */
    fun <T : Any> ensureEach(vararg permissions: String): ObservableTransformer<T, Permission> =
        ObservableTransformer { upstream -> upstream.flatMap { requestEach(arrayOf(*permissions)) } }

    private fun requestEach(permissions: Array<String>): Observable<Permission> {
        val manager = activity.supportFragmentManager
        val fragment = (manager.findFragmentByTag(TAG) as? RequestFragment)
            ?: RequestFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
        return fragment.requestGrants(permissions).flatMapIterable { grants ->
            permissions.map { Permission(it, grants[it] == true, activity.shouldShowRequestPermissionRationale(it)) }
        }
    }

    /** The result for one permission. */
    class Permission(@JvmField val name: String, @JvmField val granted: Boolean, @JvmField val shouldShowRequestPermissionRationale: Boolean)

    class RequestFragment : Fragment() {
        private var result: PublishSubject<Map<String, Boolean>>? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            val subject = result
            result = null
            subject?.onNext(grants)
            subject?.onComplete()
        }

        fun request(permissions: Array<String>): Observable<Boolean> =
            requestGrants(permissions).map { grants -> grants.isNotEmpty() && grants.values.all { it } }

        fun requestGrants(permissions: Array<String>): Observable<Map<String, Boolean>> {
            val subject = PublishSubject.create<Map<String, Boolean>>()
            result = subject
            launcher.launch(permissions)
            return subject
        }
    }

    companion object {
        private const val TAG = "RxPermissions"

        /** The item that starts a request through [ensureEach]. */
        @JvmField
        val TRIGGER = Any()
    }
}
