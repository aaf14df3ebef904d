/*
 * Hosts a screen that plays a Lottie animation, binds an activity-scoped clock view model to the
 * layout, and observes battery state. It also sets up a settings popup opened from the image view,
 * runs a repeating title animation, and requests an ad into the ad container. onViewCreated sets
 * the title text, and onActivityCreated does all the wiring that needs the binding and the view
 * lifecycle.
 */
package app.ads.nativead.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.tz.gg.zz.lock.v.popup.EasyPopup
import io.reactivex.rxkotlin.subscribeBy
import support.strings.StringDecoder
import androidx.lifecycle.DefaultLifecycleObserver
import app.ad.response.LayoutIds
import app.ad.response.databinding.EmptyScreenBinding
import app.debug.support.AppLifecycleDispatcher
import app.battery.BatteryMonitor
import app.feature.main.service.clock.TimeDisplayTicker
import ad.loader2.AdLoader
import ui.host.HostFactory
import app.widget.ticker.AutoPushRunnableHolder as AnimationHolder
import app.base.ui.lottie.LottieRequest as Request
import app.base.ui.lottie.LottieLoader as Client
import app.base.ui.fragment.AppRuntime as BaseFragment

class EmptyScreenFragment : BaseFragment<EmptyScreenBinding>() {
    private val viewModel by lazy {
        // Scoped to the activity, so every fragment using the same provider shares one
        // TimeDisplayTicker instance.
        ViewModelProvider(requireActivity()).get(TimeDisplayTicker::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EmptyScreenBinding {
        return DataBindingUtil.inflate(inflater, LayoutIds.ec__layout_empty_screen, container, false)
    }

    override fun initLayout() {
        // Obfuscated string, decoded in place
        val sourceBytes = byteArrayOf()
        // Walks from the highest index down, so each byte is XORed with its predecessor before
        // that predecessor is itself changed. Only indices up to 19 are touched, and with fewer
        // than two bytes the range is empty.
        for (i in minOf(19, sourceBytes.size - 1) downTo 1) {
            sourceBytes[i] = (sourceBytes[i].toInt() xor sourceBytes[i - 1].toInt()).toByte()
        }
        // The first byte has no predecessor, so it is XORed with a fixed key instead; the guard
        // avoids indexing an empty array.
        if (sourceBytes.isNotEmpty()) sourceBytes[0] = (sourceBytes[0].toInt() xor 58).toByte()
        val source = String(sourceBytes, Charsets.UTF_8)
        // bindUntilDestroy ties the load to the fragment's lifetime, so a composition that arrives
        // late is not applied to a destroyed view.
        Client(Request(source, "")).load(bindUntilDestroy()).subscribeBy(onNext = { composition ->
            binding.animationView.setComposition(composition)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Obfuscated string, decoded in place
        val eventBytes = byteArrayOf()
        // Same in-place scheme as in initLayout, with at most 16 bytes and a different first-byte
        // key.
        for (i in minOf(15, eventBytes.size - 1) downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 97).toByte()
        AppLifecycleDispatcher.logEvent(String(eventBytes, Charsets.UTF_8))
        binding.imageView.let { image ->
            image.post {
                // Without this check, requireContext below would throw on a detached fragment.
                if (context == null) return@post
                val popup = EasyPopup()
                popup.focusable = false
                popup.context = requireContext()
                popup.contentView = null
                popup.layoutId = LayoutIds.cs__popupwindow_settings
                popup.outsideTouchable = true
                popup.onViewListener = PopupViewInitializer(this)
                popup.onDismissListener = PopupDismissHandler(image)
                popup.createPopup()
                // The listener is attached only after createPopup, so a click can never reach a
                // popup that has not been built.
                image.setOnClickListener(PopupToggleClickListener(popup, image))
            }
        }

        binding.binding = viewModel
        BatteryMonitor.stateFlow.observe(viewLifecycleOwner, ProgressObserver<Any?>(this))

        val anim = AnimationHolder()
        anim.delayMillis = 2800L
        // Tied to the view lifecycle: the title animation restarts on every resume and its
        // animator is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                anim.animator?.cancel()
            }

            override fun onResume(owner: LifecycleOwner) {
                anim.start(binding.titleView)
            }
        })
        val adLoader = AdLoader.getInstance()
        // Obfuscated string, decoded in place
        val adBytes = byteArrayOf()
        // Same scheme again, covering at most 12 bytes, with the first byte keyed by 43.
        for (i in minOf(11, adBytes.size - 1) downTo 1) {
            adBytes[i] = (adBytes[i].toInt() xor adBytes[i - 1].toInt()).toByte()
        }
        if (adBytes.isNotEmpty()) adBytes[0] = (43 xor adBytes[0].toInt()).toByte()
        val adKey = String(adBytes, Charsets.UTF_8)
        adLoader.requestAd(
            adKey,
            HostFactory.create(binding.adContainer),
            this,
            ContentAdHolder(),
            host = DownloadStateConsumer<Any?>(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title comes from StringDecoder with key 237 and is set before onActivityCreated
        // runs.
        binding.titleView.text = StringDecoder.decode(byteArrayOf(), 237)
    }

    companion object
}
