/*
 * Shows a welcome dialog that loops through a confirmation dialog until the user accepts or
 * declines, and runs runtime permission requests through RxPermissions in two stages. The public
 * requestPermissions returns early for an empty array, or when the lifecycle dispatcher reports
 * started and a stored flag is set. Otherwise it removes one entry from the array, may make a
 * separate request first, and reports through the rationale callback whether that step ran. It
 * then hands the rest to the private overload, which records the outcome in analytics and shared
 * preferences before passing a single Boolean to the result callback.
 */
package app.permission.request

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.model.data.Consumer
import app.text.span.WelcomeConfirmDialog
import app.text.span.WelcomeDialog
import app.repo.kv.SharedPrefsHelper
import app.base.common.core.util.log.Logger
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tracking.sdk.core.AnalyticsTracker
import app.debug.support.AppLifecycleDispatcher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

object PermissionRequester {
    @JvmField
    var requestCounter = 0

    init {
        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 9)
    }

    val logger: Logger.Instance
        get() = Logger.tag(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 120))

    /**
     * Ends with callback true as soon as the welcome dialog returns RESULT_OK. Any other result
     * opens the confirmation dialog, where OK restarts this method from the top and anything else
     * ends with false, so the user can cycle through both dialogs any number of times.
     */
    fun showWelcomeDialog(activity: FragmentActivity, callback: Consumer<Boolean>) {
        val dialog = WelcomeDialog()
        dialog.arguments = Bundle()
        dialog.showForResult(activity.supportFragmentManager, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 54))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { result ->
                if (result != Activity.RESULT_OK) {
                    // Not accepted: ask again with the confirmation dialog
                    val confirmDialog = WelcomeConfirmDialog()
                    confirmDialog.arguments = Bundle()
                    confirmDialog.showForResult(activity.supportFragmentManager, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 253))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = { confirmResult ->
                            if (confirmResult == Activity.RESULT_OK) {
                                showWelcomeDialog(activity, callback)
                            } else {
                                callback.accept(false)
                            }
                        })
                } else {
                    callback.accept(true)
                }
            })
    }

    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        onRationaleCallback: Consumer<Boolean>,
        onResultCallback: Consumer<Boolean>
    ) {
        logger.info(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 227))

        // Nothing to request counts as success; no analytics event is logged and no flag is
        // written on this path.
        if (permissions.isEmpty()) {
            onResultCallback.accept(true)
            return
        }

        // Both conditions must hold to skip the system prompt entirely; a stored flag alone is not
        // enough if the dispatcher has not started.
        if (AppLifecycleDispatcher.isStarted() && SharedPrefsHelper.getBoolean(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 107), false)) {
            AnalyticsTracker.logEvent(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 95))
            onResultCallback.accept(true)
            return
        }

        val permissionLauncher = RxPermissions(activity)
        // One permission is requested on its own before the others
        val filteredPermissions = permissions.filter { it != o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 176) }.toTypedArray()
        // Checked against the original array, so for input [A, X], where X is the excluded entry,
        // filteredPermissions becomes [A] and the separate request runs first.
        val needsForegroundService = permissions.contains(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 176))

        AnalyticsTracker.logEvent(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 107))
        if (needsForegroundService) {
            // Completion and error lead to the same continuation, so the second stage runs and the
            // rationale callback gets true whether this first request succeeded or failed.
            permissionLauncher.request(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 229))
                .doOnComplete {
                    onRationaleCallback.accept(true)
                    requestPermissions(permissionLauncher, filteredPermissions, onResultCallback)
                }
                .doOnError {
                    onRationaleCallback.accept(true)
                    requestPermissions(permissionLauncher, filteredPermissions, onResultCallback)
                }
                .subscribe()
        } else {
            // With no separate request, the rationale callback gets false and the remaining
            // permissions go straight to the second stage.
            onRationaleCallback.accept(false)
            requestPermissions(permissionLauncher, filteredPermissions, onResultCallback)
        }
    }

    private fun requestPermissions(permissionLauncher: RxPermissions, permissions: Array<String>, onResultCallback: Consumer<Boolean>) {
        // An empty array here, for instance when the caller passed only the excluded entry, is
        // treated as granted without any system prompt.
        if (permissions.isEmpty()) {
            AnalyticsTracker.logEvent(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 112))
            SharedPrefsHelper.putBoolean(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 202), true)
            onResultCallback.accept(true)
        } else {
            // RxPermissions emits one Boolean for the whole vararg set, true only when every
            // listed permission is granted. onNext writes true to its flag even when granted is
            // false, while onError writes false and reports false.
            permissionLauncher.request(*permissions)
                .subscribeBy(
                    onError = {
                        AnalyticsTracker.logEvent(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 129))
                        SharedPrefsHelper.putBoolean(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 37), false)
                        onResultCallback.accept(false)
                    },
                    onNext = { granted ->
                        AnalyticsTracker.logEvent(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 7))
                        SharedPrefsHelper.putBoolean(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 80), true)
                        onResultCallback.accept(granted)
                    }
                )
        }
    }
}
