package app.core.common.ui.util.color

import androidx.core.content.ContextCompat
import app.base.core.di.component.holder.AppComponentHolder

/** The colour value of the colour resource [colorRes]. */
fun resolveColor(colorRes: Int): Int =
    ContextCompat.getColor(AppComponentHolder.baseAppComponent.context(), colorRes)
