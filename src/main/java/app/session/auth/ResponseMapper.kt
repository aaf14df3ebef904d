package app.session.auth

import retrofit2.Response
import app.config.online.TrackingRecord
import app.util.text.codec.lookup.ResourceLookup
import com.tz.gg.appproxy.config.ApiResponseException
import io.reactivex.rxjava3.functions.Function

/** Maps the raw server envelope into a typed result or raises a domain error. */
object ResponseMapper : Function<Response<TrackingRecord>, TrackingRecord> {

    override fun apply(envelope: Response<TrackingRecord>): TrackingRecord {
        if (envelope.code() == 200) return envelope.body()!!

        // Decodes the error label: each byte is XOR-chained with the one before it
        val bytes = byteArrayOf()
        var i = bytes.size - 1
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        if (bytes.isNotEmpty()) bytes[0] = (2 xor bytes[0].toInt()).toByte()
        val label = String(bytes, Charsets.UTF_8)
        throw ApiResponseException(
            label + " " + envelope.code() + ResourceLookup.decode(byteArrayOf(), 86) + envelope.message(),
            envelope.code(),
            envelope.message() ?: "",
        )
    }
}
