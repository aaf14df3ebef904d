/*
 * Keeps a calendar and three texts formatted from it as observable data, refreshed from the system
 * clock. Construction computes the values once, then registers the receiver through onFinished.
 * After that, each broadcast with one of two accepted actions recomputes everything, and stop
 * unregisters the receiver. The registered flag pairs those two calls, so repeating either one
 * does nothing.
 */
package app.feature.main.service.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import strings.cipher.ByteDecoder
import common.livedata.BaseLiveData
import app.base.common.core.util.log.Logger
import app.navigation.CompletionListener
import app.base.common.framework.component.core.ticker.TickerBase
import app.util.text.codec.lookup.ResourceLookup
import toolkit.core.common.delegates.Closeables

/**
 * Keeps three formatted texts and a calendar in sync with the current time.
 * The texts are refreshed when the registered receiver gets a matching broadcast.
 */
class TimeDisplayTicker : TickerBase(), CompletionListener {

    val log = Logger.forTag(ByteDecoder.decode(byteArrayOf(), 220))

    // Format configuration holder
    val formats = DateFormats()

    // Formatted outputs
    val firstText = BaseLiveData<CharSequence>()
    val secondText = BaseLiveData<CharSequence>()
    val thirdText = BaseLiveData<CharSequence>()

    // Reusable calendar instance
    val calendarHolder = BaseLiveData<Calendar>()
    /**
     * On first access the calendar is published to calendarHolder. updateTimes then changes this
     * same instance in place and publishes it again.
     */
    private val calendarLazy by Closeables.lazy {
        Calendar.getInstance().also(calendarHolder::setData)
    }

    val calendar: Calendar get() = calendarLazy

    val registered = AtomicBoolean()

    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents whose action equals neither decoded string are ignored and leave the texts
            // unchanged.
            if (ByteDecoder.decode(byteArrayOf(), 185) == intent.action ||
                ByteDecoder.decode(byteArrayOf(), 143) == intent.action
            ) {
                updateTimes()
            }
        }
    }

    init {
        updateTimes()
        onFinished()
    }

    fun updateTimes() {
        // The time is set once before formatting, so all three texts describe the same instant.
        calendar.timeInMillis = System.currentTimeMillis()
        calendarHolder.setData(calendar)
        firstText.setData(DateFormat.format(formats.firstFormat, calendar))
        secondText.setData(DateFormat.format(formats.secondFormat, calendar))
        thirdText.setData(DateFormat.format(formats.thirdFormat, calendar))
    }

    override fun stop() {
        // The flag moves from true to false only once, so calling stop while unregistered never
        // calls unregisterReceiver.
        if (registered.compareAndSet(true, false)) {
            app.unregisterReceiver(receiver)
            log.info(ResourceLookup.decode(byteArrayOf(), 98))
        }
    }

    override fun onFinished() {
        // Registration happens only when the flag was false, so a call after init never registers
        // the receiver twice.
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter().apply {
                addAction(ResourceLookup.decode(byteArrayOf(), 51))
                addAction(ResourceLookup.decode(byteArrayOf(), 139))
            }
            app.registerReceiver(receiver, filter)
            log.info(ResourceLookup.decode(byteArrayOf(), 178))
        }
    }

    /**
     * Holder for the DateFormat patterns used by [updateTimes].
     */
    class DateFormats {
        /**
         * These patterns are mutable. A change shows up only at the next updateTimes call.
         */
        var firstFormat: String = ResourceLookup.decode(byteArrayOf(), 10)
        var secondFormat: String = ByteDecoder.decode(byteArrayOf(), 175)
        var thirdFormat: String = ResourceLookup.decode(byteArrayOf(), 145)
    }
}
