/*
 * Holds the two link callbacks in one invokable class: index 0 logs an event and then sends a log
 * mail, and index 1 logs an event and then sends a crash mail.
 */
package app.text.span

import app.debug.support.AppLifecycleDispatcher

import app.text.span.base.SpanTextHelper
import app.util.text.codec.bytes.ByteStringDecoder
import app.crash.report.sendCrashMail
import app.crash.report.sendLogMail
import support.strings.StringDecoder

// One body for both link actions; the index picks which one runs
class SpanAction(private val index: Int) : () -> Unit {

    override fun invoke() {
        if (index == 0) {
            AppLifecycleDispatcher.logEvent(ByteStringDecoder.decode(byteArrayOf(), 53))
            sendLogMail()
        } else if (index == 1) {
            AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 104))
            sendCrashMail()
        } else {
            throw NullPointerException()
        }
    }

    /**
     * These shared instances are what ClickableTextFormatter attaches; any other index throws when
     * invoked.
     */
    companion object {
        val FIRST_ACTION = SpanAction(0)
        val SECOND_ACTION = SpanAction(1)
    }
}
