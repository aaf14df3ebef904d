/*
 * Implements EventSink by turning each event into one text line and writing it through Logger,
 * under the same decoded tag for both kinds of event.
 */
package app.device.info

import app.navigation.EventSink
import app.base.common.core.util.log.Logger
import app.strings.builder.StringAppender
import app.util.text.codec.bytes.ByteStringDecoder

/**
 * [EventSink] that writes events to [Logger].
 */
class EventLogger : EventSink {
    override fun logEvent(name: String) {
        Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 69))
            .log(ByteStringDecoder.decode(byteArrayOf(), 26) + name)
    }

    override fun logEventWithParams(name: String, params: Map<String, String>) {
        // The params map goes in through its own toString and the line ends with a closing
        // bracket.
        Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 69))
            .log(StringBuilder().apply { StringAppender.appendDecoded(byteArrayOf(), 121, this, name) }.append(ByteStringDecoder.decode(byteArrayOf(), 80)).append(params).append(']').toString())
    }
}
