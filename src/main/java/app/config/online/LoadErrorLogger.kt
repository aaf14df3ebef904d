package app.config.online

import app.debug.support.AppLifecycleDispatcher
import codec.ByteDecoder

internal class LoadErrorLogger<T>() : ooOOoo00.o00OOOO0.o00OOOO0.ooo0oooO.o0o0o00O_2<T> {
    companion object {
        @JvmField
        val INSTANCE = LoadErrorLogger<Any?>()
    }

    override fun accept(t: T) {
        val value = t as ooOOoo00.o00OOOO0.o00OOOO0.oooO00o0.oo0O00O0
        AppLifecycleDispatcher.logEvent(ByteDecoder.StringDecoder.decode(byteArrayOf(), 99))
    }
}
