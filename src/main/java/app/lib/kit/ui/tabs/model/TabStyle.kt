package app.lib.kit.ui.tabs.model

import net.speedtool.client.res.R

/** Look of the bottom tab titles: text size (sp) and colour state list (selected / not selected). */
object TabStyle {
    @JvmField
    var textSize: Float = 14f

    @JvmField
    var textColorRes: Int = R.color.tab_text
}
