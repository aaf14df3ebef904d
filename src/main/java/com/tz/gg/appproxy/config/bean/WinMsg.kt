/*
 * Holds one message as Gson reads it from JSON through the SerializedName keys. Each nullable raw
 * field has a getter that returns a non-null string, with empty text or a decoded default standing
 * in for null.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable

import support.strings.StringDecoder

import app.util.text.codec.lookup.ResourceLookup

import com.google.gson.annotations.SerializedName

class WinMsg : Serializable {

    @field:SerializedName("msgId")
    var id = ""

    @field:SerializedName("msgType")
    var cateType = ""

    /**
     * Gson can write null into these raw fields when the JSON value is null, so callers read the
     * paired getter, which turns null into an empty string.
     */
    @field:SerializedName("icon1")
    var _icon1Uri: String? = ""
    val icon1Uri: String get() = _icon1Uri.orEmpty()

    @field:SerializedName("text1")
    var _text1: String? = ""
    val text1: String get() = _text1.orEmpty()

    @field:SerializedName("icon2")
    var _icon2Uri: String? = ""
    val icon2Uri: String get() = _icon2Uri.orEmpty()

    @field:SerializedName("text2")
    var _text2: String? = ""
    val text2: String get() = _text2.orEmpty()

    @field:SerializedName("btnText")
    var _btnText1: String? = ""
    val btnText1: String get() = _btnText1.orEmpty()

    @field:SerializedName("per")
    var percent = StringDecoder.decode(byteArrayOf(), 39)

    /**
     * Unlike the fields above, null here means "use the decoded default text", chosen by the
     * getter below.
     */
    @field:SerializedName("loadingMsg")
    var _cleaningText: String? = null
    val cleaningText: String get() = _cleaningText ?: ResourceLookup.decode(byteArrayOf(), 219)

    @field:SerializedName("finshMsg")
    var _cleanAfterText: String? = null
    val cleanAfterText: String get() = _cleanAfterText ?: ResourceLookup.decode(byteArrayOf(), 193)

    companion object {

        @JvmField
        val CATE_HOME = ResourceLookup.decode(byteArrayOf(), 113)

        // Works from the last byte down, so each byte is XORed with its predecessor before that
        // predecessor changes. The first byte has no predecessor and is XORed with 140 instead.
        private val CATE_UNLOCK: String = run {
            val bytes = byteArrayOf()
            for (index in bytes.indices.reversed()) {
                if (index <= 0) continue
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 140).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

}
