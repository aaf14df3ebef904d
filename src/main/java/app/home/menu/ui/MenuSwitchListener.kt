package app.home.menu.ui

import android.widget.CompoundButton
import ooO000O0.oOOooo0o.o0o0o00O_2

class MenuSwitchListener(private val owner: AppManagerAdapter, private val position: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        val item = o0o0o00O_2.oOO000o0(owner.apps, position)

        val key = item.packageName
        val value = isChecked

        owner.viewModel.checkedStates[key] = value

        owner.refreshTotalSize()
    }
}
