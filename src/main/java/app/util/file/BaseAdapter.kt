package app.util.file

import android.content.Context
import android.content.pm.PackageManager

/** Logging entry of the app's utilities: [createLogger] gives a [Logger] bound to a tag; [readString] reads manifest meta-data. */
object BaseAdapter {
    typealias Logger = app.base.common.core.util.log.Logger.Instance

    @JvmStatic
    fun createLogger(tag: String): Logger = app.base.common.core.util.log.Logger.tag(tag)

    /** The manifest meta-data value [key] of the app as text, or [default] when it has none. */
    @JvmStatic
    fun readString(context: Context, key: String, default: String): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString() ?: default
}
