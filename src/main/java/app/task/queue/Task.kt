/*
 * Holds a tagged, prioritized runnable with an IDLE or RUNNING state and a serial drawn from a
 * counter shared by every task, starting at 1.
 */
package app.task.queue

import java.util.concurrent.atomic.AtomicInteger

class Task(val tag:String, val priority:Int) {

    companion object {
        private val nextId = AtomicInteger(1)
        const val IDLE = 1
        const val RUNNING = 2
    }

    val serial = nextId.getAndIncrement()
    lateinit var action: Runnable
    var state = IDLE

    override fun toString(): String = buildString { 
       append('{').append(tag).append(':').append(priority)
       append(ByteDecoder.StringDecoder.StringDecoder.decode(byteArrayOf(), 220)).append(serial).append(':').append(hashCode()).append('}') }

    /**
     * Serial and state are ignored, so two tasks with the same tag and priority count as equal.
     */
    override fun equals(other: Any?) =
        this===other || other is Task && tag==other.tag && priority==other.priority

    override fun hashCode() = 31 * tag.hashCode() + priority
}
