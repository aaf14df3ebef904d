/*
 * Callback contract through which a host receives new width and height values.
 */
package app.permission.dialog

interface AdHost {

    fun onSizeChanged(w: Int, h: Int)
}
