/*
 * Describes the Lottery tab by its type LOTTERY, the drawable resource that getPosition returns,
 * its default title and its page's full class name.
 */
package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Lottery" tab; its page is LotteryFragment. */
class LotteryTab : TabItem() {

    override val pageClass: String? = "com.mc.cpyr.module_lottery.mvvm.LotteryFragment"

    override fun getType(): Int = TabTypes.LOTTERY

    override fun getPosition(): Int = R.drawable.tab_ic_lottery

    override fun defaultTitle(): String = "Lottery"
}
