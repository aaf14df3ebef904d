/*
 * Accepts item-selection indices from AppManagerAdapter and ignores every one.
 */
package app.cleanup.appsize.ui

import app.home.menu.ui.AppManagerAdapter

class NoOpIntCallback : AppManagerAdapter.OnItemSelectListener{
    override fun onItemSelected(selectedIndex: Int) {

    }

}
