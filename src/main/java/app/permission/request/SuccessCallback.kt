/*
 * Reports true to the callback whatever count it receives.
 */
package app.permission.request

import app.model.data.Consumer

class SuccessCallback(private val callback: Consumer<Boolean>) : (Int) -> Unit {

    override fun invoke(count: Int) {
        callback.accept(true)
    }
}
