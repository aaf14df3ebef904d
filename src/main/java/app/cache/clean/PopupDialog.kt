/*
 * Builds a popup feature that shows an estimated remaining battery time in a highlighted message.
 * The init block turns the battery level into a time string once, at construction. createFeature
 * reuses that string, so the shown time stays fixed for this instance.
 */
package app.cache.clean

import android.graphics.Color
import app.R.drawable as TipResources
import app.battery.BatteryMonitor
import app.data.dao.ContentGroup
import app.data.dao.Record
import app.data.dao.Step
import app.feature.registry.Feature
import app.text.build.StringBuilders
import support.strings.StringDecoder
import com.uikit.text.span.util.HighlightUtil as SpannableHelper
import kotlinx.coroutines.delay
import text.codec.StringCodec
import java.util.concurrent.TimeUnit

class PopupDialog : Feature() {

    val timeLeftText: String

    init {
        val batteryMonitor = BatteryMonitor
        // Full span of 27 h 13 min scaled by BatteryMonitor.state percent, in minutes
        val toMillis = TimeUnit.HOURS.toMillis(27L)
        // Example: at level 50, 97,980,000 ms × 0.5 is 48,990,000 ms, and integer division gives
        // 48,990 s and then 816 min, which splits into 13 h and 36 min.
        val totalMinutes = Math.round(
            (TimeUnit.MINUTES.toMillis(13L) + toMillis).toDouble() * batteryMonitor.state.level / 100.0
        ) / 1000L / 60L
        val hours = totalMinutes / 60L
        val minutes = totalMinutes - 60L * hours
        // Below one hour, for example at level 0, only the minute count is shown and the separator
        // text is left out.
        timeLeftText = if (hours > 0) {
            "$hours${StringCodec.decode(byteArrayOf(), 111)}$minutes"
        } else {
            "$minutes"
        }
    }

    /**
     * The highlight is the time string plus '钟', built by the same appendWithSuffix call as the
     * message, so it can match that part of it; Color.parseColor throws if the decoded text is not
     * a valid color.
     */
    override fun createFeature(): Record {
        return Record(
            4,
            StringDecoder.decode(byteArrayOf(), 238),
            StringDecoder.decode(byteArrayOf(), 100),
            "",
            StringCodec.decode(byteArrayOf(), 77),
            StringDecoder.decode(byteArrayOf(), 115),
            SpannableHelper.highlight(
                StringBuilders.appendWithSuffix(
                    StringBuilder().append(StringCodec.decode(byteArrayOf(), 200)),
                    timeLeftText,
                    '钟'
                ),
                arrayOf(StringBuilders.appendWithSuffix(StringBuilder(), timeLeftText, '钟')),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 131))
            ),
            StringCodec.decode(byteArrayOf(), 101),
            ""
        ).apply {
            position = 14
        }
    }

    override fun getIconRes(): Int = TipResources.news_tp_pop_power_out

    override fun getDeepLink(): ContentGroup {
        val steps = mutableListOf<Step>().apply {
            add(
                Step(
                    StringDecoder.decode(byteArrayOf(), 250),
                    suspend {
                        // Only the first step sets feature.url; both steps then wait 700 ms and
                        // return true.
                        feature.url = StringCodec.decode(byteArrayOf(), 223)
                        delay(700L)
                        true
                    }
                )
            )
            add(
                Step(
                    StringDecoder.decode(byteArrayOf(), 249),
                    suspend {
                        delay(700L)
                        true
                    }
                )
            )
        }
        return ContentGroup(StringDecoder.decode(byteArrayOf(), 143), "", steps)
    }
}
