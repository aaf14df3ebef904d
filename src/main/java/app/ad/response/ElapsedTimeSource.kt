package app.ad.response

import ooOOoo00.o00OOOO0.o00OOOO0.oo0O00O0.OO0O00_2
import ooOOoo00.o00OOOO0.o00OOOO0.oo0O00O0.oo0ooO_2
import support.strings.StringDecoder

/**
 * Records the time between two clock reads, emits it and completes.
 */
object ElapsedTimeSource : OO0O00_2<Long> {

    override fun o00OOOO0(emitter: oo0ooO_2<Long>) {
        val startTime = System.currentTimeMillis()
        val endTime = System.currentTimeMillis()
        val elapsed = endTime - startTime
        TimingReporter.keyHolder.record(StringDecoder.decode(byteArrayOf(), 186) + elapsed)
        val current = emitter as ooOOoo00.o00OOOO0.o00OOOO0.o0o0o00O.o0o0o00O.ooo0oooO.ooo0oooO.o00OOOO0<Long>
        if (!current.isDisposed) {
            current.onNext(elapsed)
            current.onComplete()
        }
    }
}
