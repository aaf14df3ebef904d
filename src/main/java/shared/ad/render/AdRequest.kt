package shared.ad.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.model.AdCard
import app.ui.snack.render.BaseRenderer

/**
 * Renders a native ad whose view the ad SDK made itself (card type 4): the card's own view, as it is, in a
 * plain container.
 */
class AdRequest : BaseRenderer() {

    private var container: FrameLayout? = null

    override fun createView(ctx: Context, parent: ViewGroup, card: AdCard): View =
        FrameLayout(ctx).also { container = it }

    override fun adContainer(): ViewGroup? = container
}
