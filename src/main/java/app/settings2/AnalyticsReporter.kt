/*
 * Reports start and end events for a named action through EventHelper; both methods follow one
 * shape and differ only in the numbers passed to the builder, the key decoder and the sender.
 */
package app.settings2

import android.content.Context
import app.base.core.di.component.holder.AppComponentHolder
import app.common.event.EventHelper
import app.debug.support.AppLifecycleDispatcher
import support.text.TextDecoder

object AnalyticsReporter {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    /**
     * Parameters are built first, then the event name is added under a decoded key, and the map is
     * sent along with the lifecycle dispatcher.
     */
    fun reportStart(event: String) {
        val params = EventHelper.createParams(byteArrayOf(), 0xA1, event)
        params.put(TextDecoder.decode(byteArrayOf(), 0xEC), event)
        EventHelper.sendEvent(byteArrayOf(), 0x0E, AppLifecycleDispatcher, params)
    }

    fun reportEnd(event: String) {
        val params = EventHelper.createParams(byteArrayOf(), 0x52, event)
        params.put(TextDecoder.decode(byteArrayOf(), 0x00), event)
        EventHelper.sendEvent(byteArrayOf(), 0x40, AppLifecycleDispatcher, params)
    }
}
