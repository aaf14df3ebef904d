/*
 * Contract for building an ad view for one AdCard inside a given parent.
 */
package app.ui.snack.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.model.AdCard

interface Renderer {

    fun render(
        ctx: Context,
        parent: ViewGroup,
        card: AdCard,
    ): View

}
