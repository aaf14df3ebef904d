/*
 * Declares how a popup builds its view and reports its offset, size and gravity.
 */
package app.popup.layout

import android.view.LayoutInflater
import android.view.View

interface LayoutProvider {
    fun createView(inflater: LayoutInflater): View
    fun getOffsetY(): Int
    fun getHeight(): Int
    fun getWidth(): Int
    fun getGravity(): Int
}
