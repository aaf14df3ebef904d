package app.task.queue2

import support.strings.StringDecoder
import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

/**
 * Serial queue: runs tasks one at a time in the order they were enqueued.
 */
class SerialTaskQueue {
    companion object {
        init {
            // Decoded once at class load; the result is not used.
            StringDecoder.decode(byteArrayOf(), 232)
        }
    }

    var queue: Queue<Task>? = LinkedBlockingDeque()
    var idle = true

    fun enqueue(task: Task) {
        if (queue?.isEmpty() == true && idle) {
            queue?.offer(task)
            idle = false
            while (true) {
                (queue?.poll() ?: break).run()
            }
            idle = true
        } else {
            queue?.offer(task)
        }
    }
}
