/*
 * Builds and updates the header of a junk-cleanup screen from a Config. It inflates a layout with
 * a Lottie animation, toolbar and text fields. bindData branches on data.retries to play a looping
 * animation, write a randomly chosen size summary, or show a result text, background and
 * description. It keeps previousState and lastTotalSize between calls so the animation is not
 * restarted and the size drop since the previous bind can be computed. createView must run before
 * bindData or updateSizeSummary, because binding is lateinit and both read it.
 */
package app.cleanup.junk.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import app.util.file.FileUtils
import app.base.lib.common.utils.helper.getBackgroundRes
import app.model3.ServerConfig
import app.storage3.StorageUtils
import app.storage.util.ScopeLauncher
import app.model.data.Config
import app.model.data.Snapshot
import app.cleanup.ui.R
import app.cleanup.ui.databinding.HeaderBinding
import support.text.TextDecoder
import com.airbnb.lottie.LottieDrawable
import com.vellafen.module.tx.TxUiHelper
import com.vellafen.module.viewContainer.BaseViewContainer
import kotlin.random.Random
import androidx.databinding.DataBindingUtil
import support.strings.StringDecoder

class JunkHeaderContainer(context: Context, var mode: Int, var onCleanedCallback: () -> Unit) : BaseViewContainer<Config>(context) {

    lateinit var binding: HeaderBinding
    var animationConfig: ServerConfig? = null
    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tencent_clean_header, null, false)
        setView(view)
        // bind returns null for a view that is not a data-binding layout, so the !! makes that
        // case throw here rather than later.
        binding = DataBindingUtil.bind<HeaderBinding>(view)!!
        binding.toolbarLayout.toolbarRoot.setBackgroundResource(android.R.color.transparent)
        // Each callback removes every animator listener on the view, this one included, so it acts
        // at most once.
        binding.lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.lottieView.removeAllAnimatorListeners()
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                binding.lottieView.removeAllAnimatorListeners()
            }
        })
        return this.view
    }

    fun updateSizeSummary(callback: Snapshot) {
        // Entries or children that are null add nothing, so an empty snapshot gives a count of 0.
        var totalFileCount = 0L
        callback.entries?.forEach { category ->
            if (category.children != null) totalFileCount += category.children!!.size
        }
        val totalSize = callback.version
        val spanSizeRandom = SpannableStringBuilder()
        // The upper bound is exclusive, so one of formats 1, 2 or 3 is picked on each call.
        when (Random.nextInt(1, 4)) {
            1 -> TxUiHelper.appendSizeText(spanSizeRandom, totalSize)
            2 -> {
                // Size counted in units of 20 MB
                val scanSizeGB = totalSize / (20 * 1024 * 1024)
                if (scanSizeGB < 1) {
                    TxUiHelper.appendSizeText(spanSizeRandom, totalSize)
                } else {
                    spanSizeRandom.append(TextDecoder.decode(byteArrayOf(), 73))
                        .append(StorageUtils.createColoredText(FileUtils.formatNumber(totalSize) + FileUtils.sizeUnit(totalSize), Color.parseColor(TextDecoder.decode(byteArrayOf(), 190))))
                        .append(StorageUtils.createColoredText(StringDecoder.decode(byteArrayOf(), 80), Color.parseColor(TextDecoder.decode(byteArrayOf(), 115))))
                        .append(StringDecoder.decode(byteArrayOf(), 105))
                        .append(StorageUtils.createColoredText(StringDecoder.decode(byteArrayOf(), 24), Color.parseColor(TextDecoder.decode(byteArrayOf(), 202))))
                        .append(StorageUtils.createColoredText(scanSizeGB.toString(), Color.parseColor(TextDecoder.decode(byteArrayOf(), 139))))
                        .append(StorageUtils.createColoredText(StringDecoder.decode(byteArrayOf(), 189), Color.parseColor(TextDecoder.decode(byteArrayOf(), 115))))
                }
            }
            3 -> {
                spanSizeRandom.append(TextDecoder.decode(byteArrayOf(), 209))
                    .append(StorageUtils.createColoredText(totalFileCount.toString(), Color.parseColor(TextDecoder.decode(byteArrayOf(), 216))))
                    .append(StorageUtils.createColoredText(TextDecoder.decode(byteArrayOf(), 41), Color.parseColor(StringDecoder.decode(byteArrayOf(), 190))))
                    .append(TextDecoder.decode(byteArrayOf(), 146))
                    .append(StorageUtils.createColoredText(StringDecoder.decode(byteArrayOf(), 218), Color.parseColor(StringDecoder.decode(byteArrayOf(), 19))))
                    .append(StorageUtils.createColoredText(StorageUtils.getStorageUsagePercent().toString(), Color.parseColor(StringDecoder.decode(byteArrayOf(), 128))))
            }
        }
        binding.titleText.text = spanSizeRandom
    }

    var previousState = 0
    var lastTotalSize = 0L
    override fun bindData(context: Context, data: Config) {
        val callback = data.callback
        val mainToolbar = binding.toolbarLayout.toolbar

        if (mode == 2) {
            mainToolbar.title = TextDecoder.decode(byteArrayOf(), 252)
        } else if (mode == 4) {
            mainToolbar.title = TextDecoder.decode(byteArrayOf(), 100)
        }
        // context is cast to Activity, so binding with any other Context throws when the button is
        // tapped.
        mainToolbar.setNavigationOnClickListener {
            (context as Activity).finish()
        }

        when (data.retries) {
            // Both codes start the animation, but the check skips it only when the previous state
            // was 101. A 101 after 101 keeps the running loop, while a 100 after 100 restarts it.
            100, 101 -> {
                if (previousState != 101) {
                    binding.lottieView.apply {
                        // -1 is Lottie's infinite repeat count, so the animation loops until a
                        // later state changes it.
                        repeatCount = -1
                        repeatMode = LottieDrawable.RESTART
                        imageAssetsFolder = animationConfig?.scheme
                        setAnimation(animationConfig?.host)
                        playAnimation()
                    }
                    binding.titleText.text = TextDecoder.decode(byteArrayOf(), 170)
                    binding.descText.visibility = View.GONE
                }
            }
            102 -> {
                // The summary is built inside ScopeLauncher.launch, so the title text is set
                // whenever that launched block runs, not during this call.
                ScopeLauncher.launch {
                    data.callback?.let { updateSizeSummary(it) }
                }
            }
            105 -> {
                val totalSize = callback?.version ?: 0L
                // This is the drop since the previous bind. If the last bind saw 300 MB and this
                // one sees 50 MB, total is 250 MB.
                val total = lastTotalSize - totalSize
                // Count of the last entry whose type is 1
                var guideCount = 0L
                // guideCount stays 0 when no entry has type 1 or when entries is null.
                callback?.entries?.forEach { category ->
                    if (category.type == 1) {
                        guideCount = category.count
                    }
                }

                // Only ordinals 0 to 2 change the header. Any other ordinal leaves the views as
                // they are.
                when (TxUiHelper.getHeaderStatus(guideCount).ordinal) {
                    0 -> {
                        showCleanedState(totalSize)
                    }
                    1 -> {
                        binding.apply {
                            headerBg.setBackgroundResource(getBackgroundRes(context))
                            titleText.text = TxUiHelper.getCleanResultText(total, totalSize)
                            descText.text = TextDecoder.decode(byteArrayOf(), 235)
                        }
                    }
                    2 -> {
                        binding.apply {
                            headerBg.setBackgroundResource(R.drawable.cleanup_junk_waring)
                            titleText.text = TxUiHelper.getCleanResultText(total, totalSize)
                            descText.text = StringDecoder.decode(byteArrayOf(), 250)
                        }
                    }
                }
            }
        }

        // Both fields are stored after every bind, whatever the branch, so the next call compares
        // against this one.
        previousState = data.retries
        lastTotalSize = data.callback?.version ?: 0L
    }

    fun showCleanedState(totalSize: Long) {
        binding.titleText.text = StringDecoder.decode(byteArrayOf(), 35)
        binding.descText.visibility = View.GONE
        // The limit is 1,024,000 bytes. A remaining size of 500,000 invokes onCleanedCallback, and
        // 2,000,000 does not.
        if (totalSize < 1000 * 1024L)
            onCleanedCallback.invoke()
    }
}
