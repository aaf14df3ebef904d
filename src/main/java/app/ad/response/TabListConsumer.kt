package app.ad.response

import androidx.core.content.ContextCompat
import app.common.arch.ui.fragment.ext.scheduler
import app.lock.kl.ConfigConstants
import com.tz.gg.kits.textscale.TextScaleTextView
import io.reactivex.rxjava3.functions.Consumer
import app.R
import app.ad.response.databinding.NfLayoutTabNewsFeedListBinding

/**
 * Simply received news tabs to assemble the corresponding pager and tab layouts.
 */
class TabListConsumer<T : Any>(val fragment: NewsFeedTabFragment) : Consumer<T> {
    override fun accept(item: T) {
        val tabs: List<ApiResponse> = item as List<ApiResponse>
        val logger = ConfigConstants.createDefaultRequest()
        val builder = StringBuilder()
        // Decode the log prefix in place.
        val bs = byteArrayOf()
        var i = minOf(19, bs.size - 1)
        while (i >= 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            i--
        }
        if (bs.isNotEmpty()) bs[0] = (177 xor bs[0].toInt()).toByte()
        logger.log(
            builder.append(String(bs, Charsets.UTF_8)).append(' ').append(tabs.size).toString()
        )

        val tabLayout = (fragment.requireBinding() as NfLayoutTabNewsFeedListBinding).tabLayout
        tabLayout.removeAllTabs()

        // Add tabs to the layout.
        val shownTabs = tabs.filter { it.isSuccess }
        for (tab in shownTabs) {
            val newTab = tabLayout.newTab()
            val context = fragment.requireContext()
            val title = tab.name
            val view = TextScaleTextView(context)
            val scaleHelper = view.textScaler
            scaleHelper.baseTextSize = 18.0f
            scaleHelper.textUnit = 1
            scaleHelper.textView.setTextSize(1, scaleHelper.scale * 18.0f)
            view.text = title
            view.setTextColor(ContextCompat.getColorStateList(context, R.color.lsc__news_title_color))
            tabLayout.addTab(newTab.setCustomView(view))
        }

        fragment.pages = shownTabs
        fragment.viewCache.getAndSet(shownTabs)

        // Set up the pager for the tabs above.
        val tabSetupRunnable = TabSetupRunnable(fragment)

        // Queue the setup on the fragment's scheduler.
        scheduler(fragment)
            .post(tabSetupRunnable)

        // Clear the previous error msg.
        fragment.hideLoading(true, null)
    }
}
