/*
 * Reselecting a tab opens the popup window of its custom view, which must be a TxTab; selecting
 * and unselecting do nothing.
 */
package app.cylelor.ui

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

class TabSelectionListener() :
    TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView as TxTab)
            .showPopWindow()
    }

    override fun onTabSelected(p0: TabLayout.Tab?) {

    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {
    }


}
