/*
 * Callback that receives a time value and returns a Boolean result.
 */
package ad.timesync

fun interface TimeCallback {
    fun onTime(currentTime: Long): Boolean
}
