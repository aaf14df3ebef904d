package app.session.auth

import app.config.online.TrackingRecord
import app.repo.kv.KvStore
import support.strings.StringDecoder
import ooOOoo00.o00OOOO0.o00OOOO0.o0oo0ooo.oOO000o0

object SessionInitializer : Function1<TrackingRecord, Unit> {
    override fun invoke(record: TrackingRecord) {
        KvStore.getDao()
            .save(StringDecoder.decode(byteArrayOf(), 38), record)
            .oOO000o0(onSuccess = ErrorReporter)
        SessionStore.publish(record)
    }
}
