/*
 * Supplies a fixed set of eight tool items keyed by type codes 111 through 811 and maps each code
 * to a drawable resource. loadTools creates the items and getIconRes resolves their icons, so the
 * two must list the same codes. The item classes rely on these same codes for their text.
 */
package app.cleanup.tools

import app.cleanup.tools.item.CleanupToolItem
import app.cleanup.tools.source.ToolDataSource
import app.data.R

class CleanupToolProvider : ToolDataSource {

    /**
     * Builds a new mutable list on each call, in ascending code order, so callers may change it
     * without affecting later loads.
     */
    override suspend fun loadTools(): List<CleanupToolItem> {
        return ArrayList<CleanupToolItem>().apply {
            add(CleanupToolItem(111))
            add(CleanupToolItem(211))
            add(CleanupToolItem(311))
            add(CleanupToolItem(411))
            add(CleanupToolItem(511))
            add(CleanupToolItem(611))
            add(CleanupToolItem(711))
            add(CleanupToolItem(811))
        }
    }

    override suspend fun verifyItems(list: List<CleanupToolItem>): Boolean {
        return false
    }

    /**
     * Called with each item's type code; it uses no state, so it is safe to call from any thread.
     */
    override fun getIconRes(type: Int): Int {
        // Unknown types fall back to the weather icon.
        when(type) {
            111 -> return R.drawable.cleanup_icon_tools_weather
            211 -> return R.drawable.cleanup_icon_tools_calendar
            311 -> return R.drawable.cleanup_icon_tools_flow
            411 -> return R.drawable.cleanup_icon_tools_parameter
            511 -> return R.drawable.cleanup_icon_tools_flashlight_open
            611 -> return R.drawable.cleanup_icon_tools_font
            711 -> return R.drawable.cleanup_icon_tools_alarm
            811 -> return R.drawable.cleanup_icon_tools_album
            else -> return R.drawable.cleanup_icon_tools_weather
        }
    }
}
