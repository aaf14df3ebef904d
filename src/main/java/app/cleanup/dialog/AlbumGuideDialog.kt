/*
 * Runs a step-by-step album guide dialog whose screen is driven by `guideState`. `onCreateView`
 * inflates the binding and then seeds `guideState` from `SettingsStore`, which fires the observer.
 * States 0 and 1 show the step group and start a looping Lottie animation through
 * `playGuideAnimation`, state 2 shows the done group, and any other value dismisses the dialog.
 * The dialog also builds a four-part highlighted tip and gives `BaseDialog` its banner size and
 * placeholder.
 */
package app.cleanup.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.common.ui.dialog.BaseDialog
import app.base.common.ui.widget.banner.AdEventReporter
import app.base.common.ui.widget.drawable.placeholder.PlaceholderDrawable
import app.settings2.AnalyticsReporter
import app.settings2.SettingsStore
import app.gallery.ui.GalleryLayouts
import support.text.TextDecoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import support.strings.StringDecoder

class AlbumGuideDialog : BaseDialog() {
    private lateinit var binding: app.gallery.ui.databinding.AlbumGuideBinding
    /**
     * `Delegates.observable` calls this block on every assignment, even when the value is
     * unchanged, and the block reads the new value through `guideState`. The initial -1 never
     * triggers it, so nothing runs until the first write, and that write must come after `binding`
     * is set.
     */
    private val stateDelegate = kotlin.properties.Delegates.observable(-1) { _, _, _ ->
        when (guideState) {
          // Steps 0 and 1 differ only in the reported event and step text; `playGuideAnimation`
          // then branches on the same state to pick the asset.
          0 -> {
              val b = byteArrayOf()
              val str = StringDecoder.decode(b, 232)
              AnalyticsReporter.reportEnd(str)
              binding.doneGroup.visibility = View.GONE
              binding.stepGroup.visibility = View.VISIBLE
              binding.stepText.text = StringDecoder.decode(byteArrayOf(), 29)
              playGuideAnimation()
          }
          1 -> {
              val b = byteArrayOf()
              val str = TextDecoder.decode(b, 28)
              AnalyticsReporter.reportEnd(str)
              binding.doneGroup.visibility = View.GONE
              binding.stepGroup.visibility = View.VISIBLE
              binding.stepText.text = StringDecoder.decode(byteArrayOf(), 59)
              playGuideAnimation()
          }
          // The final step swaps the visible groups and starts no animation, so any previously
          // started loop is left as it was.
          2 -> {
              val b = byteArrayOf()
              val str = TextDecoder.decode(b, 42)
              AnalyticsReporter.reportEnd(str)
              binding.doneGroup.visibility = View.VISIBLE
              binding.stepGroup.visibility = View.GONE
          }
          else -> {
              // Reached for any value other than 0, 1 or 2, such as a negative count or 3 and
              // above, so advancing past the last step closes the dialog.
              dismiss()
          }
      }
    }
    internal var guideState: Int by stateDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            GalleryLayouts.cleanupx_dialog_album_guide,
            container,
            false,
            null
        )
        // This runs after `DataBindingUtil.inflate` because the observer writes to `binding`; a
        // stored count of 2, for example, opens the dialog directly on the done screen.
        guideState = SettingsStore.instance.count

        binding.nextButton.setOnClickListener(NextClickListener(this))
        binding.finishButton.setOnClickListener(NavigateAndFinishListener(this))
        binding.navigateButton.setOnClickListener(NavigateClickListener(this))

        // 使用文本高亮工具设置高亮文字
        val textHighlighter = app.gallery.util.TextHighlighter()
        // The four segments are appended in order, each coloured by its own parsed colour string;
        // `Color.parseColor` throws `IllegalArgumentException` for an unrecognised colour.
        val fullText = android.text.SpannableStringBuilder()
            .append(textHighlighter.highlight(TextDecoder.decode(byteArrayOf(), 45), android.graphics.Color.parseColor(TextDecoder.decode(byteArrayOf(), 2))))
            .append(textHighlighter.highlight(TextDecoder.decode(byteArrayOf(), 131), android.graphics.Color.parseColor(StringDecoder.decode(byteArrayOf(), 200))))
            .append(textHighlighter.highlight(TextDecoder.decode(byteArrayOf(), 229), android.graphics.Color.parseColor(StringDecoder.decode(byteArrayOf(), 172))))
            .append(textHighlighter.highlight(TextDecoder.decode(byteArrayOf(), 125), android.graphics.Color.parseColor(StringDecoder.decode(byteArrayOf(), 154))))
        binding.tipText.text = fullText

        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override  fun createPlaceholderDrawable(): Drawable {
        return PlaceholderDrawable(context, 0)
    }

   override fun getBannerHeight(): Int {
        // The banner size comes from `AdEventReporter` instead of being fixed in this dialog.
        return AdEventReporter.bannerHeight()
    }

    override  fun getBannerWidth(): Int {
       return AdEventReporter.bannerWidth()
   }

    /**
     * 播放Lottie动画
     */
    private fun playGuideAnimation() {
        val lottieAnimationView = binding.guideAnimationView
        // Cancelling a running animation fires `onAnimationCancel` on the listener added last
        // time, which clears all listeners before a new one is added below.
        if (lottieAnimationView.isAnimating) {
            lottieAnimationView.cancelAnimation()
        }
        // With infinite restart, the animation loops until it is cancelled and never ends on its
        // own.
        lottieAnimationView.repeatCount = LottieDrawable.INFINITE
        lottieAnimationView.repeatMode = LottieDrawable.RESTART
        lottieAnimationView.addAnimatorListener(AnimationLoopListener(lottieAnimationView))
        // 根据当前状态播放不同的动画
        when (guideState) {
            0 -> {
                val str1 = StringDecoder.decode(byteArrayOf(), 168)
                lottieAnimationView.imageAssetsFolder = str1
                val str2 = TextDecoder.decode(byteArrayOf(), 244)
                lottieAnimationView.setAnimation(str2)
            }
            else -> {
                // This branch is used for state 1, the only other state that calls this method.
                val str1 = TextDecoder.decode(byteArrayOf(), 58)
                lottieAnimationView.imageAssetsFolder = str1
                val str2 = TextDecoder.decode(byteArrayOf(), 87)
                lottieAnimationView.setAnimation(str2)
            }
        }
        lottieAnimationView.playAnimation()
    }

    /**
     * Removes every listener on the view, itself included, when the animation ends or is
     * cancelled, so the next call to `playGuideAnimation` starts with one fresh listener.
     */
    class AnimationLoopListener(private val lottieView: LottieAnimationView) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            lottieView.removeAllAnimatorListeners()
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            lottieView.removeAllAnimatorListeners()
        }
    }
}
