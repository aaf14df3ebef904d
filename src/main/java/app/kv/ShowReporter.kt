/*
 * Sends a show event for a given event name through EventHelper, after building its parameter map.
 */
package app.kv

import android.content.Context
import app.base.core.di.component.holder.AppComponentHolder
import app.common.event.EventHelper
import support.strings.StringDecoder
import app.debug.support.AppLifecycleDispatcher

object ShowReporter {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    fun reportShow(event: String) {
        // The name goes into the parameters twice: once through the builder here and once under
        // the decoded key below.
        val params = EventHelper.createShowParams(byteArrayOf(), 0xE2, event)
        params.put(StringDecoder.decode(byteArrayOf(), 0x8C), event)
        EventHelper.sendShowEvent(byteArrayOf(), 0xC1, AppLifecycleDispatcher, params)
    }
}
