/*
 * Runs the wrapped action on every accept call, ignoring the value.
 */
package app.startup.task

import app.model.data.Consumer

class RunnableTrigger<T>(
    private val action: Runnable,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        action.run()
    }
}
