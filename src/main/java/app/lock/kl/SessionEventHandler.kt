/*
 * Handles ad events for a launch activity. Each event is logged first. The position of its status
 * in the status enum then picks one of these actions: broadcast a lifecycle message built from the
 * popup arguments, cancel the activity's job, clear its active flag, or finish it. Any status
 * outside the four handled positions is only logged.
 */
package app.lock.kl

import app.ad.model.AdRecord
import app.crash.report.LogHelper
import app.debug.support.AppLifecycleDispatcher
import app.launch.LaunchActivity
import app.model.data.Consumer
import app.popup.scenes.flow.PopupArgs
import app.util.text.codec.lookup.ResourceLookup

internal class SessionEventHandler<T>(
    val activity: LaunchActivity,
    val args: PopupArgs,
) : Consumer<AdRecord<T>> {
    /**
     * Matching is by ordinal, not by constant. Reordering or inserting status constants silently
     * changes which branch runs, with no compile error.
     */
    override fun accept(event: AdRecord<T>) {
        LogHelper.logWarning(
            ResourceLookup.decode(byteArrayOf(), 213),
            ResourceLookup.decode(byteArrayOf(), 196) + event
        )
        // branches are chosen by the ordinal of the ad status
        when (event.status.ordinal) {
            // Position 3 broadcasts, then cancels the running job and sets the field to null, so
            // later checks see no job instead of a cancelled one.
            3 -> {
                val bs = byteArrayOf()
                for (i in 36 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (163 xor bs[0].toInt()).toByte()
                AppLifecycleDispatcher.broadcast(
                    String(bs, Charsets.UTF_8),
                    activity.buildExtras(args)
                )
                activity.job?.cancel()
                activity.job = null
            }

            4 -> {
                val bs = byteArrayOf()
                for (i in 37 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (16 xor bs[0].toInt()).toByte()
                AppLifecycleDispatcher.broadcast(
                    String(bs, Charsets.UTF_8),
                    activity.buildExtras(args)
                )
                // Position 4 only marks the activity inactive and leaves it open, unlike positions
                // 6 and 7.
                activity.active.set(false)
            }

            // Position 6 finishes the activity without sending any broadcast.
            6 -> {
                activity.finish()
            }

            7 -> {
                val bs = byteArrayOf()
                for (i in 36 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (193 xor bs[0].toInt()).toByte()
                AppLifecycleDispatcher.broadcast(
                    String(bs, Charsets.UTF_8),
                    activity.buildExtras(args)
                )
                // The extras are built and broadcast before finish is requested, so they come from
                // the activity while it is still open.
                activity.finish()
            }

            else -> {}
        }
    }
}
