/*
 * Keeps the activity's pager and view model in step with the tab bar. Selecting a tab moves the
 * pager to that position and clears the shared checked-state map. It then marks key 3 for position
 * 0 or key 5 for position 1, and TabQueryFilterObserver reads key 5 when it sorts. Reselecting a
 * tab opens the popup for the fragment the pager is showing, then updates the tab view.
 */
package app.cleanup.appsize.ui

import com.google.android.material.tabs.TabLayout
import app.cleanup.tools.main.ResourceIds
import app.manager.ui.AppManagerActivity
import support.strings.StringDecoder
import app.util.text.codec.lookup.ResourceLookup

internal class TabSelectionListener(private val owner: AppManagerActivity?) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab?.position
        if (position != null) {
            owner?.viewPager?.setCurrentItem(position)
            val map = owner?.viewModel?.checkedState?.value
            // Clearing first leaves at most one key checked after a selection. Positions other
            // than 0 and 1 leave the map empty.
            if (map != null) {
                map.clear()
            }
            if (position == 0) {
                owner?.viewModel?.setChecked(3, true)
            } else if (position == 1) {
                owner?.viewModel?.setChecked(5, true)
            }
        }


    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        val fragment = owner?.pagerAdapter?.currentFragment
        if (fragment is AppFrequencyFragment) {
            // A popup that is already visible is not shown again, but the tab view is still
            // updated.
            if (owner?.popupWindow?.isShowing == true) {
            } else {
                if (owner != null) AppManagerActivity.showPopup(owner, StringDecoder.decode(byteArrayOf(), 1))
            }
            if (owner != null) AppManagerActivity.updateTabView(owner, ResourceIds.app_manager_pop_down, 0)
        } else  if (fragment is AppSizeFragment) {
            if (owner?.popupWindow?.isShowing == true) {

            } else {
                if (owner != null) AppManagerActivity.showPopup(owner, ResourceLookup.lookup(byteArrayOf(), 160))
            }
            if (owner != null) AppManagerActivity.updateTabView(owner, ResourceIds.app_manager_pop_down, 0)
        } else if (fragment is InstallTimeFragment) {
            if (owner?.popupWindow?.isShowing == true) {

            } else {
                if (owner != null) AppManagerActivity.showPopup(owner, StringDecoder.decode(byteArrayOf(), 80))
            }
            // The install-time page passes 1 here, where the other two pages pass 0.
            if (owner != null) AppManagerActivity.updateTabView(owner, ResourceIds.app_manager_pop_down, 1)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
