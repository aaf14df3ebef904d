/*
 * Shows a dialog or fragment and returns an Observable that receives whatever is later passed to
 * emitResult. Each show call creates a ResultObservable, disposes the previous subscriber's handle
 * and stores the new observable as the shared subscription. The handle only exists once the caller
 * subscribes, so emitResult and dispose act on nothing before that. If a fragment with the same
 * tag is already present, nothing is shown and the caller gets a one-item Observable of emptyValue
 * instead.
 */
package com.dn.vi.app.scaffold

import java.util.concurrent.atomic.AtomicBoolean

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import androidx.fragment.app.DialogFragment

import androidx.fragment.app.Fragment
import app.base.common.core.util.log.Logger
import common.support.tools.config.logging.level.LogLevel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.MainThreadDisposable

abstract class ReactiveFragmentResultObserver<R : Any> :
    Disposable,
    LifecycleObserver {

    @JvmField
    var subscription: ResultObservable? = null

    abstract fun emptyValue(): R

    fun showDialog(manager: FragmentManager, tag: String?, dialog: DialogFragment): Observable<R> {
        val observable = ResultObservable()
        // Disposing the old handle makes emitResult skip the earlier subscriber, so only the
        // latest show call's subscriber receives results.
        subscription?.disposable?.dispose()
        subscription = observable
        if (manager.findFragmentByTag(tag) != null) {
            if (LogLevel.isEnabled(1)) {
                Logger.log("dialog $tag already shown".toString())
            }
            // dialog 已经存在
            emitResult(emptyValue())
            dispose()
            return Observable.just(emptyValue())
        }
        // The dialog registers under this tag, which is what the findFragmentByTag check above
        // looks for on the next call.
        dialog.show(manager, tag)
        return observable
    }

    fun showFragment(
        manager: FragmentManager,
        tag: String?,
        fragment: Fragment
    ): Observable<R> {
        val observable = ResultObservable()
        subscription?.disposable?.dispose()
        subscription = observable
        if (manager.findFragmentByTag(tag) !=null) {
            if (LogLevel.isEnabled(1)) {
                Logger.log("fragment $tag already shown".toString())
            }
            // 直接返回
            emitResult(emptyValue())
            dispose()
            return Observable.just(emptyValue())
        }
        manager.beginTransaction().apply {
            add(fragment, tag)
        }.commitAllowingStateLoss()
        return observable
    }

    /**
     * Results reach only the current subscriber and only while its handle is not disposed.
     */
    fun emitResult(o: R) {
        subscription?.disposable?.let {
            if (!it.isDisposed()) {
                it.observer.onNext(o)
            }
        }
    }

    /**
     * Completes the current subscriber at most once, using the disposed flag, then disposes its
     * handle; with no subscriber it only logs.
     */
    override fun dispose() {
        subscription?.disposable?.let {
            // complete the observer once before releasing it
            if (!it.isDisposed() && it.disposed.compareAndSet(false, true)) {
                it.observer.onComplete()
            }
            it.dispose()
        }
        if (LogLevel.isEnabled(1)) {
            Logger.log("BIO destroy".toString())
        }
    }

    override fun isDisposed(): Boolean {
        // Counts as disposed when no subscriber has attached yet.
        return (subscription?.disposable?.isDisposed() ?: true)
    }

    inner class ResultObservable : Observable<R>() {
        @JvmField
        var disposable: ResultDisposable? = null
        /**
         * Each new subscriber replaces the stored handle, so the most recent subscriber takes over
         * result delivery.
         */
        override fun subscribeActual(observer: Observer<in R>) {
            observer.onSubscribe(ResultDisposable(observer).also {
                disposable = it
            })
        }

        /**
         * onDispose is empty, so disposing only marks the handle disposed; emitResult and dispose
         * check that state.
         */
        inner class ResultDisposable(@JvmField val observer: Observer<in R>) : MainThreadDisposable() {
            @JvmField
            val disposed = AtomicBoolean(false)
            override fun onDispose() {
            }
        }

    }

}
