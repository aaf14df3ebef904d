/*
 * Item-select listener that ignores every selected position.
 */
package app.cleanup.appsize.ui

import app.home.menu.ui.AppManagerAdapter

class EmptyIntCallback : AppManagerAdapter.OnItemSelectListener {
    override fun onItemSelected(position: Int) {
    }
}
