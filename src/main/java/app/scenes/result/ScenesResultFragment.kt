/*
 * Shows a result screen that plays an animation, fills two text fields from the shared ad request,
 * logs lifecycle events, and reports dismissal after a configured delay. The view model is scoped
 * to the hosting activity, so ad config and request are shared with that activity's other
 * fragments. The host must set the callback before the delay ends to be notified.
 */
package app.scenes.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import support.strings.StringDecoder

import androidx.databinding.ViewDataBinding
import app.base.AppRuntime
import app.sdk.ads.scenes.main.databinding.NfFragmentScenesResultBinding
import app.ads.flow.AdFlowViewModel
import app.debug.support.AppLifecycleDispatcher
import app.model.data.BiConsumer

class ScenesResultFragment : AppRuntime() {

    /**
     * Resolved on first access through requireActivity, so reading it before attachment throws.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity())[AdFlowViewModel::class.java]
    }

    /**
     * Cleared after its single call, so dismissal is reported at most once.
     */
    var dismissCallback: BiConsumer<Fragment, Boolean>? = null

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewDataBinding {
        return NfFragmentScenesResultBinding.inflate(inflater, parent, false)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Decodes the obfuscated string in place
        val bytes = byteArrayOf()
        // Walks backward so each byte is XORed with its neighbour's unchanged value, e.g. [a, b]
        // becomes [a, a xor b].
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (197 xor bytes[0].toInt()).toByte()
        AppLifecycleDispatcher.instance.logEvent(String(bytes, Charsets.UTF_8))
        viewScope.launch {
            // popupLimit counts seconds: a limit of 5 waits 5000 ms before reporting dismissal
            // with true.
            delay(viewModel.adConfig.popupLimit * 1000L)
            dismissCallback?.consume(this@ScenesResultFragment, true)
            dismissCallback = null
        }
        (binding as NfFragmentScenesResultBinding).animationView.apply {
            imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 144)
            setAnimation(StringDecoder.decode(byteArrayOf(), 152))
            playAnimation()
        }
        // The record comes from the activity-shared request, so it reflects whatever was stored
        // there before this screen appeared.
        val record = viewModel.adRequest.feature
        (binding as NfFragmentScenesResultBinding).urlText.text = record.url
        (binding as NfFragmentScenesResultBinding).pathText.text = record.path
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Decodes the obfuscated string in place
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (25 xor bytes[0].toInt()).toByte()
        AppLifecycleDispatcher.instance.logEvent(String(bytes, Charsets.UTF_8))
    }
}
