/*
 * Reacts to each AdRecord update for an AdDialogFragment by logging it. It then dismisses the
 * dialog if the host activity is finishing or destroyed; otherwise it forwards the record to the
 * fragment's result callback and adjusts the dialog's views by the ordinal of the record's status.
 */
package app.about.feedview

import android.view.View
import app.model.data.Consumer
import app.ad.model.AdRecord
import app.ad.request.AdRequest
import app.crash.report.LogHelper
import app.ui.base.BaseActivity
import support.text.TextDecoder

class FeedStateConsumer<T>(val owner: AdDialogFragment) : Consumer<AdRecord<AdRequest>> {

    override fun accept(data: AdRecord<AdRequest>) {
        data.apply {
            val tag = TextDecoder.decode(byteArrayOf(), 52)
            // inline-encoded text, decoded in place
            val prefix = byteArrayOf()
            // Reverses a chained XOR in place: walking back from index 5, or from the last index
            // if that is lower, each byte is XORed with the byte before it, and then the first
            // byte is XORed with a fixed constant.
            for (index in minOf(5, prefix.size - 1) downTo 1) {
                prefix[index] = (prefix[index].toInt() xor prefix[index - 1].toInt()).toByte()
            }
            if (prefix.isNotEmpty()) prefix[0] = (prefix[0].toInt() xor 0xCE).toByte()
            LogHelper.logWarning(
                tag,
                StringBuilder()
                    .append(String(prefix, Charsets.UTF_8))
                    .append(TextDecoder.decode(byteArrayOf(), 98))
                    .append(this)
                    .toString()
            )
            val activity = owner.activity
            // A null activity fails both checks, so the record is still forwarded.
            if (activity?.isFinishing == true || activity?.isDestroyed == true) {
                owner.dismissAllowingStateLoss()
                return@apply
            }
            owner.resultCallback?.accept(this)
            when (status.ordinal) {
                3 -> {
                    owner.binding.loadingView.visibility = View.GONE
                    owner.adDialogArgs.showCloseButton = true
                    owner.binding.closeButton.setOnClickListener(CloseClickListener(owner))
                }
                4 -> {
                    if (activity is BaseActivity) {
                        activity.loadingDialog.dismiss()
                    }
                }
                6, 7 -> {
                    // Clearing the callback before dismissing means later records are no longer
                    // forwarded to it.
                    owner.apply { resultCallback = null }
                        .dismissAllowingStateLoss()
                }
            }
        }
    }

}
