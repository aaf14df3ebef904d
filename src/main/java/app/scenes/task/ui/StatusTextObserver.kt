/*
 * When the observed result payload is true, rebuilds the status text from a helper-built prefix, a
 * decoded label, a decoded middle segment and a decoded suffix. A false or null payload leaves the
 * text unchanged.
 */
package app.scenes.task.ui

import androidx.lifecycle.Observer
import app.ad.response.databinding.TaskSceneBinding
import app.model.data.Response2
import support.strings.StringDecoder
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper

internal class StatusTextObserver<T>(private val fragment: TaskSceneFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // A payload of any type other than Boolean fails this cast, while null falls through the
        // == true check.
        val allCompleted = (value as Response2<*>).payload as Boolean?
        if (allCompleted == true) {
            val statusView = (fragment.binding as TaskSceneBinding).statusText
            // The builder returned by the helper collects every part, and the view gets only the
            // final toString().
            val builder = TextHelper.appendDecodedLabel(ByteArray(0), 173, statusView)
            // Both text parts are stored XOR-chained; undo each chain from the end
            val labelBytes = ByteArray(0)
            // Walking backwards XORs each byte with its still-encoded predecessor before that
            // predecessor is decoded in turn.
            for (i in labelBytes.size - 1 downTo 1) {
                labelBytes[i] = (labelBytes[i].toInt() xor labelBytes[i - 1].toInt()).toByte()
            }
            if (labelBytes.isNotEmpty()) labelBytes[0] = (labelBytes[0].toInt() xor 152).toByte()
            val withLabel = builder.append(String(labelBytes, Charsets.UTF_8)).append(StringDecoder.decode(ByteArray(0), 19))
            val suffixBytes = ByteArray(0)
            for (i in suffixBytes.size - 1 downTo 1) {
                suffixBytes[i] = (suffixBytes[i].toInt() xor suffixBytes[i - 1].toInt()).toByte()
            }
            if (suffixBytes.isNotEmpty()) suffixBytes[0] = (suffixBytes[0].toInt() xor 54).toByte()
            statusView.text = withLabel.append(String(suffixBytes, Charsets.UTF_8)).toString()
        }
    }

}
