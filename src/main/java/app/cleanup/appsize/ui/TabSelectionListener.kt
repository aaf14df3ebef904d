package app.cleanup.appsize.ui

import com.google.android.material.tabs.TabLayout
import app.cleanup.tools.main.ResourceIds
import app.manager.ui.AppManagerActivity
import support.strings.StringDecoder
import app.util.text.codec.lookup.ResourceLookup

internal class TabSelectionListener(private val owner: AppManagerActivity?) :
    TabLayout.ooo0oooO {
    override fun oo0O00O0(tab: TabLayout.oOOooo0o?) {
        val position = tab?.ooo0oooO
        if (position != null) {
            owner?.viewPager?.setCurrentItem(position)
            val map = owner?.viewModel?.sortFlags?.ooo0oooO()
            if (map != null) {
                map.clear()
            }
            if (position == 0) {
                owner?.viewModel?.setSortFlag(3, true)
            } else if (position == 1) {
                owner?.viewModel?.setSortFlag(5, true)
            }
        }


    }

    override fun o00OOOO0(tab: TabLayout.oOOooo0o?) {
        val fragment = owner?.pagerAdapter?.getCurrentFragment()
        if (fragment is AppFrequencyFragment) {
            if (owner?.popupWindow?.isShowing == true) {
            } else {
                owner?.showPopup(StringDecoder.decode(byteArrayOf(), 1))
            }
            owner?.updateTabView(ResourceIds.app_manager_pop_down, 0)
        } else  if (fragment is AppSizeFragment) {
            if (owner?.popupWindow?.isShowing == true) {

            } else {
                owner?.showPopup(ResourceLookup.lookup(byteArrayOf(), 160))
            }
            owner?.updateTabView(ResourceIds.app_manager_pop_down, 0)
        } else if (fragment is InstallTimeFragment) {
            if (owner?.popupWindow?.isShowing == true) {

            } else {
                owner?.showPopup(StringDecoder.decode(byteArrayOf(), 80))
            }
            owner?.updateTabView(ResourceIds.app_manager_pop_down, 1)
        }
    }

    override fun oooO00o0(tab: TabLayout.oOOooo0o?) {
    }
}
