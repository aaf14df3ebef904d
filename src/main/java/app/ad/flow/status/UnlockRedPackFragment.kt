/*
 * Shows an unlock screen with two ad slots and a close button. When the view is created, it
 * requests an ad for each placement id into its own container and wires each request to a handler.
 * The caller must set the ids and callbacks before that happens. Closing sends CLOSE to
 * onCloseCallback and then finishes the host activity.
 */
package app.ad.flow.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.ui.base.fragment.binding.AppRuntime
import app.module.unlock.core.res.databinding.UlLayoutUnlockRedPackPlusBinding
import app.model.data.Consumer
import ad.loader2.AdLoader
import app.sdk.ad.loader.core.container.create
import ads.nativead.template.SingleMediaNativeHolder
import app.permission.request.setDebouncedClickAction
import support.strings.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class UnlockRedPackFragment : AppRuntime() {

    /**
     * Empty until the caller assigns it, and read only in onViewCreated.
     */
    var placementId = ""
    var secondPlacementId = ""
    var onCloseCallback: Consumer<AdStatus> = AdStatusNoopConsumer
    /**
     * Receives each status from the status-slot ad through AdStatusHandler. The default ignores
     * it.
     */
    var onResultCallback: Consumer<AdStatus> = AdStatusIgnoringConsumer

    companion object {
        init {
            // Decoded when the class loads; the result is not kept
            StringDecoder.decode(byteArrayOf(), 21)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflated without attaching to the container. AdStatusHandler casts binding back to this
        // layout type.
        return UlLayoutUnlockRedPackPlusBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as UlLayoutUnlockRedPackPlusBinding
        AdLoader.getInstance().requestAd(
            placementId,
            binding.adContainer.create(),
            viewLifecycleOwner,
            SingleMediaNativeHolder(),
            host = StatusEventConsumer(this)
        )
        // Unlike the first request, this one passes no native holder.
        AdLoader.getInstance().requestAd(
            secondPlacementId,
            binding.statusContainer.create(),
            viewLifecycleOwner,
            host = AdStatusHandler(this)
        )
        setDebouncedClickAction(binding.closeButton) {
            // The callback runs before finish is called.
            onCloseCallback.accept(AdStatus.CLOSE)
            finishActivity()
        }
    }

    object AdStatusNoopConsumer : Consumer<AdStatus> {
        override fun accept(data: AdStatus) {}
    }

    object AdStatusIgnoringConsumer : Consumer<AdStatus> {
        override fun accept(data: AdStatus) {}
    }

    internal fun finishActivity() {
        // Does nothing when the fragment has no activity.
        activity?.finish()
    }
}
