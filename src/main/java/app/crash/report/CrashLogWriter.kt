/*
 * Writes crash reports to a log file. saveCrashLog picks a directory from the external storage
 * state and names the file from the current time. It then writes the device details from
 * buildDeviceInfo, followed by the stack trace. defaultHandler is shared state that CrashHandler
 * reads to pass the crash on, and nothing here assigns it.
 */
package app.crash.report

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import app.base.core.di.component.holder.AppComponentHolder
import util.text.format.BuilderStrings
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashLogWriter {
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    var isInitialized = false

    init {
        StringDecoder.decode(byteArrayOf(), 44)
    }

    /**
     * Returns true only when the header, stack trace and trailing text were all written without an
     * exception. Any exception inside the write block is printed and gives false.
     */
    fun saveCrashLog(thread: Thread, throwable: Throwable): Boolean {
        var output: BufferedWriter? = null
        var pWriter: PrintWriter? = null
        var result = false

        // Internal storage is used only when external storage is unmounted and removable
        val logDir = if (StringDecoder.decode(byteArrayOf(), 57) == Environment.getExternalStorageState() ||
            !Environment.isExternalStorageRemovable()
        ) {
            // This branch is taken when the storage state equals the compared string or external
            // storage is not removable, so filesDir is used only when both checks fail.
            // getExternalFilesDir can return null, and File then resolves the child name on its
            // own.
            File(
                run {
                    val context = AppComponentHolder.baseAppComponent.context
                    context.getExternalFilesDir("")
                },
                StringDecoder.decode(byteArrayOf(), 131)
            )
        } else {
            File(
                run {
                    val context = AppComponentHolder.baseAppComponent.context
                    context.filesDir
                },
                ResourceLookup.decode(byteArrayOf(), 52)
            )
        }

        // The mkdirs result is not checked. If the directory still cannot be created, opening the
        // FileWriter below throws, and the method returns false.
        if (!logDir.exists()) {
            logDir.mkdirs()
        }

        val fileTime = SimpleDateFormat(
            ResourceLookup.decode(byteArrayOf(), 231),
            Locale.getDefault()
        ).format(Date())
        val nameBuilder = StringBuilder()
        // The file name is built around the timestamp, so two crashes whose times format to the
        // same text share one file.
        BuilderStrings.appendWithValue(byteArrayOf(), 54, nameBuilder, fileTime)
        val fileName = BuilderStrings.appendToString(byteArrayOf(), 139, nameBuilder)

        val logFile = File(logDir, fileName)
        LogHelper.logWarning(
            StringDecoder.decode(byteArrayOf(), 84),
            StringDecoder.decode(byteArrayOf(), 127) +
                logFile
        )

        try {
            // Append mode keeps the earlier content when that file already exists.
            output = BufferedWriter(FileWriter(logFile, true))
            pWriter = PrintWriter(output)

            // buildDeviceInfo runs inside this try, so a package lookup failure there is caught
            // and gives false instead of escaping.
            pWriter.print(buildDeviceInfo())
            throwable.printStackTrace(pWriter)
            pWriter.write(StringDecoder.decode(byteArrayOf(), 240))

            result = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing the BufferedWriter first flushes its buffered text to the file; PrintWriter
            // adds no buffer of its own over a Writer.
            output?.close()
            pWriter?.close()
        }

        return result
    }

    /**
     * Reads the package version from PackageManager. It appends labelled model, manufacturer, OS
     * release, SDK level, version code, version name and the current time, then hands the builder
     * to finishToString.
     */
    fun buildDeviceInfo(): String {
        val pm = run {
            val context = AppComponentHolder.baseAppComponent.context
            context.packageManager
        }
        val packageInfo: PackageInfo = pm.getPackageInfo(
            AppComponentHolder.baseAppComponent.context.packageName,
            PackageManager.GET_ACTIVITIES
        )

        val builder = StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), 9)).append(Build.MODEL)
                .append(StringDecoder.decode(byteArrayOf(), 37))
                .append(ResourceLookup.decode(byteArrayOf(), 117))
                .append(Build.MANUFACTURER)
                .append(ResourceLookup.decode(byteArrayOf(), 115))
                .append(StringDecoder.decode(byteArrayOf(), 254))
                .append(Build.VERSION.RELEASE)
                .append(ResourceLookup.decode(byteArrayOf(), 160))
                .append(Build.VERSION.SDK_INT)
                .append(StringDecoder.decode(byteArrayOf(), 113))
                .append(StringDecoder.decode(byteArrayOf(), 186))
                .append(packageInfo.versionCode)
                .append(ResourceLookup.decode(byteArrayOf(), 111))
                .append(StringDecoder.decode(byteArrayOf(), 23))
                .append(packageInfo.versionName)
                .append(StringDecoder.decode(byteArrayOf(), 1))
                .append(StringDecoder.decode(byteArrayOf(), 33))
                .append(
                    SimpleDateFormat(
                        ResourceLookup.decode(byteArrayOf(), 112),
                        Locale.getDefault()
                    ).format(Date())
                )
        }
        return BuilderStrings.finishToString(byteArrayOf(), 173, builder)
    }
}
