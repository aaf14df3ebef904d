package app.manager

import android.os.Handler
import android.os.Looper

/** Runs tasks on the main thread. */
object ConfigHolder {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun getInstance(): ConfigHolder = this

    fun post(task: Runnable) {
        handler.post(task)
    }
}
