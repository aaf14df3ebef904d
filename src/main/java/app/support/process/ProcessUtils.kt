package app.support.process

import android.app.Application
import android.os.Build
import java.io.File

/** The name of the process this code runs in ("pkg" or "pkg:sub"). */
object ProcessUtils {
    fun currentProcessName(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName() ?: ""
        return try {
            File("/proc/self/cmdline").readText().trim('\u0000', ' ', '\n')
        } catch (e: Exception) {
            ""
        }
    }
}
