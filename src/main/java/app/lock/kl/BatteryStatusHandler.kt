/*
 * Each receiver state's level is copied into the watcher's batteryLevel value, so this handler can
 * be passed wherever a state callback function is expected.
 */
package app.lock.kl

import app.ui.news.receiver.ActionStateReceiver
import com.tz.gg.zz.lock.BatteryStatusWatcher

class BatteryStatusHandler(
    private val watcher: BatteryStatusWatcher
) : (ActionStateReceiver.ReceiverState) -> Unit {

    override fun invoke(state: ActionStateReceiver.ReceiverState) {
        watcher.batteryLevel.value = state.level
    }
}
