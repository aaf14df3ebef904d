/*
 * Shows a one-tap clean landing screen. The first selected scene id from the activity-scoped
 * LandingViewModel sets the action button's label, what a click launches through ScenesManager,
 * and the styled tip text. setupCleanAnimation hides the title and subtitle and plays Lottie
 * frames 0 to 30. OneKeyCleanAnimatorListener then calls showCleanAnimation, which reveals them
 * and plays frames 30 to 268. Once the button is laid out, an AnimationOverlay is shown over it,
 * and the returned view is kept in animatedView so onDestroyView can pass it to bindAnimation.
 */
package app.cleanup.landing.content

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import app.ui.base2.BaseBindingFragment
import app.cleanup.R
import app.config.AppConfigWriter
import app.cleanup.databinding.ScenesFragmentLandingContentOneKeyCleanBinding
import app.cleanup.landing.LandingViewModel
import app.cleanup.landing.LandingViewModelFactory
import app.common.ktx.lazyInit
import app.di.ServiceRegistry
import app.base.core.di.component.holder.AppComponentHolder
import app.guide.AnimationOverlay
import app.scenes.api.SceneService
import scenes.adloading.ScenesViewModel
import support.strings.StringDecoder
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random
import o0OoOOo0.oOOo0o0.o00OOOO0

class OneKeyCleanFragment : BaseBindingFragment<ScenesFragmentLandingContentOneKeyCleanBinding, LandingViewModel>() {

    /**
     * Built on first access. The layout callback and onDestroyView read the same instance, so
     * onDestroyView creates it if layout never ran.
     */
    private val cleanHelperLazy = lazyInit { AnimationOverlay() }
    /**
     * Null until the layout callback stores the view returned by showOver.
     */
    private var animatedView: View? = null

    /**
     * Registers a ScenesViewModel under the SceneService key. Because it calls requireActivity, it
     * must first be read while the fragment is attached.
     */
    val registryLazy = lazyInit {
        val registry = ServiceRegistry()
        val serviceClass = SceneService::class
        val activity = requireActivity()
        registry.register(serviceClass, ScenesViewModel(activity, AdConfig.DefaultSnackFactory))
        registry
    }

    override fun getLayoutId(): Int {
       return R.layout.scenes_fragment_landing_content_one_key_clean
    }

    override fun getViewModel(): LandingViewModel {
        // The model is scoped to the activity, so any fragment of that activity asking for
        // LandingViewModel gets this same instance.
        return ViewModelProvider(requireActivity(), LandingViewModelFactory()).get(LandingViewModel::class.java)
    }

    override fun initView() {
        // Runs first so the title and subtitle are hidden before their text is set; they stay
        // hidden until showCleanAnimation.
        setupCleanAnimation()
        val appName = mModel.sceneInfo.title
        mBinding.titleText.text = appName

        val desc = mModel.sceneInfo.subtitle
        mBinding.subtitleText.text = desc

        // The safe calls only cover a null list. get(0) still needs at least one element.
        val sceneItem = mModel.getSceneList()?.get(0)?.getSceneInfo()

        val arrayList: List<Int>? = mModel.sceneQueue.pickSelectedIds()
        // A null id leaves the button text null, makes clicks do nothing and sends the tip to the
        // else branch.
        val sceneId:Int? = arrayList?.get(0)
        val deepCleanBtnText = sceneId?.let { mModel.sceneQueue.getSceneName(it) }
        mBinding.actionButton.text = deepCleanBtnText

        mBinding.actionButton.setOnClickListener {
            // Id 19 also calls AppConfigWriter.saveKey before launching.
            if (sceneId == 19) {
                AppConfigWriter.saveKey()
            }
            if (sceneId != null) {
                ScenesManager.getInstance().launch(requireContext(), sceneId)
            }
        }
        // Inclusive range, so 400 and 700 are both possible. It is used only by ids 21 and 25,
        // where the same number seeds both the sentence builder and the highlight key's builder.
        val random = (400..700).random(Random.Default)
        // The sizeSpan branches pass no keys, so its loop never runs and the tip is plain text.
        // For example, id 22 yields a SpannableString with no spans.
        mBinding.tipText.text = when (sceneId) {
            2 -> {
                sizeSpan(o00OOOO0.ooO0OO0O(byteArrayOf(), 4))
            }
            21 -> {
                val sb = StringBuilder()
                TextHelper.appendDecodedAlt(
                    byteArrayOf(), 3, sb,random
                )
                highlightSpan(
                    content = TextHelper.decodeSuffix(byteArrayOf(), 245, sb),
                    key = TextHelper.decodeString(
                        byteArrayOf(), 94, StringBuilder().append(random)
                    ),
                    color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 44))
                )

            }
            22 -> {
                sizeSpan(StringDecoder.decode(byteArrayOf(), 158))
            }
            23 -> {
                sizeSpan(o00OOOO0.ooO0OO0O(byteArrayOf(), 199))
            }
            24 -> {
                sizeSpan(StringDecoder.decode(byteArrayOf(), 136))
            }
            6 -> {
                sizeSpan(o00OOOO0.ooO0OO0O(byteArrayOf(), 219))
            }
            25 -> {
                val sb = StringBuilder()
                TextHelper.appendDecoded(byteArrayOf(), 90, sb, random)
                highlightSpan(
                    content = TextHelper.decodeString(byteArrayOf(), 60, sb),
                    key = TextHelper.decodeSuffix(
                        byteArrayOf(), 42, StringBuilder().append(random)
                    ),
                    color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 136))
                )
            }
            12 -> {
                sizeSpan(o00OOOO0.ooO0OO0O(byteArrayOf(), 205))
            }
            19 -> {
                sizeSpan(o00OOOO0.ooO0OO0O(byteArrayOf(), 22))
            }
            else -> sceneItem?.getTitle()
        }

    }

    // Enlarges each key found in the content; stops at the first key that is missing
    private fun sizeSpan(content: String, vararg keys: String?): SpannableString {
        // Only the first occurrence of a key is styled. With content "Free 120 MB" and key "120",
        // start is 5 and the span covers indices 5 to 8 at 24dp. Null keys are skipped, not
        // treated as missing.
        val spannable = SpannableString(content)
        for (key in keys) {
            if (key != null) {
                val start = content.indexOf(key)
                if (start < 0) {
                    break
                }
                spannable.setSpan(AbsoluteSizeSpan(24, true), start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }

    // Enlarges and colors the key inside the content
    private fun highlightSpan(content: String, key: String?, color: Int): SpannableString {
        val spannable = SpannableString(content)
        // A color of 0 skips both spans, so the text keeps its normal size as well as its color.
        if (key != null && color != 0) {
            val start = content.indexOf(key)
            if (start >= 0) {
                spannable.setSpan(AbsoluteSizeSpan(24, true), start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Covers the same range as the size span.
                TextHelper.applyColorSpan(color, spannable, start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }

    private fun setupCleanAnimation() {
        mBinding.titleText.visibility = View.GONE
        mBinding.subtitleText.visibility = View.GONE
        val lottieView = mBinding.animationView

        with(lottieView) {
            setAnimation(StringDecoder.decode(byteArrayOf(), 134))
            speed = 1f
            // A repeat count of 1 plays the 0 to 30 segment twice before onAnimationEnd fires.
            repeatCount = 1
            setMinAndMaxFrame(0, 30)
            addAnimatorListener(OneKeyCleanAnimatorListener(this,this@OneKeyCleanFragment))
            O00O0OOO()
        }

        // The overlay is placed over the action button once it has been laid out
        mBinding.actionButton.doOnLayout {
            // Receives the previous overlay view, which is null on the first pass, before a new
            // one is shown.
            cleanHelperLazy.value.bindAnimation(animatedView)
            val overlay = cleanHelperLazy.value
            val resources = AppComponentHolder.baseAppComponent.context().resources
            // The view returned here is kept for bindAnimation in onDestroyView.
            animatedView = overlay.showOver(
                mBinding.contentLayout, mBinding.actionButton, 9,
                // 5dp in pixels
                (TextHelper.displayMetricsOf(byteArrayOf(), 149, resources).density * 5.0f + 0.5f).toInt(),
                150f
            )
        }
    }

    /**
     * Handles end and cancel the same way, so the title and subtitle appear even if the intro
     * segment is cancelled.
     */
    private class OneKeyCleanAnimatorListener(private val view: LottieAnimationView,private val fragment: OneKeyCleanFragment) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
            super.onAnimationEnd(animator)
            view.oO0Oooo()
            fragment.showCleanAnimation()
        }

        override fun onAnimationCancel(animator: Animator) {
            super.onAnimationCancel(animator)
            view.oO0Oooo()
            fragment.showCleanAnimation()

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Gets the same view the layout callback stored; it is null if layout never ran.
        cleanHelperLazy.value.bindAnimation(animatedView)
    }

    /**
     * No loading happens here; initView reads everything from mModel.
     */
    override fun initData() {
    }
    /**
     * The listener stays attached, so when this 30 to 268 run ends or is cancelled, the listener
     * calls this method again.
     */
    private fun showCleanAnimation() {
        mBinding.titleText.visibility = View.VISIBLE
        mBinding.subtitleText.visibility = View.VISIBLE
        mBinding.animationView.setMinAndMaxFrame(30, 268)
        mBinding.animationView.O00O0OOO()

    }
}
