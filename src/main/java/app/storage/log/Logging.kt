package app.storage.log

import android.util.Log

/** Logs [message] at debug level under this string as the tag. */
fun String.argsSingle(message: String) {
    Log.d(this, message)
}

/** The storage log: debug lines under one tag. */
object logger {
    fun d(message: String) {
        Log.d("storage", message)
    }
}
