/*
 * Observer that, when a NewsState with ordinal 2 arrives, reports two events and schedules
 * FragmentReplaceRunnable to swap the LaunchActivity's content for an empty screen; null and other
 * states are ignored.
 */
package app.lock.popup.charge

import androidx.lifecycle.Observer
import app.common.ext.scheduler
import app.launch2.LaunchActivity
import app.lib.kit.common.EventReporter
import com.tz.gg.zz.lock.empty.NewsState

internal class StateObserver<T>(val source: LaunchActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val state = t as NewsState?
        if (state != null && state.ordinal == 2) {
            // each byte is XOR-chained with the one before it; the first one uses a fixed key
            val bytes = byteArrayOf()
            // Walking from high index to low keeps bytes[index - 1] unchanged when it is used;
            // minOf caps the walk at index 17, so bytes past that are left as stored.
            for (index in minOf(17, bytes.size - 1) downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (158 xor bytes[0].toInt()).toByte()
            val event = String(bytes, Charsets.UTF_8)
            EventReporter.reportWithValue(event, source.stringAt(237))
            val bytes1 = byteArrayOf()
            // Same pass, capped at index 18.
            for (index in minOf(18, bytes1.size - 1) downTo 1) {
                bytes1[index] = (bytes1[index].toInt() xor bytes1[index - 1].toInt()).toByte()
            }
            if (bytes1.isNotEmpty()) bytes1[0] = (66 xor bytes1[0].toInt()).toByte()
            EventReporter.report(String(bytes1, Charsets.UTF_8))
            scheduler(source).schedule(FragmentReplaceRunnable(source))
        }
    }
}
