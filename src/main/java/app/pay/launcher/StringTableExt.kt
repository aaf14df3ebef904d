package app.pay.launcher

import app.repo.kv.util.XorText
import app.strings.codec.StringBytes
import app.util.text.codec.bytes.ByteStringDecoder

/**
 * Holds string constants decoded from byte arrays with per-property integer keys. The first value
 * and the init block use XorText and then build a UTF-8 String, textM uses ByteStringDecoder, and
 * every other value uses StringBytes.decodeToString. The properties and the init block are
 * evaluated in source order on first access to the object, so the init block runs between textD
 * and textE. Several keys repeat: textA and textB both use 12, and the init block and textL both
 * use 231.
 */
object StringTableExt {
    /**
     * The array is decoded first and read afterward, so these two steps must keep this order.
     */
    val sourceText = run {
        val data = byteArrayOf()
        // Decodes the bytes in place.
        XorText.xorDecode(data, 56)
        String(data, Charsets.UTF_8)
    }

    val textA = run {
        val data = byteArrayOf()
        // The same array is passed as both source and target here and in each later StringBytes
        // call.
        StringBytes.decodeToString(data, 12, data, Charsets.UTF_8)
    }

    val textB = run {
        val data = byteArrayOf()
        StringBytes.decodeToString(data, 12, data, Charsets.UTF_8)
    }

    val textC = run {
        val data = byteArrayOf()
        StringBytes.decodeToString(data, 109, data, Charsets.UTF_8)
    }

    val textD = run {
        val data = byteArrayOf()
        StringBytes.decodeToString(data, 251, data, Charsets.UTF_8)
    }

    /**
     * This block runs only once, on the object's first access, after textA through textD are set.
     */
    init {
        // Decoded and converted, but the result is not kept.
        val data = byteArrayOf()
        XorText.xorDecode(data, 231)
        String(data, Charsets.UTF_8)
    }

    val textE = run {
        val data = byteArrayOf()
        StringBytes.decodeToString(data, 147, data, Charsets.UTF_8)
    }

    val textF = run {
        val data = byteArrayOf()
        StringBytes.decodeToString(data, 21, data, Charsets.UTF_8)
    }

    val textG = run {
        val data = byteArrayOf()
        StringBytes.decodeToString(data, 91, data, Charsets.UTF_8)
    }

    val textH = run {
        val data = byteArrayOf()
        StringBytes.decodeToString(data, 192, data, Charsets.UTF_8)
    }

    val textI = run {
        val data = byteArrayOf()
        StringBytes.decodeToString(data, 160, data, Charsets.UTF_8)
    }

    val textJ = run {
        val data = byteArrayOf()
        StringBytes.decodeToString(data, 223, data, Charsets.UTF_8)
    }

    val textK = run {
        val data = byteArrayOf()
        StringBytes.decodeToString(data, 102, data, Charsets.UTF_8)
    }

    val textL = run {
        val data = byteArrayOf()
        StringBytes.decodeToString(data, 231, data, Charsets.UTF_8)
    }

    /**
     * Only this value goes through ByteStringDecoder, and it is the last one set during
     * initialization.
     */
    val textM = ByteStringDecoder.decode(byteArrayOf(), 87)
}
