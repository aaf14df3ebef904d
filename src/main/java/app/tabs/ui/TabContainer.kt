/*
 * Contract for a screen showing NavItem tabs in a TabLayout paired with a ViewPager, with
 * selection and refresh.
 */
package app.tabs.ui

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import app.nav.item.NavItem

interface TabContainer {
    fun getTabs(): List<NavItem>?
    fun getTabLayout(): TabLayout
    fun getViewPager(): ViewPager
    fun selectTab(index: Int, tab: NavItem?)
    fun refresh()
}
