/*
 * Asks the launcher to pin the memory widget and builds the RemoteViews that the widget shows.
 * requestPin, isWidgetPinned and hasWidgetInstances all go through getWidgetManager and the
 * MemoryWidgetProvider component. A widget counts as pinned as soon as the manager reports any id
 * for that provider. Pinning and the pinned check act only on Android 8.0 (API 26) and later.
 * buildRemoteViews fills the layout with a percentage text, a ring icon chosen from the level, and
 * a tap broadcast to KeepAliveReceiver that reuses the shared clickIntent. Failures are printed
 * and swallowed rather than thrown.
 */
package desktop.memory.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetProvider

import htf.cfd.keepalive.KeepAliveReceiver

import app.scenes.cleaner.CircleIconResources
import app.LayoutRes
import app.ResourceIds
import app.config.AppConfigWriter
import app.dialog.LogHelper

import app.util.text.codec.bytes.ByteStringDecoder
import support.strings.StringDecoder

public object MemoryWidgetPinner {

    // Cached intent broadcast when the widget is tapped
    @JvmField
    var clickIntent: Intent? = null

    init {
        ByteStringDecoder.decode(byteArrayOf(), 196)
    }

    @JvmStatic
    fun requestPin(context: Context) {
        // requestPinAppWidget exists only from API 26, so on older devices this call does nothing
        // at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getWidgetManager(context)
            val provider = ComponentName(context, MemoryWidgetProvider::class.java)

            // If an instance already exists, no second pin request is made and the call only logs
            // and returns.
            if (hasWidgetInstances(manager, provider)) {
                LogHelper.logError(
                    ByteStringDecoder.decode(byteArrayOf(), 177),
                    StringDecoder.decode(byteArrayOf(), 198)
                )
                return
            }

            try {
                val intent = Intent().apply {
                    action = StringDecoder.decode(byteArrayOf(), 90)
                    setClass(context, KeepAliveReceiver::class.java)
                }
                // This PendingIntent is the success callback: the system broadcasts it to
                // KeepAliveReceiver once the user confirms placing the widget. FLAG_UPDATE_CURRENT
                // makes repeated calls refresh the same PendingIntent rather than add new ones.
                val pendingIntent = PendingIntent.getBroadcast(
                    context, 10086, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
                // This returns false when the launcher does not support pinning. A true result
                // only means the request was handed to the launcher, not that the widget was
                // placed.
                val success = manager.requestPinAppWidget(
                    provider, null, pendingIntent
                )
                // The outcome is stored as the text true or false.
                AppConfigWriter.saveKey(success.toString())
                LogHelper.logError(
                    StringDecoder.decode(byteArrayOf(), 222),
                    StringDecoder.decode(byteArrayOf(), 105) + success
                )
            } catch (e: Exception) {
                // Apart from the printed trace, any failure ends the call silently.
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun hasWidgetInstances(manager: AppWidgetManager, provider: ComponentName): Boolean {
        try {
            val ids = manager.getAppWidgetIds(provider)
            return ids != null && ids.isNotEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    @JvmStatic
    fun getWidgetManager(context: Context): AppWidgetManager {
        val manager: AppWidgetManager = context.getSystemService(AppWidgetManager::class.java)
        return manager
    }

    @JvmStatic
    fun isWidgetPinned(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        val manager = getWidgetManager(context)
        val provider = ComponentName(context, MemoryWidgetProvider::class.java)
        return hasWidgetInstances(manager, provider)
    }

    @JvmStatic
    fun buildRemoteViews(context: Context, level: Long): RemoteViews? {
        try {
            val views = RemoteViews(
                context.getPackageName(),
                LayoutRes.scenes_widget_speed
            )
            views.setTextViewText(
                ResourceIds.percent,
                level.toString() + StringDecoder.decode(byteArrayOf(), 250)
            )

            // Ring icon in steps of ten; out-of-range levels fall back to the first icon
            var resId = CircleIconResources.scenes_cir_1
            // Example: level 45 falls in 40..49 and picks scenes_cir_6, level 5 picks
            // scenes_cir_2, and level 100 picks scenes_cir_12.
            if (level == 0L) {
                resId = CircleIconResources.scenes_cir_1
            } else if (level in 1..9) {
                resId = CircleIconResources.scenes_cir_2
            } else if (level in 10..19) {
                resId = CircleIconResources.scenes_cir_3
            } else if (level in 20..29) {
                resId = CircleIconResources.scenes_cir_4
            } else if (level in 30..39) {
                resId = CircleIconResources.scenes_cir_5
            } else if (level in 40..49) {
                resId = CircleIconResources.scenes_cir_6
            } else if (level in 50..59) {
                resId = CircleIconResources.scenes_cir_7
            } else if (level in 60..69) {
                resId = CircleIconResources.scenes_cir_8
            } else if (level in 70..79) {
                resId = CircleIconResources.scenes_cir_9
            } else if (level in 80..89) {
                resId = CircleIconResources.scenes_cir_10
            } else if (level in 90..99) {
                resId = CircleIconResources.scenes_cir_11
            } else if (level == 100L) {
                resId = CircleIconResources.scenes_cir_12
            }

            views.setImageViewResource(ResourceIds.percent_icon, resId)

            // The intent is built once and then shared, so later calls reuse it unchanged even
            // when they pass a different context.
            if (clickIntent == null) {
                clickIntent = Intent(KeepAliveReceiver.ACTION_WIDGET_CLICK)
                    .setClass(context, KeepAliveReceiver::class.java)
            }
            // Request code 0 with FLAG_UPDATE_CURRENT keeps a single PendingIntent across every
            // widget update instead of creating a new one each time.
            val onClickIntent: PendingIntent = PendingIntent.getBroadcast(
                context, 0,
                clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            // The whole root view acts as the tap target.
            views.setOnClickPendingIntent(ResourceIds.rootView, onClickIntent)

            return views
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
