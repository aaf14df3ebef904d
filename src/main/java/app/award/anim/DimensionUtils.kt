/*
 * Converts dp to pixels using the app's display metrics; for example, 8dp at density 2 gives 16px.
 */
package app.award.anim

import android.util.TypedValue
import app.base.core.di.component.holder.AppComponentHolder

object DimensionUtils {
    fun dpToPx(dp: Float): Float {
        val display = AppComponentHolder.baseAppComponent.context().resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, display)
    }
}
