package shared.ad.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.ad.model.AdCard
import app.ui.snack.render.BaseRenderer

/**
 * Renders a native ad card when the caller gives no template: its media view, then its title, text and
 * action label, one under the other; the whole card takes the click.
 */
class DefaultRenderer : BaseRenderer() {

    private var container: FrameLayout? = null
    private var title: TextView? = null
    private var subtitle: TextView? = null
    private var action: TextView? = null
    private var root: View? = null

    override fun createView(ctx: Context, parent: ViewGroup, card: AdCard): View {
        val layout = LinearLayout(ctx)
        layout.orientation = LinearLayout.VERTICAL
        container = FrameLayout(ctx).also { layout.addView(it) }
        title = TextView(ctx).also { layout.addView(it) }
        subtitle = TextView(ctx).also { layout.addView(it) }
        action = TextView(ctx).also { layout.addView(it) }
        root = layout
        return layout
    }

    override fun adContainer(): ViewGroup? = container

    override fun titleView(): TextView? = title

    override fun subtitleView(): TextView? = subtitle

    override fun urlView(): TextView? = action

    override fun clickView(): View? = root
}
