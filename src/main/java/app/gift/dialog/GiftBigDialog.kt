/*
 * Shows a gold reward amount with a countdown and an embedded ad. newInstance stores the amount in
 * the fragment arguments, and onActivityCreated reads it back under the same decoded key. It then
 * formats the text, wires the click and layout listeners, launches the ad into containerView and
 * starts a four-tick countdown. The countdown's subscription lives in a CompositeDisposable that
 * onDestroyView disposes. onStart runs after the base class has sized the window and moves it to
 * the top of the screen.
 */
package app.gift.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import support.strings.StringDecoder
import app.debug.support.AppLifecycleDispatcher
import app.ad.listener.AdLauncher
import app.gift.databinding.GiftBigDialogBinding
import app.award.anim.LottieOverlay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import o0OoOOo0.oOOo0o0.o00OOOO0

class GiftBigDialog : BindingDialogFragment<GiftBigDialogBinding>() {
    private var disposable: CompositeDisposable? = null

    val viewModel: LottieOverlay by lazy { LottieOverlay() }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): GiftBigDialogBinding =
        GiftBigDialogBinding.inflate(inflater, container, false)

    var goldAmount = 0f
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppLifecycleDispatcher.logEvent(o00OOOO0.ooO0OO0O(byteArrayOf(), 90))
        // Tagging the view with this fragment under the view_tree_lifecycle_owner id lets
        // ViewTreeLifecycleOwner lookups from llParticle find a lifecycle.
        binding.llParticle.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        //获取金币数
        goldAmount = arguments?.getFloat(StringDecoder.decode(byteArrayOf(), 69), 0f) ?: 0f
        // An amount of 1.5f gives "+1.5元".
        var currency = "+${goldAmount}元"
        val style = SpannableString(currency)
        // The 20dp size span runs from the index of the decoded text to the end of the string, so
        // only that tail is resized.
        val start = style.indexOf(StringDecoder.decode(byteArrayOf(), 198))
        style.setSpan(AbsoluteSizeSpan(20, true), start, currency.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvGold.text = style
        binding.dialogClose.setOnClickListener(CloseClickListener(this))
        binding.llGift.setOnClickListener(GiftClickListener(this))
        binding.countdownText.setOnClickListener(CloseClickListener2(this))
        binding.llGift.addOnLayoutChangeListener(ButtonLayoutListener(this))

        AdLauncher.showAd(o00OOOO0.ooO0OO0O(byteArrayOf(), 251), binding.containerView, this, onEventListener = AdStatusHandler(this))


        binding.llParticle.setGoldNum(goldAmount)
        // A disposable left over from earlier is reused; onDestroyView nulls it so the next view
        // creation gets a fresh one.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        disposable?.apply {
            val showTime = 4L
            // interval(0, 1s).take(4) emits 0, 1, 2 and 3, the first at once and the last at three
            // seconds, then completes. Each tick reaches CountdownTextUpdater on the main thread.
            add(
                Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(showTime)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = CountdownTextUpdater(this@GiftBigDialog, showTime))
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
        disposable = null
    }

    companion object Factory {
        // Decoded once at class load; the results are not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 11)
            StringDecoder.decode(byteArrayOf(), 35)
        }

        /**
         * Wraps the amount in a Bundle under the same decoded key that onActivityCreated reads, so
         * the dialog must be built here for the amount to be found; otherwise it falls back to 0.
         */
        fun newInstance(goldNum: Float): GiftBigDialog {
            val instance = Bundle()
            instance.putFloat(StringDecoder.decode(byteArrayOf(), 69), goldNum)
            val fragment = GiftBigDialog()
            fragment.arguments = instance
            return fragment
        }
    }

    /**
     * Runs after the base onStart, so the dim, width and height are already set. Only gravity is
     * changed, on the same attributes object.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.attributes?.apply {
                gravity = Gravity.TOP
            }
        }
    }
}
