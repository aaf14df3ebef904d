/*
 * Builds parameter maps from a preference name and value and passes them, with
 * AppLifecycleDispatcher, to SpanTextHelper's reporting calls. Each writer method creates params
 * seeded with the value, puts decoded keys for the name and value, then reports. flush instead
 * sends one decoded string straight to the dispatcher, and no state is kept between calls.
 */
package app.config

import android.content.Context
import app.base.core.di.component.holder.AppComponentHolder
import app.debug.support.AppLifecycleDispatcher
import app.util.report.bridge.SpanTextHelper
import app.util.text.codec.bytes.ByteStringDecoder
import strings.cipher.ByteDecoder

object AppConfigWriter {
    /**
     * Resolved through the component holder on every access, not cached.
     */
    private val context: Context get() = AppComponentHolder.baseAppComponent.context()

    fun saveKey(preference: String?) {
        val params = SpanTextHelper.newParams(byteArrayOf(), 90, preference)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 40), preference)
        SpanTextHelper.reportEvent(byteArrayOf(), 117, AppLifecycleDispatcher, params)
    }

    fun recordPair(preference: String, value: String?) {
        val params = SpanTextHelper.newParams(byteArrayOf(), 83, value)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 112), preference)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 89), value)
        // Unlike savePair, this reports through reportEventDirect rather than reportEvent.
        SpanTextHelper.reportEventDirect(byteArrayOf(), 229, AppLifecycleDispatcher, params)
    }

    fun flush() {
        AppLifecycleDispatcher.dispatch(ByteDecoder.decode(byteArrayOf(), 9))
    }

    fun savePair(preference: String, value: String?) {
        val params = SpanTextHelper.newParams(byteArrayOf(), 47, value)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 78), preference)
        params.put(ByteDecoder.decode(byteArrayOf(), 94), value)
        SpanTextHelper.reportEvent(byteArrayOf(), 72, AppLifecycleDispatcher, params)
    }
}
