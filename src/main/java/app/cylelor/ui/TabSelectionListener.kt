package app.cylelor.ui

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

class TabSelectionListener() :
    TabLayout.ooo0oooO {
    override fun o00OOOO0(tab: TabLayout.oOOooo0o?) {
        (tab?.o0o0o00O as TxTab)
            .showPopWindow()
    }

    override fun oo0O00O0(p0: TabLayout.oOOooo0o?) {

    }

    override fun oooO00o0(p0: TabLayout.oOOooo0o?) {
    }


}
