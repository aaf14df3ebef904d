package app.ad.response

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ad.config.AdConfig
import app.base.ui.common.fragment.LazyActivityProvider

/**
 * The pages of the news feed's channels ([pages]): one [NewsFeedFragment] per channel, listing that channel's
 * messages; a tapped message opens in the news page ([NewsDetailOpener]).
 */
class NewsFeedPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val pages: List<ApiResponse>,
    val activityProvider: LazyActivityProvider,
    val pageSource: AdConfig,
    val shouldRefresh: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = NewsFeedFragment().apply {
        arguments = Bundle().apply { putString(CODE, pages[position].code) }
        delegate = NewsDetailOpener(activityProvider)
    }

    companion object {
        /** The argument holding the channel's code. */
        const val CODE = "code"
    }
}
