/*
 * Starts an asynchronous save of a freshly fetched record into the key-value store, then publishes
 * it through SessionStore without waiting for the save.
 */
package app.session.auth

import app.config.online.TrackingRecord
import app.repo.kv.KvStore
import support.strings.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy

object SessionInitializer : Function1<TrackingRecord, Unit> {
    override fun invoke(record: TrackingRecord) {
        KvStore.getDao()
            .save(StringDecoder.decode(byteArrayOf(), 38), record)
            .subscribeBy(onSuccess = ErrorReporter)
        SessionStore.publish(record)
    }
}
