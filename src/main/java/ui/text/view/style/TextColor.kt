package ui.text.view.style

import android.widget.TextView

/** Sets the text colour. */
fun TextView.applyColor(color: Int) = setTextColor(color)
