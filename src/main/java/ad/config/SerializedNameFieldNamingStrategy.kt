/*
 * Maps a Gson field to its JSON key by resolving a ConfigAlias annotation value through staged
 * lookups, falling back to the field's declared name. The stages run in order: a small table keyed
 * by hash code, then AliasDecoder, then three more hash tables, each tried only while the previous
 * one returned null. Table keys and results are stored as encoded bytes and restored at lookup
 * time.
 */
package ad.config

import app.util.text.codec.lookup.ResourceLookup
import app.sdk.core.base.config.AliasDecoder
import com.google.gson.FieldNamingStrategy
import cipher.strings.StringCipher
import java.lang.reflect.Field

class SerializedNameFieldNamingStrategy : FieldNamingStrategy {

    override fun translateName(field: Field): String {
        // Only ConfigAlias annotations are considered; one that resolves to null lets the loop go
        // on to the remaining annotations.
        for (annotation in field.declaredAnnotations) {
            if (annotation is ConfigAlias) {
                val value = annotation.value
                // The hash code only selects a candidate; the full string comparison still runs
                // because distinct strings can share a hash.
                var result: String? = when (value.hashCode()) {
                    97 -> if (value == StringCipher.decrypt(byteArrayOf(), 223)) unchain(byteArrayOf(), 12, 104) else null
                    98 -> if (value == StringCipher.decrypt(byteArrayOf(), 154)) unchain(byteArrayOf(), 10, 219) else null
                    99 -> if (value == StringCipher.decrypt(byteArrayOf(), 96)) unchain(byteArrayOf(), 9, 31) else null
                    100 -> if (value == StringCipher.decrypt(byteArrayOf(), 89)) unchain(byteArrayOf(), 10, 84) else null
                    else -> null
                }
                if (result == null) {
                    // Values not matched by the first table go to AliasDecoder before the later
                    // tables are tried.
                    result = AliasDecoder.decode(value)
                    if (result == null) {
                        result = when (value.hashCode()) {
                            3459 -> if (value == ResourceLookup.decode(byteArrayOf(), 47)) unchain(byteArrayOf(), 8, 36) else null
                            3490 -> if (value == ResourceLookup.decode(byteArrayOf(), 155)) unchain(byteArrayOf(), 13, 6) else null
                            3521 -> if (value == StringCipher.decrypt(byteArrayOf(), 133)) unchain(byteArrayOf(), 8, 169) else null
                            else -> null
                        }
                        if (result == null) {
                            result = when (value.hashCode()) {
                                3552 -> if (value == StringCipher.decrypt(byteArrayOf(), 182)) unchain(byteArrayOf(), 10, 117) else null
                                3583 -> if (value == StringCipher.decrypt(byteArrayOf(), 48)) unchain(byteArrayOf(), 6, 47) else null
                                else -> null
                            }
                            if (result == null) {
                                result = when (value.hashCode()) {
                                    3614 -> if (value == StringCipher.decrypt(byteArrayOf(), 43)) unchain(byteArrayOf(), 7, 113) else null
                                    3645 -> if (value == StringCipher.decrypt(byteArrayOf(), 54)) unchain(byteArrayOf(), 8, 190) else null
                                    else -> null
                                }
                            }
                        }
                    }
                }
                if (result != null) {
                    return result
                }
            }
        }
        // Reached when no annotation produced a name, so unannotated fields keep their declared
        // name.
        return field.name
    }

}

/** Restores a XOR-chained byte string: each byte is XORed with its predecessor, the first with [seed]. */
private fun unchain(bytes: ByteArray, last: Int, seed: Int): String {
    // The walk goes downward so that bytes[index - 1] is still encoded when it is used; for
    // example seed 5, bytes [7, 3, 6] and last 2 give 6^3=5, 3^7=4, 5^7=2, i.e. [2, 4, 5].
    var index = last
    while (index >= 1) {
        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        index--
    }
    // The first byte has no predecessor, so it is XORed with seed instead.
    bytes[0] = (seed xor bytes[0].toInt()).toByte()
    return String(bytes, Charsets.UTF_8)
}
