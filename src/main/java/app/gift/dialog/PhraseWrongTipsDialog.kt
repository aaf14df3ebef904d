/*
 * A top-aligned dialog shows an ad alongside a countdown, with its close button hidden at first.
 * When the activity is created, it starts a one-second ticker that drives CountdownViewUpdater,
 * broadcasts an event, and shows an ad in adContainer, broadcasting again on reward. The close
 * button and the confirm text both broadcast, set result code -2 and dismiss. The ticker's
 * subscription is held in a CompositeDisposable that is created lazily and then disposed and
 * cleared in onDestroyView.
 */
package app.gift.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.ad.listener.AdLauncher
import app.debug.support.AppLifecycleDispatcher
import app.gift.lib.common.databinding.CountdownDialogBinding
import app.util.text.codec.lookup.ResourceLookup
import o0OoOOo0.oOOo0o0.o00OOOO0

class PhraseWrongTipsDialog: BindingDialogFragment<CountdownDialogBinding>() {

    /**
     * This is nulled in onDestroyView because a disposed CompositeDisposable disposes anything
     * added to it at once, so a recreated view needs a new one.
     */
    private var disposables: CompositeDisposable? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = CountdownDialogBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The button starts hidden, so its click handler below can only fire once something makes
        // it visible again.
        binding.closeButton.visibility = View.GONE
        if (disposables == null) disposables = CompositeDisposable()
        // interval(0, 1, SECONDS).take(4) emits 0, 1, 2 and 3: the first tick comes at once, the
        // last after three seconds, and then the stream completes. The ticks are observed on the
        // main thread so the updater can touch views, and the 4L it receives matches the four
        // ticks taken.
        disposables?.add(
            Observable.interval(
                0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownViewUpdater(this, 4L))
        )

        AppLifecycleDispatcher.broadcast(
            o00OOOO0.ooO0OO0O(byteArrayOf(), 12),
            mapOf(
                Pair(o00OOOO0.ooO0OO0O(byteArrayOf(), 105), o00OOOO0.ooO0OO0O(byteArrayOf(), 205))
            )
        )
        // The fragment itself is passed as the owner, and only the REWARD status triggers an
        // action; every other status is ignored.
        AdLauncher.showAd(o00OOOO0.ooO0OO0O(byteArrayOf(), 43), binding.adContainer, this, onEventListener = { status: AdStatus ->
            when (status) {
                AdStatus.REWARD -> {
                    AppLifecycleDispatcher.broadcast(
                        o00OOOO0.ooO0OO0O(byteArrayOf(), 253),
                        mapOf(
                            Pair(o00OOOO0.ooO0OO0O(byteArrayOf(), 165), ResourceLookup.decode(byteArrayOf(), 198))
                        )
                    )
                }
                else -> {}
            }
        })
        binding.closeButton.setOnClickListener {
            AppLifecycleDispatcher.broadcast(o00OOOO0.ooO0OO0O(byteArrayOf(), 150),
                mapOf(Pair(o00OOOO0.ooO0OO0O(byteArrayOf(), 117), o00OOOO0.ooO0OO0O(byteArrayOf(), 209)))
            )
            // Both ways out share result code -2, which is set before the dismissal.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
        binding.confirmText.setOnClickListener {
            AppLifecycleDispatcher.broadcast(o00OOOO0.ooO0OO0O(byteArrayOf(), 150),
                mapOf(Pair(ResourceLookup.decode(byteArrayOf(), 144), ResourceLookup.decode(byteArrayOf(), 173)))
            )
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the ticker so it cannot update views that no longer exist.
        disposables?.dispose()
        disposables = null
    }

    override fun onStart() {
        super.onStart()
        // The gravity is set in onStart because the dialog window exists by then; the safe calls
        // do nothing if there is no dialog or window.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not kept.
            ResourceLookup.decode(byteArrayOf(), 192)
        }
    }
}
