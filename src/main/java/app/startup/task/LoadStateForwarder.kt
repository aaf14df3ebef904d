/*
 * Logs each ad record through the permission requester's logger and forwards true to the next
 * consumer only when the status ordinal is 6 or 7.
 */
package app.startup.task

import app.ad.model.AdRecord
import app.model.data.Consumer
import app.permission.request.PermissionRequester
import app.util.text.codec.lookup.ResourceLookup

class LoadStateForwarder<T>(
    private val nextConsumer: Consumer<Boolean>,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        val loadState = value as AdRecord<*>
        val permissionPrefs = PermissionRequester.logger
        permissionPrefs.info(ResourceLookup.lookup(byteArrayOf(), 46) + loadState)

        // Every other status returns without calling nextConsumer, so false is never forwarded.
        when (loadState.status.ordinal) {
            6,
            7 -> nextConsumer.accept(true)
            else -> return
        }
    }
}
