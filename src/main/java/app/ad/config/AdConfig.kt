package app.ad.config

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil

/** The binding component the news feed's ad templates read before inflating (they inflate without one). */
typealias AdStyle = DataBindingComponent?

/** Binding defaults the news feed's ad templates read: the app's default binding component (none is set). */
object AdConfig {
    val defaultStyle: AdStyle
        get() = DataBindingUtil.getDefaultComponent()
}
