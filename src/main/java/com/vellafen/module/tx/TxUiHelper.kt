package com.vellafen.module.tx

import android.text.SpannableStringBuilder
import app.model3.ServerConfig
import app.util.file.FileUtils
import support.strings.StringDecoder

/**
 * The WeChat/QQ clean page's look: per page type (2 WeChat, 4 QQ) its animation and titles, the grade of what the
 * scan found, and the header texts. The texts are hidden strings (decoder stand-ins).
 */
object TxUiHelper {

    /** How much the scan found: below 1000 KB all is well, below 50 MB it is healthy, else a warning. */
    enum class GRADE { Perfect, Health, Warn }

    /** The page's animation (image folder in [ServerConfig.scheme], file in [ServerConfig.host]), title and the
     *  names of its three groups of files (scheme, token, realm as the list reads them). */
    fun getUiConfig(pageType: Int): ServerConfig = when (pageType) {
        4 -> ServerConfig(
            scheme = StringDecoder.decode(byteArrayOf(), 11),
            host = StringDecoder.decode(byteArrayOf(), 12),
            user = StringDecoder.decode(byteArrayOf(), 13),
            token = StringDecoder.decode(byteArrayOf(), 14),
            realm = StringDecoder.decode(byteArrayOf(), 15)
        )
        else -> ServerConfig(
            scheme = StringDecoder.decode(byteArrayOf(), 21),
            host = StringDecoder.decode(byteArrayOf(), 22),
            user = StringDecoder.decode(byteArrayOf(), 23),
            token = StringDecoder.decode(byteArrayOf(), 24),
            realm = StringDecoder.decode(byteArrayOf(), 25)
        )
    }

    /** The grade of [size] bytes found. */
    fun getHeaderStatus(size: Long): GRADE = when {
        size < 1024000L -> GRADE.Perfect
        size < 52428800L -> GRADE.Health
        else -> GRADE.Warn
    }

    /** Appends the size found with its unit. */
    fun appendSizeText(builder: SpannableStringBuilder, size: Long): SpannableStringBuilder =
        builder.append(StringDecoder.decode(byteArrayOf(), 31))
            .append(FileUtils.formatNumber(size))
            .append(FileUtils.sizeUnit(size))

    /** The header after a clean: [cleaned] bytes freed, [left] bytes still there. */
    fun getCleanResultText(cleaned: Long, left: Long): CharSequence =
        StringBuilder(StringDecoder.decode(byteArrayOf(), 32))
            .append(FileUtils.formatNumber(cleaned)).append(FileUtils.sizeUnit(cleaned))
            .append(StringDecoder.decode(byteArrayOf(), 33))
            .append(FileUtils.formatNumber(left)).append(FileUtils.sizeUnit(left))
            .toString()
}
