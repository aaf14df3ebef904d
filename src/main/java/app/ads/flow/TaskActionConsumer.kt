/*
 * Handles each ad record it receives: it logs the record behind the view model's tag and a decoded
 * label, then the record's status decides what follows. Two status positions post an event with
 * the view model's ad parameters, and the second also closes the host activity when that activity
 * is a BaseActivity.
 */
package app.ads.flow

import androidx.fragment.app.FragmentActivity
import app.ad.model.AdRecord
import app.base.ui.BaseActivity
import app.common.util.text.codec.InPlaceDecoder
import app.debug.support.AppLifecycleDispatcher
import app.lock.kl.ConfigConstants
import app.model.data.Consumer
import app.support.text.codec.CharsetStringDecoder

class TaskActionConsumer<T>(
    private val viewModel: AdFlowViewModel,
    private val activity: FragmentActivity,
) : Consumer<AdRecord<*>> {

    override fun accept(record: AdRecord<*>) {
        ConfigConstants.createRetryRequest().log(
            // the bytes are decoded in place before being read as text
            AdFlowViewModel.TAG + " " + String(byteArrayOf().also { InPlaceDecoder.decode(it, 193) }, Charsets.UTF_8) + record,
        )
        // Matches on the enum's ordinal, so reordering the status constants changes which branch
        // runs; any other position does nothing.
        when (record.status.ordinal) {
            3 -> {
                val bytes = byteArrayOf()
                AppLifecycleDispatcher.postIncrementPid(
                    CharsetStringDecoder.decode(bytes, 85, bytes, Charsets.UTF_8),
                    viewModel.adParams,
                )
            }
            4 -> {
                val bytes = byteArrayOf()
                AppLifecycleDispatcher.postIncrementPid(
                    CharsetStringDecoder.decode(bytes, 20, bytes, Charsets.UTF_8),
                    viewModel.adParams,
                )
                if (activity is BaseActivity) {
                    activity.finished(false)
                }
            }

            else -> {}
        }
    }
}
