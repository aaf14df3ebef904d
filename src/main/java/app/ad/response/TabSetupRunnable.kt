/*
 * Gives the view pager a fresh adapter from the fragment and makes the pager and tab layout follow
 * each other. Pager changes go through TabPageChangeListener. Its selection consumer broadcasts
 * the chosen page's code and name through AppLifecycleDispatcher. Tab taps reach the pager through
 * TabPagerBinder. The registered callback is stored on the fragment so a later run can unregister
 * it before adding its own.
 */
package app.ad.response

import app.debug.support.AppLifecycleDispatcher
import core.text.TextCipher
import support.strings.StringDecoder
import kotlin.collections.mapOf
import app.ad.response.NewsFeedPagerAdapter
import app.ad.response.TabPagerBinder as PagerTabSelectedListener
import app.ad.response.databinding.NfLayoutTabNewsFeedListBinding
import io.reactivex.rxjava3.functions.Consumer

/**
 * Runnable class to configure the view pager and tab layout.
 */
class TabSetupRunnable(val tabsFragment: NewsFeedTabFragment) : Runnable {
    override fun run() {
        val tabPagerAdapter = tabsFragment.createAdapter()

        val binding = tabsFragment.requireBinding() as NfLayoutTabNewsFeedListBinding
        binding.viewPager.adapter = tabPagerAdapter

        val tabLayout = binding.tabLayout

        // A setup run again replaces the listeners of the last one
        tabsFragment.pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        binding.viewPager.registerOnPageChangeCallback(
            TabPageChangeListener(
                tabLayout,
                TabSelectionConsumer(tabPagerAdapter)
            ).also { tabsFragment.pageChangeCallback = it }
        )

        // Clearing first keeps repeated runs from stacking several pager listeners on the same tab
        // layout.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.addOnTabSelectedListener(
            PagerTabSelectedListener(binding.viewPager)
        )
    }

    class TabSelectionConsumer(val adapter: NewsFeedPagerAdapter?) : Consumer<Int> {
        override fun accept(item: Int) {
            item?.also { index ->
                adapter?.also { pagerAdapter ->
                    val response: ApiResponse = pagerAdapter.pages[index]
                    AppLifecycleDispatcher.broadcast(
                        StringDecoder.decode(byteArrayOf(), 247),
                        mapOf(
                            TextCipher.decode(byteArrayOf(), 97) to response.code,
                            TextCipher.decode(byteArrayOf(), 85) to response.name,
                        )
                    )
                }
            }
        }
    }
}
