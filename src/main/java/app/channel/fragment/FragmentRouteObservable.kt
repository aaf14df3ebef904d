/*
 * Emits the Fragment that ARouter resolves for a route path and then completes. Any other
 * navigation result becomes a NullPointerException error that includes the route. Resolution runs
 * synchronously on the subscribing thread, right after onSubscribe hands the observer its
 * disposable.
 */
package app.channel.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class FragmentRouteObservable constructor(@JvmField val route: String) : Observable<Fragment>() {

    public override fun subscribeActual(observer: Observer<in Fragment>) {
        RouteEmitter(observer).also { observer.onSubscribe(it) }.run()
    }

    inner class RouteEmitter constructor(@JvmField val observer: Observer<in Fragment>) : MainThreadDisposable(), Runnable {
        public override fun onDispose() = Unit

        override fun run() {
            // Each signal checks isDisposed first, so an observer that disposes inside onSubscribe
            // receives nothing.
            when (val fragment = ARouter.getInstance().build(route).navigation()) {
                is Fragment -> if (!isDisposed) observer.onNext(fragment).also { observer.onComplete() }
                else -> if (!isDisposed) observer.onError(NullPointerException(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 124) + route + ')'))
            }
        }
    }
}
