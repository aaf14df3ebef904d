package app.cache.clean

import android.graphics.Color
import app.ad.response.TipResources
import app.battery.BatteryMonitor
import app.data.dao.ContentGroup
import app.data.dao.Record
import app.data.dao.Step
import app.feature.registry.Feature
import app.text.build.StringBuilders
import support.strings.StringDecoder
import app.util.file.SpannableHelper
import ooOOoo00.o00OOOO0.o00OOOO0.oOO000o0.o00OOOO0
import text.codec.StringCodec
import java.util.concurrent.TimeUnit

class PopupDialog : Feature() {

    val timeLeftText: String

    init {
        val batteryMonitor = BatteryMonitor
        // Full span of 27 h 13 min scaled by BatteryMonitor.state percent, in minutes
        val toMillis = TimeUnit.HOURS.toMillis(27L)
        val totalMinutes = Math.round(
            (TimeUnit.MINUTES.toMillis(13L) + toMillis).toDouble() * batteryMonitor.state / 100.0
        ) / 1000L / 60L
        val hours = totalMinutes / 60L
        val minutes = totalMinutes - 60L * hours
        timeLeftText = if (hours > 0) {
            "$hours${StringCodec.decode(byteArrayOf(), 111)}$minutes"
        } else {
            "$minutes"
        }
    }

    override fun createFeature(): Record {
        return Record(
            id = 4,
            category = StringDecoder.decode(byteArrayOf(), 238),
            title = StringDecoder.decode(byteArrayOf(), 100),
            description = "",
            adTag = StringCodec.decode(byteArrayOf(), 77),
            adId = StringDecoder.decode(byteArrayOf(), 115),
            extraInfo = SpannableHelper.highlight(
                text = StringBuilders.appendWithSuffix(
                    StringBuilder().append(StringCodec.decode(byteArrayOf(), 200)),
                    timeLeftText,
                    '钟'
                ),
                highlights = arrayOf(StringBuilders.appendWithSuffix(StringBuilder(), timeLeftText, '钟')),
                highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 131))
            ),
            buttonText = StringCodec.decode(byteArrayOf(), 101),
            badge = ""
        ).apply {
            position = 14
        }
    }

    override fun getIconRes(): Int = TipResources.news_tp_pop_power_out

    override fun getDeepLink(): ContentGroup {
        val steps = mutableListOf<Step>().apply {
            add(
                Step(
                    description = StringDecoder.decode(byteArrayOf(), 250),
                    action = suspend {
                        getFeature().setTitle(StringCodec.decode(byteArrayOf(), 223))
                        o00OOOO0.ooOOOoOO(700L)
                        true
                    }
                )
            )
            add(
                Step(
                    description = StringDecoder.decode(byteArrayOf(), 249),
                    action = suspend {
                        o00OOOO0.ooOOOoOO(700L)
                        true
                    }
                )
            )
        }
        return ContentGroup(StringDecoder.decode(byteArrayOf(), 143), "", steps)
    }
}
