/*
 * Reports a click as onItemSelected(position) to the owner's listener, if set.
 */
package app.home.menu.ui

import android.view.View

class MenuClickListener(
    private val owner: AppManagerAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.listener?.onItemSelected(position)
    }
}
