/*
 * Shows a page that loads a single-media native ad into its layout's container. It passes each
 * status of that ad to a consumer, and closes the host activity on some statuses or when the close
 * button is tapped. create stores the placement id both in the fragment arguments and in a field.
 * Only the argument survives recreation, so a recreated fragment falls back to the no-op status
 * consumer.
 */
package app.ad.unlock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.R.layout as LayoutIds
import app.ad.core.feature.response.databinding.UnlockBinding
import app.base.common.ui.page.frame.AdHost
import app.common.ui.base.fragment.binding.AppRuntime
import app.model.data.Consumer
import ad.loader2.AdLoader
import app.sdk.ad.loader.core.container.create as asHost
import app.ad.model.AdRecord
import ads.nativead.template.SingleMediaNativeHolder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdUnlockFragment : AppRuntime() {

    /**
     * The no-op default means accept can always be called without a null check.
     */
    var statusCallback: Consumer<AdStatus> = NoOpStatusListener
    var placementId: String = ""

    companion object {
        private const val ARG_PLACEMENT_ID = "placement_id"

        init {
            // Obfuscated constant decoded at class load; the result is not used.
            decodeString(byteArrayOf(), 113)
        }

        /**
         * Build instances through this method. onViewCreated reads placementId back from the
         * arguments set here.
         */
        fun create(placementId: String, statusCallback: Consumer<AdStatus>): AdUnlockFragment {
            return AdUnlockFragment().apply {
                arguments = Bundle().apply { putString(ARG_PLACEMENT_ID, placementId) }
                this.placementId = placementId
                this.statusCallback = statusCallback
            }
        }

        /**
         * AdHost.close() is preferred, and finish() is used only when the activity is not an
         * AdHost. A detached fragment has no activity, so nothing happens.
         */
        fun finishHostActivity(fragment: AdUnlockFragment) {
            val host = fragment.activity as? AdHost
            host?.close()
            if (host == null) {
                fragment.activity?.finish()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // Wiring the close button here means it works before the ad request in onViewCreated
        // starts.
        val inflate = DataBindingUtil.inflate<UnlockBinding>(inflater, LayoutIds.ul__layout_unlock_temp1, group, false, null)
        inflate.btnClose.setOnClickListener(CloseClickListener(this))
        return inflate
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The bundle value wins. The field is used only when the arguments or the key are missing.
        placementId = arguments?.getString(ARG_PLACEMENT_ID) ?: placementId
        // The request is tied to viewLifecycleOwner. The binding cast relies on createBinding
        // returning an UnlockBinding.
        AdLoader.getInstance().requestAd(
            placementId,
            (binding as UnlockBinding).adContainer.asHost(),
            viewLifecycleOwner,
            SingleMediaNativeHolder(),
            host = object : Consumer<AdRecord<*>> {
                override fun accept(o: AdRecord<*>) {
                    val record = o
                    // The consumer sees every status before any close, so a handler can still
                    // report it.
                    statusCallback.accept(record.status)
                    // Leaves the page on these AdStatus ordinals
                    when (record.status.ordinal) {
                        // Ordinals 4, 6 and 7 close the page. For example, ordinal 6 is first
                        // reported by the factory's handler, then the host closes.
                        6, 7 -> {
                            finishHostActivity(this@AdUnlockFragment)
                        }

                        4 -> {
                            finishHostActivity(this@AdUnlockFragment)
                        }

                        else -> {

                        }
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This is the default consumer for fragments not built through create.
     */
    object NoOpStatusListener : Consumer<AdStatus> {
        override fun accept(o: AdStatus?) {
        }
    }
}
