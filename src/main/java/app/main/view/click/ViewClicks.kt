package app.main.view.click

import android.view.View
import app.permission.request.setDebouncedClickAction as debounceClicks

/** Runs [action] on clicks of this view, ignoring further clicks within 500 ms. */
fun View.setDebouncedClickAction(action: (View) -> Unit) = debounceClicks(this, action)
