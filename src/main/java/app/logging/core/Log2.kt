/*
 * Provides leveled logging that formats a key and message and hands them to the shared Logger,
 * using levels 3 to 6 for debug through error.
 */
package app.logging.core

import app.storage.util.AppDirectory
import ad.loader2.AdSource2
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import support.strings.StringDecoder

open class Log2 {
    protected var label: String = StringDecoder.decode(byteArrayOf(), 38)

    /**
     * The default throws, so info and error fail with NullPointerException unless a subclass
     * overrides tag().
     */
    protected open fun tag(): String {
        throw NullPointerException()
    }

    /**
     * debug and warn take their tags from AppDirectory.path and AdSource2.sourceName rather than
     * tag(), so they work without an override.
     */
    fun debug(key: String, message: String, throwable: Throwable? = null) {
        Logger.getInstance().write(3, AppDirectory.path, TextHelper.formatMessage(key, ',', message), null)
    }

    fun info(key: String, message: String, throwable: Throwable? = null) {
        Logger.getInstance().write(4, tag(), TextHelper.formatMessage(key, ',', message), null)
    }

    fun warn(key: String, message: String, throwable: Throwable? = null) {
        Logger.getInstance().write(5, AdSource2.sourceName, TextHelper.formatMessage(key, ',', message), null)
    }

    fun error(key: String, message: String, throwable: Throwable? = null) {
        Logger.getInstance().write(6, tag(), TextHelper.formatMessage(key, ',', message), null)
    }

    companion object {
        /** Logs through [source], as its own [info] does. */
        fun info(source: Log2, key: String, message: String) = source.info(key, message)

        /** Logs through [source], as its own [warn] does. */
        fun warn(source: Log2, key: String, message: String) = source.warn(key, message)
    }
}
