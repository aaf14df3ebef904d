/*
 * Decides whether the last online time, read from AppInfo, falls on the current calendar day, and
 * keeps that answer in a timed cache for three hours.
 */
package app.console.home.state

import app.base.util.common.tools.file.TimedCache
import app.base.util.common.tools.file.set
import app.base.common.core.util.log.Logger
import app.debug.support.AppInfo
import support.strings.StringDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DailyOnceGate {
    @JvmField
    val firstTodayCache = TimedCache<Boolean>(TimeUnit.HOURS.toMillis(3))

    // True while less than one calendar day lies between the stored time and now; the result is cached.
    @JvmStatic
    fun isFirstToday(): Boolean {
        val cache = firstTodayCache
        val isFirst: Boolean
        // The date comparison runs only when the cache holds nothing; otherwise the cached answer
        // is returned.
        if (cache.get() == null) {
            val oldDate = (AppInfo.lastOnlineTime().get() as Number).toLong()
            val newDate = System.currentTimeMillis()
            // A stored time under 1000 ms, or one not earlier than now, counts as zero days apart,
            // so the result is true.
            val day = if (oldDate < 1000L || newDate <= oldDate) {
                0
            } else {
                val oldCalendar = Calendar.getInstance()
                val newCalendar = Calendar.getInstance()
                oldCalendar.timeInMillis = oldDate
                newCalendar.timeInMillis = newDate
                val oldDayOfYear = oldCalendar.get(Calendar.DAY_OF_YEAR)
                val newDayOfYear = newCalendar.get(Calendar.DAY_OF_YEAR)
                // Any year change counts as 365 days, even from 31 Dec to 1 Jan; within a year,
                // day 60 against day 62 gives 2, so the result is false.
                val diffDay = when {
                    oldCalendar.get(Calendar.YEAR) != newCalendar.get(Calendar.YEAR) -> 365
                    oldDayOfYear != newDayOfYear -> abs(newDayOfYear - oldDayOfYear)
                    else -> 0
                }
                Logger.debug(StringDecoder.decode(byteArrayOf(), 30) + diffDay)
                if (diffDay > 0) diffDay else 0
            }
            // Only a difference of zero days yields true.
            isFirst = day < 1
            cache.set(isFirst)
        } else {
            isFirst = cache.get()!!
        }
        return isFirst
    }
}
