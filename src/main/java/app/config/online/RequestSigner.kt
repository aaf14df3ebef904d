/*
 * Turns device and app values into a signed, URL-safe Base64 query string. signParams sorts the
 * pairs by key and joins them through buildQueryString, leaving out empty values and one excluded
 * key. It then appends a separator and the app id and hashes that text with MD5. The hex hash is
 * added as one more pair, and the whole list is joined again without filtering and encoded.
 */
package app.config.online

import android.provider.Settings
import app.base.core.di.component.holder.AppComponentHolder
import app.base.common.core.util.log.Logger
import app.debug.support.DeviceInfo
import cipher.strings.StringCipher
import okio.ByteString.Companion.encodeUtf8
import support.strings.StringDecoder

object RequestSigner {

    /**
     * Keys are decoded on every call; the last value is a secure system setting read through the
     * app context.
     */
    fun collectDeviceInfo(): List<Pair<String, String>> = listOf(
        StringCipher.decode(byteArrayOf(), 163) to DeviceInfo.instance.getAppId(),
        StringCipher.decode(byteArrayOf(), 125) to DeviceInfo.instance.getAppKey(),
        StringDecoder.decodeBytes(byteArrayOf(), 185) to StringDecoder.decodeBytes(
            byteArrayOf(),
            40
        ),
        StringDecoder.decodeBytes(byteArrayOf(), 148) to System.currentTimeMillis().toString(),
        StringCipher.decode(byteArrayOf(), 179) to DeviceInfo.instance.getChannel(),
        StringDecoder.decodeBytes(byteArrayOf(), 94) to DeviceInfo.instance.getVersionName(),
        StringDecoder.decodeBytes(byteArrayOf(), 170) to DeviceInfo.instance.getDeviceId(),
        StringCipher.decode(byteArrayOf(), 85) to DeviceInfo.instance.getProductId(),
        StringCipher.decode(byteArrayOf(), 68) to Settings.Secure.getString(
            AppComponentHolder.baseAppComponent.context.contentResolver, StringDecoder.decodeBytes(
                byteArrayOf(),
                13
            )
        )
    )


    fun getLogger() = Logger.tag(
        StringCipher.decode(
            byteArrayOf(),
            185
        )
    )

    /**
     * With filter false the list is joined as given; with true, pairs with empty values and the
     * pair whose key equals the decoded string are dropped.
     */
    fun buildQueryString(values: List<Pair<String, String>>, filter: Boolean): String {
        val filtered =
            if (filter) values.filter {
                if (it.second.isNullOrEmpty()) return@filter false
                // decodes the one key that is left out when filtering
                val bytes = byteArrayOf()
                // Runs backwards so each byte is XORed with its still-encoded predecessor, then
                // byte 0 with 173: two bytes [a, b] become [a xor 173, b xor a].
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 173).toByte()
                it.first != String(bytes, Charsets.UTF_8)
            }
            else values
        return filtered.joinToString(
            StringDecoder.decodeBytes(byteArrayOf(), 107),
            transform = { "${it.first}=${it.second}" })
    }

    /**
     * Sorts the caller's list in place and appends the checksum pair to it.
     */
    fun signParams(values: MutableList<Pair<String, String>>): String {
        values.sortWith(nullsLast(compareBy<Pair<String, String>> { it.first }))

        val signString = StringBuilder(buildQueryString(values, true))
            .append(StringDecoder.decodeBytes(byteArrayOf(), 161))
            .append(DeviceInfo.appConfig.getAppId())
            .toString()

        getLogger().log(StringDecoder.decodeBytes(byteArrayOf(), 75) + signString)

        // The app id is hashed but not sent; the checksum is added after hashing, so it does not
        // cover itself.
        val checksum = signString.encodeUtf8().md5().hex()
        values.add(StringCipher.decode(byteArrayOf(), 195) to checksum)

        // Unfiltered, so empty values and the excluded key are sent but not signed; the checksum
        // pair ends the query.
        val finalQuery = buildQueryString(values, false)
        getLogger().log(StringCipher.decode(byteArrayOf(), 216) + finalQuery)

        return finalQuery.encodeUtf8().base64Url()
    }
}
