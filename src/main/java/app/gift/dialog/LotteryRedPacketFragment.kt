/*
 * Shows a dialog telling the user how many red packets they have. The factory stores the count in
 * the arguments, and onActivityCreated reads it back before drawing anything. That method then
 * starts a four-tick timer, wires the two buttons and writes the tip text with one character
 * enlarged. The timer lives in a CompositeDisposable created in onActivityCreated and disposed in
 * onDestroyView, so those two calls must stay paired.
 */
package app.gift.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.util.text.codec.lookup.ResourceLookup
import app.common.text.builder.TextJoiner
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.gift.databinding.ItemBinding
import app.storage.mmkv.ActionReporter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import o0OoOOo0.oOOo0o0.o00OOOO0

class LotteryRedPacketFragment : BindingDialogFragment<ItemBinding>() {

    companion object {

        init {
            // Runs once, when the companion is first loaded, and its results are discarded.
            ResourceLookup.decode(byteArrayOf(), 108)
            o00OOOO0.ooO0OO0O(byteArrayOf(), 7)
        }

        fun newInstance(count: Int): LotteryRedPacketFragment =
                LotteryRedPacketFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ResourceLookup.decode(byteArrayOf(), 28), count)
                    }
                }
    }

    var disposable: CompositeDisposable? = null
    var count: Int = 5

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemBinding =
            ItemBinding.inflate(
                    inflater,
                    parent,
                    false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActionReporter.showWarning()

        // Falls back to 5 when the fragment has no arguments or the key is missing.
        count = arguments?.getInt(ResourceLookup.decode(byteArrayOf(), 28), 5) ?: 5

        // onDestroyView sets this to null, so a recreated view gets a fresh composite. A disposed
        // CompositeDisposable would drop anything added to it later.
        if (null == disposable) {
            disposable = CompositeDisposable()
        }
        // Ticks once per second, four times in all
        disposable?.add(
                Observable.interval(
                        0,
                        1,
                        TimeUnit.SECONDS)
                        .take(4)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onNext = CountdownVisibility(this,
                                        4L
                                )
                        ))

        (binding as ItemBinding).run {
            btnAction.setOnClickListener(
                    AdStatusClickListener(this@LotteryRedPacketFragment)
            )

            btnClose.setOnClickListener(
                    DismissClickListener3(this@LotteryRedPacketFragment)
            )

            // The tip starts with a decoded prefix followed by the count. For count 3 it ends in
            // "3".
            var packetTip = ResourceLookup.decode(byteArrayOf(), 29) + count + ""
            // Extra decoded text is appended only when the scenes manager is not in simple mode.
            if (!ScenesManager.getInstance().isSimpleMode()) {
                val builder = StringBuilder()
                packetTip = TextJoiner.appendDecoded(byteArrayOf(), 130, builder, packetTip)
            }

            val spannable = SpannableString(packetTip)
            // If the marker is absent, indexOf gives -1, and the span then covers the first
            // character.
            val countIndex = spannable.indexOf(ResourceLookup.decode(byteArrayOf(), 228))
            // Enlarges to 54dp only the single character right after the marker.
            spannable.setSpan(AbsoluteSizeSpan(54, true), countIndex + 1, countIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            tvCount.text = spannable
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any pending ticks, so CountdownVisibility is not called after the view is gone.
        disposable?.dispose()
        disposable = null
    }
}
