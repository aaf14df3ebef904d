package app.ad.response

import app.ad.response.ResourceKeys as TimingReporter
import io.reactivex.rxjava3.core.ObservableEmitter as oo0ooO_2
import io.reactivex.rxjava3.core.ObservableOnSubscribe as OO0O00_2
import support.strings.StringDecoder

/**
 * Records the time between two clock reads, emits it and completes.
 */
object ElapsedTimeSource : OO0O00_2<Long> {

    override fun subscribe(emitter: oo0ooO_2<Long>) {
        val startTime = System.currentTimeMillis()
        val endTime = System.currentTimeMillis()
        val elapsed = endTime - startTime
        TimingReporter.keyHolder.log(StringDecoder.decode(byteArrayOf(), 186) + elapsed)
        val current = emitter
        if (!current.isDisposed) {
            current.onNext(elapsed)
            current.onComplete()
        }
    }
}
