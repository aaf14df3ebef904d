/*
 * The view of one bottom tab, showing its Badgeable badge through the tab_badge TextView, either
 * as a bare dot or as a count.
 */
package app.nav.badge

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import net.speedtool.client.res.R

/** The view of one bottom tab; its badge is a dot or a number. */
class TabItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), Badgeable {

    /**
     * Looked up on every access, so it works only once the layout containing tab_badge is inflated
     * into this view.
     */
    private val badge: TextView get() = findViewById(R.id.tab_badge)

    override fun setBadge(visible: Boolean) {
        badge.text = ""
        badge.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setBadge(count: Int) {
        // Example: 150 shows "99+" and 5 shows "5"; 0 or a negative count hides the badge.
        badge.text = if (count > 99) "99+" else count.toString()
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
