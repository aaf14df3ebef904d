package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Comments" tab; it has no page of its own in the app. */
class CommentTab : TabItem() {

    override fun getType(): Int = TabTypes.COMMENT

    override fun getPosition(): Int = R.drawable.tab_ic_comment

    override fun defaultTitle(): String = "Comments"
}
