package app.ad.response

import androidx.core.content.ContextCompat
import app.common.arch.ui.fragment.ext.scheduler
import app.lock.kl.ConfigConstants
import com.tz.gg.kits.textscale.TextScaleTextView
import ooOOoo00.o00OOOO0.o00OOOO0.ooo0oooO.o0o0o00O_2

/**
 * Simply received news tabs to assemble the corresponding pager and tab layouts.
 */
class TabListConsumer<T : Any?>(val fragment: NewsFeedTabFragment) : o0o0o00O_2<T> {
    override fun accept(item: T) {
        val tabs: List<ApiResponse> = item as List<ApiResponse>
        val logger = ConfigConstants.createDefaultRequest()
        val builder = StringBuilder()
        // Decode the log prefix in place.
        val bs = byteArrayOf()
        var i = 19
        while (i >= 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            i--
        }
        bs[0] = (177 xor bs[0].toInt()).toByte()
        logger.log(
            builder.append(String(bs, Charsets.UTF_8)).append(' ').append(tabs.size).toString()
        )

        val tabLayout = fragment.activityHolder.tabLayout
        tabLayout.oO0Oooo()

        // Add tabs to the layout.
        val shownTabs = tabs.filter { it.isSuccess }
        for (tab in shownTabs) {
            val newTab = tabLayout.o0O0oOO()
            val context = fragment.requireContext()
            val title = tab.name
            val view = TextScaleTextView(context)
            val scaleHelper = view.scaleHelper
            scaleHelper.baseTextSize = 18.0f
            scaleHelper.unit = 1
            scaleHelper.textView.setTextSize(1, scaleHelper.scale * 18.0f)
            view.text = title
            view.setTextColor(ContextCompat.getColorStateList(context, R.color.lsc__news_title_color))
            tabLayout.addTab(newTab.setCustomView(view))
        }

        fragment.pages = shownTabs
        fragment.pendingPages.getAndSet(shownTabs)

        // Set up the pager for the tabs above.
        val tabSetupRunnable = TabSetupRunnable(fragment)

        // Queue the setup on the fragment's scheduler.
        scheduler(fragment)
            .post(tabSetupRunnable)

        // Clear the previous error msg.
        fragment.onLoadError(false, null)
    }
}
