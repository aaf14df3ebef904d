/*
 * Handles each reported AdStatus by logging it together with the label, then acting on the status
 * ordinal. Ordinals 3, 4 and 6 send an event through TextHelper that carries the current scene
 * name. Ordinals 6 and 7 also pass true to the callback. Any other status, or null, is only
 * logged.
 */
package scenes.adloading

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import support.strings.StringDecoder
import app.debug.support.AppLifecycleDispatcher
import app.dialog.LogHelper
import app.model.data.Consumer
import app.util.text.codec.lookup.ResourceLookup
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper

class AdStatusHandler<T>(
    val viewModel: ScenesViewModel,
    val label: String,
    val callback: Consumer<Boolean>
) : Consumer<AdStatus> {
    override fun accept(status: AdStatus?) {
        val tag = ResourceLookup.lookup(byteArrayOf(), 8)
        // Inline-encoded text: each byte is xored with the encoded byte before it, the first with a fixed key
        val bytes = byteArrayOf()
        // Walks backward from the last byte so each byte is combined with its predecessor while
        // that predecessor still holds its original value; walking forward would combine with
        // bytes already changed.
        var index = 5
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        // The first byte has no predecessor, so it is combined with the fixed key after every
        // other byte has used its original value.
        bytes[0] = (206 xor bytes[0].toInt()).toByte()
        // The message joins the text above, a second fixed text, the label, a third text and the
        // status; a null status appears as "null".
        LogHelper.logError(
            tag,
            StringBuilder()
                .append(String(bytes, Charsets.UTF_8))
                .append(StringDecoder.decode(byteArrayOf(), 75))
                .append(label)
                .append(ResourceLookup.lookup(byteArrayOf(), 164))
                .append(status)
                .toString()
        )
        // statuses are matched by their position in AdStatus
        when (status?.ordinal) {
            // Builds event parameters from the scene name, adds the name again under a looked-up
            // key, and sends the event without calling the callback.
            3 -> {
                val name = viewModel.getScene().getSceneInfo().sceneName
                val params = TextHelper.createEventParams(byteArrayOf(), 234, name)
                params.put(ResourceLookup.lookup(byteArrayOf(), 226), name)
                TextHelper.sendEvent(byteArrayOf(), 123, AppLifecycleDispatcher, params)
            }
            // Uses createEventArgs and reportEvent, where ordinal 3 uses createEventParams and
            // sendEvent; the callback is not called.
            4 -> {
                val name = viewModel.getScene().getSceneInfo().sceneName
                val params = TextHelper.createEventArgs(byteArrayOf(), 186, name)
                params.put(ResourceLookup.lookup(byteArrayOf(), 67), name)
                TextHelper.reportEvent(byteArrayOf(), 0, AppLifecycleDispatcher, params)
            }
            6 -> {
                val name = viewModel.getScene().getSceneInfo().sceneName
                val params = TextHelper.createEventParams(byteArrayOf(), 137, name)
                params.put(ResourceLookup.lookup(byteArrayOf(), 234), name)
                TextHelper.reportEvent(byteArrayOf(), 245, AppLifecycleDispatcher, params)
                // Only ordinals 6 and 7 signal the callback, and they always pass true.
                callback.accept(true)
            }
            7 -> callback.accept(true)
        }
    }
}
