package app.scenes.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import support.strings.StringDecoder

import app.base.ui.view.fragment.binding.BaseBindingFragment
import app.sdk.ads.scenes.main.databinding.NfFragmentScenesResultBinding
import app.ads.flow.AdFlowViewModel
import app.debug.support.AppLifecycleDispatcher
import app.util.common.callback.ResultCallback

class ScenesResultFragment : BaseBindingFragment<NfFragmentScenesResultBinding>() {

    val viewModel by lazy {
        ViewModelProvider(requireActivity())[AdFlowViewModel::class.java]
    }

    var dismissCallback: ResultCallback<Fragment, Boolean>? = null

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): NfFragmentScenesResultBinding {
        return NfFragmentScenesResultBinding.inflate(inflater, parent, false)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Decodes the obfuscated string in place
        val bytes = byteArrayOf()
        for (i in 26 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (197 xor bytes[0].toInt()).toByte()
        AppLifecycleDispatcher.dispatch(
            String(bytes, Charsets.UTF_8), viewModel.adConfig.sceneId()
        )
        viewScope.launch {
            delay(viewModel.adConfig.closeDelaySeconds * 1000L)
            dismissCallback?.onResult(this@ScenesResultFragment, true)
            dismissCallback = null
        }
        binding.animationView.apply {
            imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 144)
            setAnimation(StringDecoder.decode(byteArrayOf(), 152))
            playAnimation()
        }
        val record = viewModel.adRequest.record
        binding.urlText.text = record.url
        binding.pathText.text = record.path
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Decodes the obfuscated string in place
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (25 xor bytes[0].toInt()).toByte()
        AppLifecycleDispatcher.dispatch(
            String(bytes, Charsets.UTF_8), viewModel.adConfig.sceneId()
        )
    }
}
