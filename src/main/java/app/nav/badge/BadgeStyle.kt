/*
 * Builds the custom view of one bottom tab from a NavItem. The builder inflates kits_item_tab as a
 * TabItemView, sets its icon, title text and title style, and copies the tab's selection state
 * onto the view. textSize is the one shared builder, reachable from Java as a static field.
 */
package app.nav.badge

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.lib.kit.ui.tabs.model.TabStyle
import app.nav.item.NavItem
import com.google.android.material.tabs.TabLayout
import net.speedtool.client.res.R

/** Builds the view of a bottom tab ([textSize].combine): icon, title and badge (layout kits_item_tab). */
object BadgeStyle {

    @JvmField
    val textSize = TabViewBuilder()

    class TabViewBuilder {
        fun combine(context: Context, tab: TabLayout.Tab, item: NavItem): View {
            // Inflated without a parent, so the layout root's params take effect only once the tab
            // attaches the view.
            val view = LayoutInflater.from(context).inflate(R.layout.kits_item_tab, null) as TabItemView
            // The value of item.getPosition() is used as the drawable resource id.
            view.findViewById<ImageView>(R.id.tab_icon).setImageResource(item.getPosition())
            view.findViewById<TextView>(android.R.id.text1).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, TabStyle.textSize)
                // A color state list, which can change the title's color with the isSelected set
                // below.
                setTextColor(context.resources.getColorStateList(TabStyle.textColorRes, context.theme))
                text = item.label
            }
            view.isSelected = tab.isSelected
            return view
        }
    }
}
