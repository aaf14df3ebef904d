/*
 * Parses a JSON string into a TimeMarker with the app component's Gson, using the Type given at
 * construction, and returns null when the input is null or empty or when parsing throws. If the
 * parsed marker's time is not today, reset() is called, which moves a plain TimeMarker's time to
 * now. Each outcome is logged under one tag: an error for blank input or a caught exception, info
 * with the class name and time, and debug with the marker itself.
 */
package app.reward.model

import app.base.core.di.component.holder.AppComponentHolder
import app.base.common.core.util.log.Logger
import app.award.anim.DateUtils
import support.text.TextDecoder
import java.lang.reflect.Type
import java.util.function.Function
import app.util.text.codec.bytes.ByteStringDecoder

/**
 * type tells Gson which concrete class to build, and the result is used as a TimeMarker; key
 * appears only in the blank-input error message.
 */
class JsonDecoder<T, R> constructor(val key: String, val type: Type) :
    Function<String?, TimeMarker?> {

    override fun apply(string: String?): TimeMarker? {
        var timeMarker: TimeMarker? = null
        try {
            // Null and empty input are rejected before Gson is reached, so neither produces a
            // marker or a parse error.
            if (string == null || string.isEmpty()) {
                Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 98))
                    .error(ByteStringDecoder.decode(byteArrayOf(), 100) + key + ByteStringDecoder.decode(byteArrayOf(), 182))
                return null
            }
            val appComponent = AppComponentHolder.baseAppComponent
            timeMarker = appComponent.gson().fromJson<TimeMarker>(string, type)
            // A marker saved on an earlier day starts over from now
            if (DateUtils.isNotToday(timeMarker?.timeMillis)) {
                timeMarker?.reset()
            }
            Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 98)).info(
                StringBuilder().append(
                    TextDecoder.decode(byteArrayOf(), 164)
                ).append(
                    if (timeMarker != null) {
                        timeMarker::class.java.simpleName
                    } else {
                        // When Gson yields null instead of a marker, a fixed text is logged in
                        // place of a class name.
                        TextDecoder.decode(byteArrayOf(), 161)
                    }
                ).append(ByteStringDecoder.decode(byteArrayOf(), 192))
                    .append(timeMarker?.timeMillis)
                    .toString()
            )
            val append = StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 21))
                .append(timeMarker)
            val debugLogger = Logger.tag(
                ByteStringDecoder.decode(byteArrayOf(), 98)
            )
            debugLogger.debug(append.toString())
        } catch (exception: Exception) {
            // If the exception came from Gson, timeMarker was never assigned and null is returned;
            // if it came from a later logging step, the already parsed marker is still returned.
            val logger = Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 98))
            val msg = exception.message
            logger.error(ByteStringDecoder.decode(byteArrayOf(), 131) + msg)
        }
        return timeMarker
    }
}
