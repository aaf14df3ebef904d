package app.tabs.ui

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import app.nav.item.NavItem

interface TabContainer {
    val tabs: List<NavItem>
    val tabLayout: TabLayout
    val viewPager: ViewPager
    fun selectTab(index: Int, tab: NavItem)
    fun refresh()
}
