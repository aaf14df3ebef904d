/*
 * Declares a runnable unit that returns a Boolean, plus a mutable value holder.
 */
package app.task.queue2

interface Task {
    fun run(): Boolean
    class Holder(var value: Any)
}
