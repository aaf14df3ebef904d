package app.network.test

import android.text.format.Formatter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.main.scenes.R
import app.main.scenes.databinding.ScenesFragmentNetworkTestBinding
import app.model.data.Consumer
import app.ui.base.BaseFragment
import kotlinx.coroutines.launch

/**
 * The speed test page (the speed scene's page): measures the delay, then downloads the test file, showing the
 * speed and the progress as they come; reports to [resultCallback] when the download ended.
 */
class NetworkTestFragment : BaseFragment() {

    var resultCallback: Consumer<Boolean>? = null

    lateinit var binding: ScenesFragmentNetworkTestBinding

    private val model: NetworkTestViewModel by lazy {
        ViewModelProvider(this, NetworkTestViewModelFactory()).get(NetworkTestViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.scenes_fragment_network_test

    override fun initData() {
    }

    override fun initView() {
        binding = ScenesFragmentNetworkTestBinding.bind(requireView())
        model.delayLiveData.observe(viewLifecycleOwner) { binding.delayText.text = "$it ms" }
        model.progressLiveData.observe(viewLifecycleOwner) { binding.progress.progress = it.toInt() }
        model.speedLiveData.observe(viewLifecycleOwner) {
            binding.speedText.text = if (it.key < 0) it.name else Formatter.formatShortFileSize(requireContext(), it.value ?: 0) + "/s"
        }
        viewLifecycleOwner.lifecycleScope.launch {
            model.testNetDelay()
            val done = model.getTaskData(viewLifecycleOwner)
            model.progressLiveData.value = 100f
            resultCallback?.accept(done)
        }
    }
}
