/*
 * Reacts to ad status by enum ordinal. Ordinal 3 sends a lifecycle event, ordinals 6 and 7 both
 * run the supplied action, and null or any other status is ignored.
 */
package app.ad.action

import app.model.data.Consumer
import app.debug.support.AppLifecycleDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import o0OoOOo0.oOOo0o0.o00OOOO0

class StatusCallback(val action: () -> Unit) : Consumer<AdStatus?> {

    override fun accept(param: AdStatus?) {
        // 按枚举序号处理广告状态
        when (param?.ordinal) {
            3 -> AppLifecycleDispatcher.doSendEvent(o00OOOO0.ooO0OO0O(byteArrayOf(), 9))
            6 -> action.invoke()
            7 -> action.invoke()
            else -> Unit
        }
    }

}
