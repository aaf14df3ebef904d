/*
 * Builds the speed widget's RemoteViews: a speed text, a progress bar scaled against a peak speed
 * kept in KvStore, and two buttons that broadcast actions to KeepAliveReceiver through
 * createPendingIntent.
 */
package app.widget.update

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.config.KvStore
import app.dialog.TrafficMonitor
import htf.cfd.keepalive.KeepAliveReceiver
import net.hjaandroidfvc.szctsfactor.qcw.R

/**
 * 小部件 RemoteViews 构建器
 */
internal object WidgetViews {

    /**
     * 根据当前网速构建RemoteViews
     */
    fun buildRemoteViews(context: Context, speed: Long): RemoteViews? {
        return try {
            val views = RemoteViews(context.packageName, R.layout.qn5)

            // 设置网速文本（包含单位）
            val speedText = "${TrafficMonitor.getSizeUnit(speed)} ${TrafficMonitor.formatTraffic(speed)}"
            views.setTextViewText(R.id.plk, speedText)

            // 更新进度条，以记录的最大网速为上限
            val max = KvStore.instance.kv.decodeLong(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 13), 0)
                .coerceAtLeast(speed)
            // This holds only when speed reaches the stored peak, so max then equals speed and is
            // written as the new peak.
            if (speed >= max) {
                KvStore.instance.kv.encode(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 113), max)
            }

            // For example, speed 512 against a peak of 2048 gives 25. When both are 0, 0/0 is NaN,
            // which toInt turns into 0.
            views.setProgressBar(R.id.zet, 100, (speed * 1.0f / max * 100).toInt(), false)

            // 设置按钮点击事件
            views.setOnClickPendingIntent(
                R.id.onr,
                createPendingIntent(context, KeepAliveReceiver.SCREEN_OFF_ACTION)
            )
            views.setOnClickPendingIntent(
                R.id.elx,
                createPendingIntent(context, KeepAliveReceiver.TICK_ACTION)
            )

            views
        } catch (e: Exception) {
            // Any failure while building is printed, and the caller gets null.
            e.printStackTrace()
            null
        }
    }

    /**
     * 创建PendingIntent
     */
    fun createPendingIntent(context: Context, action: String): PendingIntent {
        val intent = Intent(action).apply { this.setClass(context, KeepAliveReceiver::class.java) }
        // Both buttons use request code 0, but their actions differ, so they get separate
        // PendingIntents.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        return pendingIntent
    }
}
