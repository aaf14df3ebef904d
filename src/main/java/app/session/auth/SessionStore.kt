package app.session.auth

import app.config.online.TrackingRecord
import app.repo.kv.KvEntity
import app.repo.kv.KvStore
import app.repo.kv.LongPreferences
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder
import base.livedata.BaseLiveData
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Session state.
 *
 * Holds the current [TrackingRecord], loads it from the key-value cache and
 * keeps the LiveData stream up-to-date for all subscribers.
 */
object SessionStore {

    val EMPTY_SESSION: TrackingRecord = TrackingRecord()

    private val sessionSubject: BaseLiveData<TrackingRecord?> =
        BaseLiveData(EMPTY_SESSION)

    val sessionObservable: BaseLiveData<TrackingRecord?> = sessionSubject

    init {
        ResourceLookup.decode(byteArrayOf(), 102)
        StringDecoder.decode(byteArrayOf(), 75)
    }

    /** Snapshot of the current session; returns an empty record if none has loaded yet. */
    @Synchronized
    fun getSession(): TrackingRecord = sessionSubject.value ?: EMPTY_SESSION

    /** Stores the record's flag in preferences and publishes the record. */
    @Synchronized
    fun publish(next: TrackingRecord) {
        val enabled = next.hasReportCounter()
        LongPreferences.SharedPrefsHelper.put(StringDecoder.decode(byteArrayOf(), 239), enabled)
        sessionSubject.setValue(next)
    }

    /** Loads the cached session entry and hands it to [SessionLoader]. */
    fun refresh() {
        KvStore.getDao()
            .where(StringDecoder.decode(byteArrayOf(), 227))
            .with(KvEntity(""))
            .build()
            .subscribeOn(Schedulers.io())
            .subscribeBy(onSuccess = SessionLoader)
    }
}
