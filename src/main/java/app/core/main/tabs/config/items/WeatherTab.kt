/*
 * Tab entry for the weather page: a type constant, an icon drawable and a default title, with the
 * page given as a class name string.
 */
package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Weather" tab; its page is TqHomeFragment. */
class WeatherTab : TabItem() {

    override val pageClass: String? = "com.zalnenor.defaultweathercommon.ui.TqHomeFragment"

    override fun getType(): Int = TabTypes.WEATHER

    /**
     * Despite its name, this returns the tab's icon drawable id.
     */
    override fun getPosition(): Int = R.drawable.tab_ic_weather

    override fun defaultTitle(): String = "Weather"
}
