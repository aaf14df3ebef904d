package app.ad.response

import app.debug.support.AppLifecycleDispatcher
import core.text.TextCipher
import support.strings.StringDecoder
import common.event.track.params.bindRoom
import ooOOoo00.o00OOOO0.o00OOOO0.ooo0oooO.o0o0o00O_2

/**
 * Runnable class to configure the view pager and tab layout.
 */
class TabSetupRunnable(val tabsFragment: NewsFeedTabFragment) : Runnable {
    override fun run() {
        val tabPagerAdapter = tabsFragment.createAdapter()

        tabsFragment.activityHolder.viewPager.adapter = tabPagerAdapter

        val tabLayout = tabsFragment.activityHolder.tabLayout

        tabsFragment.activityHolder.viewPager.registerOnPageChangeCallback(
            TabPageChangeListener(
                tabLayout,
                TabSelectionConsumer(tabPagerAdapter)
            )
        )

        tabLayout.addOnTabSelectedListener(
            PagerTabSelectedListener(tabsFragment.activityHolder.viewPager)
        )
    }

    class TabSelectionConsumer(val adapter: TabPagerAdapter?) : o0o0o00O_2<Int> {
        override fun accept(item: Int?) {
            item?.also { index ->
                adapter?.also { pagerAdapter ->
                    val response: ApiResponse = pagerAdapter.pages[index]
                    AppLifecycleDispatcher.broadcast(
                        StringDecoder.decode(byteArrayOf(), 247),
                        bindRoom(
                            TextCipher.decode(byteArrayOf(), 97) to response.code,
                            TextCipher.decode(byteArrayOf(), 85) to response.name,
                        )
                    )
                }
            }
        }
    }
}
