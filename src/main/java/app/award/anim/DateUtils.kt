/*
 * Formats dates with a caller-given pattern in the default locale and checks whether a stored
 * timestamp falls on a different day from now.
 */
package app.award.anim

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.util.text.codec.bytes.ByteStringDecoder
import strings.cipher.ByteDecoder

object DateUtils {
    init {
        // The decoded values are not used.
        ByteStringDecoder.decode(byteArrayOf(), 232)
        ByteDecoder.decode(byteArrayOf(), 151)
        ByteDecoder.decode(byteArrayOf(), 40)
        ByteStringDecoder.decode(byteArrayOf(), 80)
        ByteStringDecoder.decode(byteArrayOf(), 28)
    }

    @JvmStatic
    fun formatDate(date: Date, pattern: String): String {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        return sdf.format(date)
    }

    @JvmStatic
    fun isNotToday(lastVisitTimestamp: Long?):Boolean {
        // A null timestamp means there is no last visit, so the result is false.
        lastVisitTimestamp ?: return false
        val lastVisitCalendar = Calendar.getInstance().apply {
            timeInMillis = lastVisitTimestamp
        }
        // Both calendars come from Calendar.getInstance, so they use the same default time zone
        // for the day comparison.
        val todayCalendar = Calendar.getInstance()
        return !(lastVisitCalendar.get(Calendar.DAY_OF_YEAR) == todayCalendar.get(Calendar.DAY_OF_YEAR))
    }
}
