/*
 * Shows a charging lock-screen popup. It inflates ChargePopupBinding, plays a Lottie animation,
 * binds a TimeDisplayTicker view model that is shared with the activity, and attaches a settings
 * popup to imageView. Android calls onViewCreated before onActivityCreated, so titleText already
 * has its text when the ticker starts on it at each resume. Battery updates, the ticker animator
 * and the Lottie load each follow the view or fragment lifecycle, and an optional child fragment
 * fills the container view.
 */
package app.lock.popup.charge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.tz.gg.zz.lock.v.popup.EasyPopup
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.launch
import app.ad.response.LayoutIds
import app.ad.response.ViewIds
import app.ad.response.databinding.ChargePopupBinding
import app.lock.kl.ConfigConstants
import app.feature.main.service.clock.TimeDisplayTicker
import app.util.text.codec.lookup.ResourceLookup
import cipher.strings.StringCipher
import app.battery.BatteryMonitor
import app.service.hub.fragment.ServiceFragment as FragmentProvider
import app.widget.ticker.AutoPushRunnableHolder
import app.base.ui.lottie.LottieLoader
import app.base.ui.lottie.LottieRequest
import app.base.ui.fragment.AppRuntime
import androidx.lifecycle.DefaultLifecycleObserver

class ChargePopupFragment : AppRuntime<ChargePopupBinding>() {

    companion object {
        @JvmField
        val TAG: String

        init {
            // Each byte was XOR-chained with the one before it
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // Byte 0 has no earlier byte to chain with, so it is XORed with a fixed constant
            // instead; the guard stops an empty array from throwing.
            if (bytes.isNotEmpty()) bytes[0] = (49 xor bytes[0].toInt()).toByte()
            TAG = String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Lazy so that the activity is looked up only after the fragment is attached; because it is
     * scoped to the activity, other fragments of the same activity share this ticker.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(TimeDisplayTicker::class.java)
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): ChargePopupBinding = ChargePopupBinding.inflate(layoutInflater, container, false)

    override fun initLayout() {
        val bytes = byteArrayOf()
        // Only indices up to 19 are unchained, and bytes after that keep their stored values.
        for (i in minOf(19, bytes.size - 1) downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 58).toByte()
        val source = String(bytes, Charsets.UTF_8)

        // bindUntilDestroy ends the load when the fragment is destroyed, and each composition it
        // emits replaces the one on animationView.
        val flow1 = LottieLoader(LottieRequest(source, ""))
            .load(bindUntilDestroy())

        flow1.subscribeBy(onNext = {
            binding().animationView.setComposition(it)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding().imageView.let { iv ->
            iv.post {
                val anchorInner: ImageView? = iv
                if (anchorInner != null) {
                    val tagInner = TAG
                    // The fragment may be detached by the time the posted block runs, and
                    // requireContext would then throw.
                    if (context != null) {
                        val popupAnim = EasyPopup().apply {
                            focusable = false
                            context = requireContext()
                            contentView = null
                            layoutId = LayoutIds.lsc__popupwindow_settings
                            backPressEnable = true
                            onViewListener = NewsPopupViewListener(this@ChargePopupFragment)
                            onDismissListener = ReenableOnDismiss(anchorInner)
                            createPopup()
                        }
                        // Clicks on the anchor go to PopupToggleListener, together with the popup
                        // built above.
                        anchorInner.setOnClickListener(PopupToggleListener(popupAnim, anchorInner))
                    }
                }
            }
        }

        // The view model is bound before updateTimes runs, so the layout sees its updates.
        binding().setVm(viewModel)

        scope.launch {
            viewModel.updateTimes()
        }

        val request = ConfigConstants.createDefaultRequest()
        val bytes = byteArrayOf()
        // This is the same unchaining as in initLayout, but capped at index 26 and with a
        // different constant for byte 0.
        for (i in minOf(26, bytes.size - 1) downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 167).toByte()
        request.log(String(bytes, Charsets.UTF_8))
        BatteryMonitor.stateFlow
            .observe(viewLifecycleOwner, ProgressObserver<Any?>(this))

        val ticker = AutoPushRunnableHolder()
        // Sets a 2800 ms delay on the ticker before start is called.
        ticker.delayMillis = 2800L
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {}
            override fun onStart(owner: LifecycleOwner) {}
            override fun onDestroy(owner: LifecycleOwner) {
                // The ?. call skips cancel when no animator exists.
                ticker.animator?.cancel()
            }
            override fun onResume(owner: LifecycleOwner) {
                // Starts the ticker on titleText at every resume, so it runs again after each
                // pause.
                ticker.start(binding().titleText)
            }
            override fun onPause(owner: LifecycleOwner) {}
            override fun onStop(owner: LifecycleOwner) {}
        })

        // createFragment may return null, and then no transaction is made and the container stays
        // empty.
        val task = FragmentProvider.getInstance().createFragment(0, StringCipher.decode(byteArrayOf(), 149))
        task?.let { fragment ->
            childFragmentManager
                .beginTransaction()
                .add(ViewIds.container, fragment, ResourceLookup.decode(byteArrayOf(), 55))
                .commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding().titleText.text = ResourceLookup.decode(byteArrayOf(), 186)
    }
}
