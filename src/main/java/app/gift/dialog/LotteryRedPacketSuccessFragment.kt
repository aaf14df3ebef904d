/*
 * Shows the reward from a red-packet win. newInstance puts the amount into the arguments, and
 * onActivityCreated reads it back. That method then renders it as a plus sign, the amount and a
 * unit character with a size span, wires the confirm and close controls to dismiss, and fills the
 * gold view. It also starts a four-tick countdown on the confirm button. The countdown
 * subscription lives in countdownDisposable, which is created on demand and disposed with the
 * view, so ticks stop once the view is torn down.
 */
package app.gift.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.gift.LayoutIds
import app.gift.databinding.LotteryRedPacketSuccessBinding
import app.storage.mmkv.ActionReporter
import app.util.text.codec.bytes.ByteStringDecoder
import app.util.report.bridge.SpanTextHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LotteryRedPacketSuccessFragment : BindingDialogFragment<LotteryRedPacketSuccessBinding>() {

    /**
     * Read from the arguments in onActivityCreated; it stays 0 when no arguments were set.
     */
    private var rewardAmount = 0f
    /**
     * Null until onActivityCreated runs, and null again after onDestroyView.
     */
    private var countdownDisposable: CompositeDisposable? = null

    companion object {
        init {
            // Decoded when the class is loaded; the results are not used
            ByteStringDecoder.decode(byteArrayOf(), 248)
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 61)
        }

        /**
         * The amount goes into the arguments Bundle, so it survives fragment recreation;
         * onActivityCreated reads it from there.
         */
        fun newInstance(amount: Float): LotteryRedPacketSuccessFragment {
            return LotteryRedPacketSuccessFragment().apply {
                arguments = Bundle().apply {
                    putFloat(
                        ByteStringDecoder.decode(byteArrayOf(), 81),
                        amount
                    )
                }
            }
        }
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LotteryRedPacketSuccessBinding {
        // Passes attachToParent false, so the fragment attaches the inflated root itself.
        return DataBindingUtil.inflate<LotteryRedPacketSuccessBinding>(
            inflater, LayoutIds.libcommon_fragment_lottery_red_packet_suc,
            container, false, null
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(binding as LotteryRedPacketSuccessBinding) {
            // Registers this fragment as the gold view's view-tree lifecycle owner, so
            // lifecycle-aware code inside the view can find it by walking up the tree.
            goldView.setTag(
                androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner,
                this@LotteryRedPacketSuccessFragment
            )
        }
        ActionReporter.showWarning()
        // Bundle.getFloat returns 0 when the key is absent, matching the no-arguments case.
        rewardAmount = if (arguments == null) 0f else requireArguments().getFloat(
            ByteStringDecoder.decode(byteArrayOf(), 142)
        )
        val text = SpannableString(
            SpanTextHelper
                .startBuilder('+')
                .append(rewardAmount)
                .append('\u5143').toString()
        )
        // The size span runs from the first occurrence of the decoded text to the end of the
        // string; setSpan rejects a negative start, so that text must be present.
        val spanStart = text.indexOf(
            ByteStringDecoder
                .decode(byteArrayOf(), 249)
        )
        // With dip set to true, 20 means 20 density-independent pixels rather than raw pixels.
        text.setSpan(
            AbsoluteSizeSpan(20, true),
            spanStart,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        (binding as LotteryRedPacketSuccessBinding).rewardText.text = text
        (binding as LotteryRedPacketSuccessBinding).confirmButton.setOnClickListener(
            DismissClickListener2(this)
        )
        (binding as LotteryRedPacketSuccessBinding).closeView.setOnClickListener(
            DismissClickListener(this)
        )
        (binding as LotteryRedPacketSuccessBinding).goldView.setGoldNum(rewardAmount)
        // A fresh container is needed after onDestroyView because a disposed CompositeDisposable
        // disposes anything added to it at once.
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }

        // interval(0, 1s).take(4) emits 0, 1, 2, 3 at 0, 1, 2 and 3 seconds and then completes;
        // ticks are observed on the main thread so they can touch views. The total of 4 passed to
        // the tick must match take(4), or the final enable branch never runs.
        countdownDisposable?.add(
            Observable.interval(
                0L, 1L,
                TimeUnit.SECONDS
            ).take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = RedPacketCountdownTick(
                        this,
                        4L
                    )
                )
        )
    }

    /**
     * Disposing here stops pending ticks before the binding goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countdownDisposable?.dispose()
        countdownDisposable = null
    }
}
