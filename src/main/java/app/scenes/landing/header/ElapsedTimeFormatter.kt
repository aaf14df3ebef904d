/*
 * Turns an elapsed amount into a label by dividing it down through seconds, minutes, hours and
 * days, and it stops at the first unit below one. Each label is decoded from a byte array and a
 * code, and some labels have the count appended. The Int limits, history and unitMillis are plain
 * state held on this view model.
 */
package app.scenes.landing.header

import app.ui.base2.BaseViewModel
import app.util.text.codec.bytes.ByteStringDecoder
import app.util.strings.builder.TextHelper
import androidx.lifecycle.MutableLiveData
import support.strings.StringDecoder

class ElapsedTimeFormatter : BaseViewModel() {

    val smallLimit: Int = 1024 * 1024 * 2
    val mediumLimit: Int = 1024 * 1024 * 300
    val largeLimit: Int = 1024 * 1024 * 800
    val history = MutableLiveData<Long>()
    var unitMillis = 0L

    /**
     * unitMillis must be above zero before the call, and each division truncates. For example,
     * with unitMillis 1000 and elapsed 90000 the result is 90 seconds, then 1 minute, then 0
     * hours, so the minute branch returns with count 1.
     */
    fun formatElapsed(elapsed: Int): String {
        if (unitMillis <= 0) return StringDecoder.decode(byteArrayOf(), 103)
        val allSeconds = elapsed / unitMillis
        if (allSeconds < 1) return ByteStringDecoder.decode(byteArrayOf(), 152)
        val allMinutes = allSeconds / 60
        if (allMinutes < 1) return TextHelper.appendDecoded(byteArrayOf(), 144, StringBuilder().append(allSeconds))
        val allHours = allMinutes / 60
        if (allHours < 1) return TextHelper.appendDecodedText(byteArrayOf(), 210, StringBuilder().append(allMinutes))
        val allDays = allHours / 24
        if (allDays < 1) return TextHelper.appendDecoded(byteArrayOf(),
                190,
                StringBuilder().append(allHours))
        return allDays.toString()
    }

    companion object {
        init {
            // Decoded value is discarded.
            StringDecoder.decode(byteArrayOf(), 73)
        }
    }

}
