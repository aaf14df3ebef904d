/*
 * Describes the tab of type SECURITY: a drawable resource from getPosition, the default title
 * "Security", and the full class name of its page.
 */
package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Security" tab; its page is PointFragment. */
class SecurityTab : TabItem() {

    override val pageClass: String? = "com.vellafen.module.cleanup.ui.point.PointFragment"

    override fun getType(): Int = TabTypes.SECURITY

    override fun getPosition(): Int = R.drawable.tab_ic_security

    override fun defaultTitle(): String = "Security"
}
