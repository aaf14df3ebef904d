/*
 * Keeps one Long in memory, backed by LongPreferences. Reads fill the memory copy from storage on
 * first use, and writes store a value only while neither the memory copy nor the stored entry
 * holds a non-zero value.
 */
package ad.timesync

import app.repo.kv.LongPreferences
import app.util.text.codec.bytes.ByteStringDecoder
import support.strings.StringDecoder

object IdStore {
    private var cachedValue: Long = 0L

    init {
        // Decoded when the object is loaded; the results are not used.
        ByteStringDecoder.decode(byteArrayOf(), 126)
        ByteStringDecoder.decode(byteArrayOf(), 68)
    }

    fun getCachedValue(): Long {
        var v = cachedValue
        // Zero means not loaded, so a stored zero is read again on every call.
        if (v == 0L) {
            v = LongPreferences.getLong(StringDecoder.decode(byteArrayOf(),251), 0L)
            cachedValue = v
        }
        return v
    }

    @Synchronized
    fun setCachedValue(value: Long) {
        if (cachedValue == 0L && LongPreferences.getLong(ByteStringDecoder.decode(byteArrayOf(),119), 0L) == 0L) {
            LongPreferences.putLong(ByteStringDecoder.decode(byteArrayOf(),26), value)
            cachedValue = value
        }
    }
}
