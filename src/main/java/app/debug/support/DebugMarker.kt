package app.debug.support

import android.content.Context
import java.io.File
import java.util.concurrent.Callable

/** Whether this install runs in debug mode: set by the start-up ([markerOverride]) or by a marker file in the app's files. */
object DebugMarker {
    private const val MARKER_FILE = "debug.marker"

    @JvmStatic
    var markerOverride: Boolean = false

    @JvmStatic
    var contextProvider: Callable<Context>? = null

    @JvmStatic
    fun isMarkerPresent(): Boolean {
        if (markerOverride) return true
        val context = contextProvider?.call() ?: return false
        return File(context.getExternalFilesDir(null) ?: context.filesDir, MARKER_FILE).exists()
    }
}
