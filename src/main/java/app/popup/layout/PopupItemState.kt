/*
 * Mutable popup settings, defaulting to no anchor, zero offsets, not cancelable, alpha 255,
 * visible.
 */
package app.popup.layout

import android.view.View

class PopupItemState {
    var anchorView : View? = null
    var offsetX : Int = 0
    var offsetY : Int = 0
    var cancelable : Boolean = false
    var alpha = 255
    var visible = true
}
