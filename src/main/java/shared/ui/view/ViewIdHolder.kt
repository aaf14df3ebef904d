package shared.ui.view

import android.view.View

/** Hands out view ids unique in the app (View.generateViewId). */
object ViewIdHolder {
    val nextId: Int
        get() = View.generateViewId()
}
