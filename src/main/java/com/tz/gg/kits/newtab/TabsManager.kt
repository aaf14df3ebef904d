/*
 * Keeps a TabLayout and its view pager in step with the nav items a TabContainer supplies, and
 * updates badges on those tabs from local broadcasts. refreshTabs resolves a fragment for each
 * enabled item, keeps only the usable items, hands them to the pager adapter, then binds each tab
 * to the adapter item at the same index and gives it a custom view. The adapter's item list is the
 * shared state: selectTab, the tab selection listener and the badge receiver all find tabs or
 * items through it, so they expect refreshTabs to have run first. As a LifecycleObserver, the
 * badge receiver is registered when the observed lifecycle reaches ON_CREATE and unregistered at
 * ON_DESTROY.
 */
package com.tz.gg.kits.newtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.tabs.TabLayout
import app.core.log.AppLog
import app.tabs.ui.TabContainer
import app.tabs.ui.TabHelper
import app.ui.adapter.ItemPagerAdapter
import app.nav.badge.BadgeDefaults
import app.nav.badge.Badgeable
import app.nav.item.NavItem
import app.ui.base.BaseActivity
import app.util.text.codec.lookup.ResourceLookup
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import common.inject.core.lazy.LazyFactory
import support.strings.StringDecoder

class TabsManager(
    val activity: BaseActivity,
    val tabContainer: TabContainer,
) : LifecycleObserver {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 236)
        }
    }

    /**
     * Builds the pager adapter from the activity's support fragment manager; tabsAdapter below
     * reads it through adapterLazy.value.
     */
    val adapterLazy = LazyFactory.create {
        ItemPagerAdapter(this.activity.getSupportFragmentManager())
    }
    val tabsAdapter: ItemPagerAdapter
        get() = adapterLazy.value

    /**
     * The tab is matched by item type, not by position, against the adapter's current items; when
     * nothing matches, the ?. call skips select() and nothing changes.
     */
    fun selectTab(type: Int) {
        TabHelper.getTabAtType(
            tabContainer.getTabLayout(),
            tabsAdapter.items,
            type
        )?.select()
    }

    /**
     * Creates the fragments of the enabled items, hands them to the pager
     * and binds every tab to its item.
     */
    fun refreshTabs() {
        AppLog.error(
            ResourceLookup.decode(byteArrayOf(), 21),
            ResourceLookup.decode(byteArrayOf(), 131)
        )
        val tabs: List<NavItem>? = this.tabContainer.getTabs()
        // A null or empty list leaves the pager and tabs as they were.
        if (tabs == null || tabs.isEmpty()) {
            AppLog.warn(
                ResourceLookup.decode(byteArrayOf(), 176),
                ResourceLookup.decode(byteArrayOf(), 22)
            )
            return
        }
        AppLog.error(ResourceLookup.decode(byteArrayOf(), 40), StringDecoder.decode(byteArrayOf(), 122))
        for (navItem: NavItem in tabs) {
            if (!navItem.isEnabled()) {
                AppLog.error(
                    ResourceLookup.decode(byteArrayOf(), 185),
                    ResourceLookup.decode(byteArrayOf(), 121) + navItem.label + StringDecoder.decode(
                        byteArrayOf(),
                        227
                    )
                )
            } else {
                // An existing fragment is reused. Otherwise createFragment is tried first and the
                // fragment provider only if that returns null; blockingFirst holds the calling
                // thread until the provider emits.
                val fragment: Fragment? = navItem.fragment
                if (fragment == null) {
                    try {
                        val fragment2: Fragment? = navItem.createFragment()
                        navItem.fragment = fragment2
                        if (fragment2 == null) {
                            val provider = navItem.getFragmentProvider()
                            navItem.fragment = if (provider != null) provider.blockingFirst() else null
                        }
                    } catch (th: Throwable) {
                        th.printStackTrace()
                    }
                }
            }
        }
        AppLog.error(
            ResourceLookup.decode(byteArrayOf(), 97),
            StringDecoder.decode(byteArrayOf(), 212)
        )
        // Only enabled items that got a fragment are shown.
        val copyList = tabs.toMutableList()
        // toMutableList makes a new list, so the container's list is not changed. Example: A
        // enabled with a fragment, B disabled, C enabled without one gives copyList = [A].
        val iterator: MutableIterator<*> = copyList.iterator()
        while (iterator.hasNext()) {
            val navItem2 = iterator.next() as NavItem
            if (!navItem2.isEnabled() || navItem2.fragment == null) {
                iterator.remove()
            }
        }
        AppLog.error(
            StringDecoder.decode(byteArrayOf(), 214),
            StringDecoder.decode(byteArrayOf(), 177) + copyList.size
        )
        // The adapter is attached only once; later refreshes only update its items.
        if (this.tabContainer.getViewPager().adapter == null) {
            this.tabContainer.getViewPager().adapter = this.tabsAdapter
        }
        // The loop below indexes tabsAdapter.items by tab position, so it relies on the TabLayout
        // having one tab per adapter item after this update.
        this.tabsAdapter.update(copyList)
        AppLog.error(
            ResourceLookup.decode(byteArrayOf(), 76),
            StringDecoder.decode(byteArrayOf(), 77) + this.tabContainer.getTabLayout().getTabCount()
        )
        val tabCount = this.tabContainer.getTabLayout().getTabCount()
        // With 3 tabs this visits indices 0, 1 and 2; with 0 tabs the range 0..-1 is empty and no
        // tab is bound.
        for (index in IntRange(0, tabCount - 1)) {
            val tabAt: TabLayout.Tab? = this.tabContainer.getTabLayout().getTabAt(index)
            if (tabAt != null) {
                val navItem3 = this.tabsAdapter.items.get(index)
                // This custom view is where the badge receiver later looks for a Badgeable; if it
                // comes back null, badge updates for this tab do nothing.
                val view: View? = BadgeDefaults.defaultInstance.value
                    .textSizeLazy
                    .value
                    .combine(this.activity, tabAt, navItem3)
                val tag = ResourceLookup.decode(byteArrayOf(), 103)
                val builder = StringBuilder()
                TextHelper.appendDecoded(byteArrayOf(), 29, builder, index)
                AppLog.error(
                    tag,
                    builder.append(ResourceLookup.decode(byteArrayOf(), 214)).append(navItem3.label).toString()
                )
                // The label is set as the tab text as well as being passed to the custom view.
                tabAt.setText(navItem3.label)
                tabAt.setCustomView(view)
            }
        }
        this.tabContainer.refresh()
        AppLog.error(
            StringDecoder.decode(byteArrayOf(), 114),
            ResourceLookup.decode(byteArrayOf(), 22)
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        AppLog.error(
            StringDecoder.decode(byteArrayOf(), 195),
            StringDecoder.decode(byteArrayOf(), 150)
        )
        // The filter holds a single action, and only one action branch is handled in the receiver.
        val filter = IntentFilter()
        filter.addAction(StringDecoder.decode(byteArrayOf(), 108))
        LocalBroadcastManager.getInstance(this.activity)
            .registerReceiver(this.badgeReceiver, filter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AppLog.error(
            StringDecoder.decode(byteArrayOf(), 34),
            StringDecoder.decode(byteArrayOf(), 212)
        )
        // Pairs with the ON_CREATE registration. Without it, LocalBroadcastManager would keep
        // holding the receiver, and through it this manager and its activity.
        LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(this.badgeReceiver)
    }

    /**
     * Forwards a selection to the container with the tab position and the adapter item at that
     * position, so positions must stay aligned with tabsAdapter.items. Unselect and reselect are
     * ignored.
     */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) {
                return
            }

            val position = tab.position
            tabContainer.selectTab(position, tabsAdapter.items.get(position))
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }


    /**
     * Reads the pager type (default -1), the clear flag (default false) and the count (default
     * -1). Example: count 5 calls setBadge(5) on the tab whose item matches the type; a missing
     * count gives -1, so setBadge(isClear) is called instead.
     */
    val badgeReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) {
                return
            }

            val action = intent.action
            AppLog.error(StringDecoder.decode(byteArrayOf(), 33), StringDecoder.decode(byteArrayOf(), 157) + action)
            if (action == null) {
                return
            }

            // Any other action falls through and is ignored.
            when (action) {
                StringDecoder.decode(byteArrayOf(), 152) -> {
                    val pagerType = intent.getIntExtra(ResourceLookup.decode(byteArrayOf(), 166), -0x1)
                    val isClear = intent.getBooleanExtra(ResourceLookup.decode(byteArrayOf(), 107), false)
                    val count = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 202), -0x1)
                    AppLog.error(
                        StringDecoder.decode(byteArrayOf(), 210),
                        ResourceLookup.decode(byteArrayOf(), 60) + isClear + ResourceLookup.decode(byteArrayOf(), 217) + count
                    )
                    // A positive count shows a number, otherwise only the dot state is applied.
                    if (count > 0) {
                        val tab = TabHelper.getTabAtType(
                            tabContainer.getTabLayout(),
                            tabsAdapter.items,
                            pagerType
                        )
                        // An unknown pager type, or one whose item was filtered out of the
                        // adapter, finds no tab; it is logged and the badge is dropped.
                        if (tab == null) {
                            AppLog.error(StringDecoder.decode(byteArrayOf(), 97), StringDecoder.decode(byteArrayOf(), 189) + pagerType)
                        } else {
                            // The is check fails for a null custom view as well as for one that is
                            // not Badgeable, so no badge is set in either case.
                            tab.customView.let {
                                if (it is Badgeable) {
                                    it.setBadge(count)
                                }
                            }
                        }
                    } else {
                        val tab = TabHelper.getTabAtType(
                            tabContainer.getTabLayout(),
                            tabsAdapter.items,
                            pagerType
                        )
                        if (tab == null) {
                            AppLog.error(ResourceLookup.decode(byteArrayOf(), 102), StringDecoder.decode(byteArrayOf(), 45) + pagerType)
                        } else {
                            tab.customView.let {
                                if (it is Badgeable) {
                                    it.setBadge(isClear)
                                }
                            }
                        }
                    }
                }

            }
        }
    }

}
