/*
 * Stores a switch's checked state in pathFlags under the item's name, then refreshes the owner's
 * total size.
 */
package app.home.menu.ui

import android.widget.CompoundButton

class MenuSwitchListener(private val owner: AppManagerAdapter, private val position: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        val item = owner.apps.elementAt(position)

        val key = item.name
        val value = isChecked

        // Items sharing a name share one key, so the last toggle wins.
        owner.viewModel.pathFlags[key] = value

        owner.refreshTotalSize()
    }
}
