package app.view.ext

import android.view.ViewGroup
import android.webkit.WebView

/** Destroys the web views among the group's children. */
fun ViewGroup.destroyChildViews() {
    for (i in 0 until childCount) {
        (getChildAt(i) as? WebView)?.destroy()
    }
}
