package com.tz.gg.appproxy.config.bean

import java.io.Serializable

import support.strings.StringDecoder

import app.util.text.codec.lookup.ResourceLookup

import com.google.gson.annotations.SerializedName as oooO00o0

class WinMsg : Serializable {

    @field:oooO00o0("msgId")
    var id = ""

    @field:oooO00o0("msgType")
    var cateType = ""

    @field:oooO00o0("icon1")
    var _icon1Uri: String? = ""
    val icon1Uri: String get() = _icon1Uri.orEmpty()

    @field:oooO00o0("text1")
    var _text1: String? = ""
    val text1: String get() = _text1.orEmpty()

    @field:oooO00o0("icon2")
    var _icon2Uri: String? = ""
    val icon2Uri: String get() = _icon2Uri.orEmpty()

    @field:oooO00o0("text2")
    var _text2: String? = ""
    val text2: String get() = _text2.orEmpty()

    @field:oooO00o0("btnText")
    var _btnText1: String? = ""
    val btnText1: String get() = _btnText1.orEmpty()

    @field:oooO00o0("per")
    var percent = StringDecoder.decode(byteArrayOf(), 39)

    @field:oooO00o0("loadingMsg")
    var _cleaningText: String? = null
    val cleaningText: String get() = _cleaningText ?: ResourceLookup.decode(byteArrayOf(), 219)

    @field:oooO00o0("finshMsg")
    var _cleanAfterText: String? = null
    val cleanAfterText: String get() = _cleanAfterText ?: ResourceLookup.decode(byteArrayOf(), 193)

    companion object {

        @JvmField
        val CATE_HOME = ResourceLookup.decode(byteArrayOf(), 113)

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
