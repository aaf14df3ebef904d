package app.weather.sdk.tracking

import java.util.concurrent.atomic.AtomicBoolean

/** The weather module's event tracking switch: the weather home turns it on. */
object Tracker {
    @JvmField
    var enabled = AtomicBoolean(false)
}
