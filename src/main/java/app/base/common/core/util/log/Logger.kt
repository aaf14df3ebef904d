/*
 * Writes to android.util.Log either under a fixed tag or under one the caller supplies. Static
 * functions without a tag argument use DEFAULT_TAG; those with one pass it straight through.
 * Instance keeps a single tag and maps each level method to the matching Log call. The factory
 * functions all build a new Instance without caching, and the typealiases give that same class
 * further names.
 */
package app.base.common.core.util.log

import android.util.Log

/**
 * The app's logger: static calls log under [DEFAULT_TAG]; [tag] (also named forTag, withTag, create,
 * getLogger, getInstance by its callers) gives an [Instance] that logs under its own tag.
 */
object Logger {
    /**
     * The tag that every static call without a tag argument writes under.
     */
    private const val DEFAULT_TAG = "Logger"

    /** A logger bound to one tag. */
    class Instance(val tag: String) {
        /**
         * log, d and debug all write at debug level, and i and info write at info level, so the
         * names differ only in spelling.
         */
        fun log(message: String) { Log.d(tag, message) }
        fun d(message: String) { Log.d(tag, message) }
        fun i(message: String) { Log.i(tag, message) }
        fun debug(message: String) { Log.d(tag, message) }
        fun info(message: String) { Log.i(tag, message) }
        fun warn(message: String) { Log.w(tag, message) }
        fun warning(message: String) { Log.w(tag, message) }
        fun error(message: String) { Log.e(tag, message) }
        /**
         * The Throwable goes in as Log's third argument, so its stack trace is appended to the
         * message.
         */
        fun error(t: Throwable, message: String) { Log.e(tag, message, t) }
        /**
         * setMessage writes at info level; it does not store the message anywhere.
         */
        fun setMessage(message: String) { Log.i(tag, message) }
    }

    /**
     * These names all refer to Instance, so code that declares any of them receives the same
     * logger class.
     */
    typealias Tagged = Instance
    typealias Tree = Instance
    typealias Printer = Instance
    typealias TaggedLogger = Instance

    /**
     * Each call builds a fresh Instance. Two calls with the same tag give two separate objects
     * that log identically.
     */
    @JvmStatic fun tag(tag: String): Instance = Instance(tag)
    @JvmStatic fun forTag(tag: String): Instance = Instance(tag)
    @JvmStatic fun withTag(tag: String): Instance = Instance(tag)
    @JvmStatic fun create(tag: String): Instance = Instance(tag)
    @JvmStatic fun getLogger(tag: String): Instance = Instance(tag)
    @JvmStatic fun getInstance(tag: String): Instance = Instance(tag)

    @JvmStatic fun log(message: String) { Log.d(DEFAULT_TAG, message) }
    @JvmStatic fun log(tag: String, message: String) { Log.d(tag, message) }
    @JvmStatic fun log(t: Throwable, message: String) { Log.e(DEFAULT_TAG, message, t) }
    @JvmStatic fun d(message: String) { Log.d(DEFAULT_TAG, message) }
    @JvmStatic fun debug(message: String) { Log.d(DEFAULT_TAG, message) }
    @JvmStatic fun info(message: String) { Log.i(DEFAULT_TAG, message) }
    @JvmStatic fun warn(message: String) { Log.w(DEFAULT_TAG, message) }
    @JvmStatic fun error(message: String) { Log.e(DEFAULT_TAG, message) }
    @JvmStatic fun error(tag: String, message: String) { Log.e(tag, message) }
    @JvmStatic fun error(t: Throwable, message: String) { Log.e(DEFAULT_TAG, message, t) }
    @JvmStatic fun e(t: Throwable, message: String) { Log.e(DEFAULT_TAG, message, t) }
    @JvmStatic fun e(message: String) { Log.e(DEFAULT_TAG, message) }
    @JvmStatic fun logError(t: Throwable, message: String) { Log.e(DEFAULT_TAG, message, t) }
    @JvmStatic fun logError(tag: String, message: String) { Log.e(tag, message) }
    /**
     * The only call here that goes through Log.wtf instead of d, i, w or e.
     */
    @JvmStatic fun wtf(tag: String, message: String) { Log.wtf(tag, message) }
}
