/*
 * Reads System.currentTimeMillis twice when subscribed, logs the difference after a decoded prefix
 * through TimingReporter.keyHolder, then emits that one value and completes.
 */
package app.ad.response

import app.ad.response.ResourceKeys as TimingReporter
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import support.strings.StringDecoder

/**
 * Records the time between two clock reads, emits it and completes.
 */
object ElapsedTimeSource : ObservableOnSubscribe<Long> {

    override fun subscribe(emitter: ObservableEmitter<Long>) {
        val startTime = System.currentTimeMillis()
        val endTime = System.currentTimeMillis()
        val elapsed = endTime - startTime
        TimingReporter.keyHolder.log(StringDecoder.decode(byteArrayOf(), 186) + elapsed)
        val current = emitter
        // The log call runs even after disposal, but onNext and onComplete are skipped, so a
        // cancelled subscriber receives nothing.
        if (!current.isDisposed) {
            current.onNext(elapsed)
            current.onComplete()
        }
    }
}
