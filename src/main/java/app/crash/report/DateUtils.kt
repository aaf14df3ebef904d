/*
 * Counts the calendar-day boundaries between a millisecond timestamp and the current time in the
 * default time zone. The result does not depend on which of the two is earlier. daysBetween swaps
 * the two so that the first is earlier, then adds day-of-year differences year by year.
 */
package app.crash.report

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * 时间工具类
 *
 */
object DateUtils {
    init {
        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 4)
        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 137)
        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 62)
        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 239)
        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 206)
        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 226)
    }

    /**
     * 计算currentTimeMillis到现在有多少天
     *
     * @return Int
     */
    @JvmStatic
    fun daysBetween(currentTimeMillis: Long): Int {
        var time1 = currentTimeMillis
        var time2 = Date().time
        // After the swap, a future timestamp gives the same count as a past timestamp the same
        // distance away.
        if (time1 >= time2) {
            val i = time1
            time1 = time2
            time2 = i
        }
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.timeInMillis = time1
        cal2.timeInMillis = time2
        val y1 = cal1[Calendar.YEAR]
        val y2 = cal2[Calendar.YEAR]
        var sum = 0
        // For example, day 360 of a non-leap year to day 3 of the next year gives (365 - 360) + 3
        // = 8, and each full year in between adds 365 or 366.
        if (y2 > y1) {
            // 不同一年
            val day1 = cal1[Calendar.DAY_OF_YEAR]
            val day2 = cal2[Calendar.DAY_OF_YEAR]
            for (i in y1..y2) {
                sum += if (i == y1) {
                    // 涉及闰年的问题
                    if (GregorianCalendar().isLeapYear(y1)) 366 - day1
                    else 365 - day1
                } else if (i == y2) {
                    day2
                } else if (GregorianCalendar().isLeapYear(i)) {
                    366
                } else {
                    365
                }
            }
        } else if (y2 == y1) {
            // Within one year this is a plain day-of-year difference, so 23:59 and 00:01 the next
            // day count as 1.
            sum = cal2[Calendar.DAY_OF_YEAR] - cal1[Calendar.DAY_OF_YEAR]
        }
        return sum
    }
}
