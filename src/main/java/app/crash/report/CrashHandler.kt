/*
 * Takes over crashes from uncaught exceptions. It saves a crash log through CrashLogWriter and
 * logs the throwable. It then passes the crash to CrashLogWriter.defaultHandler when one is
 * stored, and finally kills its own process.
 */
package app.crash.report

import android.os.Process
import app.base.common.core.util.log.Logger
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder

object CrashHandler : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            CrashLogWriter.saveCrashLog(thread, throwable)

            // This call is nested in its own try so that a logging failure still lets the stored
            // default handler run.
            try {
                Logger.log(
                    throwable,
                    ResourceLookup.decode(byteArrayOf(), 231)
                )
            } catch (ignored: Exception) {

            }

            if (CrashLogWriter.defaultHandler != null) {
                CrashLogWriter.defaultHandler!!.uncaughtException(thread, throwable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Process.killProcess(Process.myPid())
        System.exit(1)

        throw RuntimeException(StringDecoder.decode(byteArrayOf(), 86))
    }
}
