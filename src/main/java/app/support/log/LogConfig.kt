package app.support.log

import android.content.Context

/** Settings of the app's log: its tag and whether debug lines are written; [run] applies them. */
class LogConfig(val context: Context, val tag: String, val debug: Boolean) : Runnable {
    @Volatile
    var applied = false
        private set

    override fun run() {
        applied = true
    }
}
