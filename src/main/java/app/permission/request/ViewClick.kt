package app.permission.request

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/** Forwards clicks on [view] to [listener], ignoring further clicks within 500 ms. */
fun setDebouncedClickListener(view: View, listener: View.OnClickListener) {
    view.clicks()
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe { listener.onClick(view) }
}

/** Forwards clicks on [view] to [action], ignoring further clicks within 500 ms. */
fun setDebouncedClickAction(view: View, action: (View) -> Unit) {
    view.clicks()
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe { action(view) }
}
