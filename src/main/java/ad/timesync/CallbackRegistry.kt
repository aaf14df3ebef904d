/*
 * Stores time callbacks in a concurrent map under unique keys, and schedules the online time work
 * for every registration.
 */
package ad.timesync

import app.base.core.di.component.holder.AppComponentHolder.baseAppComponent
import com.tz.gg.appproxy.online.OnlineTimeWork
import java.util.concurrent.ConcurrentHashMap

object CallbackRegistry {
    @JvmField
    val callbacks = ConcurrentHashMap<String, TimeCallback>()

    @JvmStatic
    fun register(uniqueKey: String, callback: TimeCallback) {
        // Registering again with the same key replaces the earlier callback.
        callbacks[uniqueKey] = callback
        // 注册后安排一次无延迟的在线时间任务
        OnlineTimeWork.enqueueDelayed(baseAppComponent.appContext(), 0L)
    }
}
