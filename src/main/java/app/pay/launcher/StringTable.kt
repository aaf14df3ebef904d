package app.pay.launcher

import app.repo.kv.util.XorText
import app.strings.codec.StringBytes
import app.util.text.codec.bytes.ByteStringDecoder

/**
 * Holds string constants built from byte arrays through three decoders, XorText, StringBytes and
 * ByteStringDecoder, each with its own integer key. Kotlin runs these initializers in source order
 * when the object is first touched, so the init block runs after textD and before textE. The init
 * block calls the decoder only for its side effects, since nothing keeps its result. textG and
 * textH call the decoder with the same input and key.
 */
object StringTable {
    val sourceText = XorText.decodeLiteral140()

    /**
     * The decode changes the array, so it must run before the String is built from that same
     * array.
     */
    val textA = run {
        val data = byteArrayOf()
        // Decodes the bytes in place.
        XorText.xorDecode(data, 151)
        String(data, Charsets.UTF_8)
    }

    val textB = run {
        val data = byteArrayOf()
        // The same array is passed as both the first and the third argument.
        StringBytes.decodeToString(data, 67, data, Charsets.UTF_8)
    }

    val textC = run {
        val data = byteArrayOf()
        StringBytes.decodeToString(data, 35, data, Charsets.UTF_8)
    }

    val textD = run {
        val data = byteArrayOf()
        StringBytes.decodeToString(data, 239, data, Charsets.UTF_8)
    }

    init {
        ByteStringDecoder.decode(byteArrayOf(), 145)
    }

    val textE = run {
        val data = byteArrayOf()
        StringBytes.decodeToString(data, 111, data, Charsets.UTF_8)
    }

    val textF = ByteStringDecoder.decode(byteArrayOf(), 64)
    val textG = ByteStringDecoder.decode(byteArrayOf(), 127)
    val textH = ByteStringDecoder.decode(byteArrayOf(), 127)
}
