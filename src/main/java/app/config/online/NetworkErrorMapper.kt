/*
 * Handles a failed network call by recording the current time in SessionManager.refreshTimestamps
 * and sending an analytics event through AppLifecycleDispatcher.logEvent. The event's single
 * parameter pair depends on the throwable's type. The throwable is then logged as an error with a
 * fixed message, so every failure gives one event and one log entry.
 */
package app.config.online

import app.debug.support.AppLifecycleDispatcher
import text.codec.StringCodec
import com.tz.gg.appproxy.config.ApiResponseException
import support.text.TextDecoder
import events.params.EventParams

internal val NetworkErrorMapper: (Throwable) -> Unit = { throwable ->
    SessionManager.refreshTimestamps.record(System.currentTimeMillis())
    // Restores the event name bytes in place before turning them into a string
    val eventBytes = byteArrayOf()
    for (i in 5 downTo 1) {
        // The loop runs from the highest index down, so each byte is combined with the byte before
        // it while that byte still holds its stored value.
        eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
    }
    eventBytes[0] = (166 xor eventBytes[0].toInt()).toByte()
    val eventName = String(eventBytes, Charsets.UTF_8)
    val params = when (throwable) {
        is retrofit2.HttpException -> {
            // HTTP failures report the status code as text, so a 404 response gives "404".
            EventParams.of(TextDecoder.decode(byteArrayOf(), 7) to throwable.code().toString())
        }
        is com.google.gson.JsonParseException -> {
            EventParams.of(TextDecoder.decode(byteArrayOf(), 20) to StringCodec.decode(byteArrayOf(), 105))
        }
        is org.json.JSONException -> {
            EventParams.of(TextDecoder.decode(byteArrayOf(), 211) to TextDecoder.decode(byteArrayOf(), 12))
        }
        is android.net.ParseException -> {
            EventParams.of(TextDecoder.decode(byteArrayOf(), 98) to StringCodec.decode(byteArrayOf(), 38))
        }
        is java.net.ConnectException -> {
            EventParams.of(StringCodec.decode(byteArrayOf(), 75) to StringCodec.decode(byteArrayOf(), 62))
        }
        is java.net.UnknownHostException -> {
            EventParams.of(TextDecoder.decode(byteArrayOf(), 3) to StringCodec.decode(byteArrayOf(), 65))
        }
        is ApiResponseException -> {
            // Because + binds tighter than to, the value is a fixed prefix followed by respCode.
            EventParams.of(StringCodec.decode(byteArrayOf(), 205) to StringCodec.decode(byteArrayOf(), 23) + throwable.respCode)
        }
        else -> {
            // Any other throwable gets one fixed key and value.
            EventParams.of(TextDecoder.decode(byteArrayOf(), 42) to StringCodec.decode(byteArrayOf(), 21))
        }
    }
    AppLifecycleDispatcher.logEvent(eventName, params)
    // Restores the log message bytes in place before turning them into a string
    val messageBytes = byteArrayOf()
    for (i in 11 downTo 1) {
        // This uses the same backward pass as the event name, over indices 11 down to 1, before
        // the first byte is combined with a constant.
        messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
    }
    messageBytes[0] = (230 xor messageBytes[0].toInt()).toByte()
    SessionManager.instance.log().error(
        throwable,
        String(messageBytes, Charsets.UTF_8)
    )
}
