package app.core.net

import app.base.core.common.data.kv.KvDatabase
import app.reward.model.TimeMarker
import io.reactivex.rxjava3.core.Observable
import java.util.function.Function

/**
 * The client of the games' saved configs: [request] names the key, [Request.parse] reads the text kept under it in the
 * app's key/value store ("" when none) and turns it into a config with the given parser.
 */
class ConfigClient private constructor() {

    class Request(private val key: String) {
        fun parse(parser: Function<String?, TimeMarker?>): Observable<TimeMarker> = Observable.fromCallable {
            // no config (null) is an error, as RxJava makes it
            parser.apply(KvDatabase.kvDao().findByKey(key).map { it.text ?: "" }.blockingGet("")) ?: throw NullPointerException(key)
        }
    }

    fun request(key: String) = Request(key)

    companion object {
        private val client = ConfigClient()

        @JvmStatic
        fun getInstance() = client
    }
}
