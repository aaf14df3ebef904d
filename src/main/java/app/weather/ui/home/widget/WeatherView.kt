package app.weather.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The weather home's content area, holding the weather page; refresh redraws it. */
class WeatherView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun refresh() {
        requestLayout()
        invalidate()
    }
}
