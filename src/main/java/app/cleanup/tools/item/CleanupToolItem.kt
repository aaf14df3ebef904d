/*
 * Adds a per-instance selection flag to Settings2 and looks up display text by the inherited type
 * code. Each lookup chooses one of two decoders per code, and any code without a case returns an
 * empty string.
 */
package app.cleanup.tools.item

import android.annotation.SuppressLint
import app.data.model.Settings2
import support.strings.StringDecoder
import cipher.strings.StringCipher

/**
 * Silences Android lint's ParcelCreator check, which flags Parcelable classes that declare no
 * CREATOR field.
 */
@SuppressLint("ParcelCreator")
class CleanupToolItem(type: Int, value: Long = 0, extra: Boolean = false, locked: Boolean = false) : Settings2(type, value, extra, locked) {

    /**
     * Not passed to the Settings2 constructor, so every new instance starts unselected.
     */
    var selected: Boolean = false

    /**
     * Covers seven codes. For 811 or an unknown code, the when matches nothing and control reaches
     * the empty-string return.
     */
    fun getTitle(): CharSequence {
        when(type) {
            111 -> return StringDecoder.decode(byteArrayOf(), 85)
            411 -> return StringDecoder.decode(byteArrayOf(), 151)
            511 -> return StringDecoder.decode(byteArrayOf(), 190)
            711 -> return StringCipher.decode(byteArrayOf(), 167)
            211 -> return StringCipher.decode(byteArrayOf(), 153)
            611 -> return StringDecoder.decode(byteArrayOf(), 152)
            311 -> return StringDecoder.decode(byteArrayOf(), 105)
        }
        return ""
    }

    /**
     * Unlike getTitle, this covers all eight codes that loadTools creates.
     */
    fun getDescription(): CharSequence {
        when(type) {
            611 -> return StringDecoder.decode(byteArrayOf(), 93)
            411 -> return StringDecoder.decode(byteArrayOf(), 95)
            711 -> return StringCipher.decode(byteArrayOf(), 106)
            811 -> return StringDecoder.decode(byteArrayOf(), 133)
            211 -> return StringCipher.decode(byteArrayOf(), 47)
            511 -> return StringDecoder.decode(byteArrayOf(), 69)
            311 -> return StringCipher.decode(byteArrayOf(), 130)
            111 -> return StringDecoder.decode(byteArrayOf(), 203)
        }
        return ""
    }
}
