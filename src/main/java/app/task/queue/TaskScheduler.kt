/*
 * Queues tasks by priority and runs the head's action while holding the scheduler's monitor, on
 * the calling thread or, for a first-time priority-1 task, on the main looper 150 ms later. Tasks
 * stay queued after running, so repeated dispatches of a non-idle head raise a shared streak until
 * it is removed.
 */
package app.task.queue

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.dispatch.executor.WeakCallbackHandler
import app.base.common.core.util.log.Logger
import app.task.queue.Task.Companion.IDLE
import app.task.queue.Task.Companion.RUNNING
import java.util.PriorityQueue
import app.util.text.codec.bytes.ByteStringDecoder

object TaskScheduler : Handler.Callback {
    private val LOG_TAG = unmask(byteArrayOf(), 157)
    private val logger = Logger.getLogger(unmask(byteArrayOf(), 81))

    private val queue by lazy { PriorityQueue<Task>(5, PriorityComparator) }
    private val handler by lazy { WeakCallbackHandler<TaskScheduler>(this, Looper.getMainLooper()) }
    /**
     * Reset only when an idle task is dispatched.
     */
    private var streak = 0

    override fun handleMessage(message: Message): Boolean {
        if (message.what == 1) {
            logger.log(unmask(byteArrayOf(), 67) + message.obj)
            dispatch(message.obj as Task, resent = true)
        }
        return true
    }

    infix fun enqueue(task: Task) {
        logger.log(unmask(byteArrayOf(), 182) + task)
        synchronized(this) {
            queue.add(task)
            // Only the head is dispatched, so adding a lower-priority task dispatches the current
            // highest one again.
            queue.peek()?.let { dispatch(it, false) }
        }
    }

    @Synchronized
    private fun dispatch(task: Task, resent: Boolean) {
        // a task that is not idle is counted; after more than three such attempts it is dropped
        if (task.state != IDLE) {
            // Starting from a streak of 0, four non-idle dispatches raise it to 4, and the fifth
            // finds it above 3 and removes the task.
            if (streak > 3) {
                logger.log(ByteDecoder.StringDecoder.StringDecoder.decode(byteArrayOf(), 158))
                removeById(task.serial)
            } else streak++
            logger.log(unmask(byteArrayOf(), 47) + ' ' + task + ByteDecoder.StringDecoder.StringDecoder.decode(byteArrayOf(), 172) + streak)
            return
        }
        streak = 0
        // a first-time task of priority 1 is deferred by 150 ms
        val period: Long = if (!resent && task.priority == 1) 150L else 0L

        logger.log(unmask(byteArrayOf(), 123) + ',' + task + unmask(byteArrayOf(), 77) + period)
        if (period == 0L) {
            // Holds back a task while anything of higher priority is queued, and it stays IDLE for
            // a later dispatch.
            if (queue.any { it.priority > task.priority }) {
                logger.log(unmask(byteArrayOf(), 123) + ' ' + task.tag + ' ' + unmask(byteArrayOf(), 61))
                return
            }
            logger.log(ByteDecoder.StringDecoder.StringDecoder.decode(byteArrayOf(), 55) + task.state + ByteStringDecoder.decode(byteArrayOf(), 169) + task)
            if (task.state == IDLE) {
                logger.warn(task.toString() + ByteStringDecoder.decode(byteArrayOf(), 132))
                // Set before the action runs, so any later dispatch of this task counts toward
                // streak instead of running it again.
                task.state = RUNNING
                task.action.run()
            }

        } else handler.sendMessageDelayed(handler.obtainMessage(1) .apply { this.obj = task }, period)
    }

    @Synchronized
    private fun removeById(id: Int) {
        val iterator = queue.iterator()
        while (iterator.hasNext()) {
            val task = iterator.next()
            if (task.serial == id) {
                logger.log(unmask(byteArrayOf(), 199) + task)
                iterator.remove()
                break
            }
        }
        logger.log(unmask(byteArrayOf(), 218) + ' ' + id)
        // Dispatches the new head, which may run it at once or, if it is also non-idle, recurse
        // into another removal.
        queue.peek()?.let { dispatch(it, false) }
    }

    // Restores a masked string: each byte is XORed with the one before it, the first byte with the key.
    private fun unmask(bytes: ByteArray, key: Int): String {
        // Works from the last byte down so that each XOR sees a still-masked predecessor: [5, 6]
        // with key 3 becomes [6, 3], and the array is changed in place.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes)
    }
}
