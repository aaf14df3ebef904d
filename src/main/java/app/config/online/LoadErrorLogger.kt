/*
 * An RxJava Consumer that casts its argument to Disposable and logs one decoded event through
 * AppLifecycleDispatcher.
 */
package app.config.online

import app.debug.support.AppLifecycleDispatcher
import codec.ByteDecoder

internal class LoadErrorLogger<T : Any>() : io.reactivex.rxjava3.functions.Consumer<T> {
    companion object {
        @JvmField
        val INSTANCE = LoadErrorLogger<Any>()
    }

    override fun accept(t: T) {
        // An argument that is not a Disposable throws ClassCastException here.
        val value = t as io.reactivex.rxjava3.disposables.Disposable
        AppLifecycleDispatcher.logEvent(ByteDecoder.StringDecoder.decode(byteArrayOf(), 99))
    }
}
