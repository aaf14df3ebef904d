/*
 * Tracks the previous and current ViewPager2 scroll states so each scroll step can decide whether
 * the tab text and indicator move along with it.
 */
package app.ad.response

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.functions.Consumer

/**
 * Keeps the TabLayout's scroll position and selection in step with the ViewPager2
 * and reports every selected page to [onTabSelected].
 */
class TabPageChangeListener(
    var tabLayout: TabLayout,
    val onTabSelected: Consumer<Int>
) : ViewPager2.OnPageChangeCallback() {
    var previousState = 0
    var currentState = ViewPager2.SCROLL_STATE_IDLE

    override fun onPageScrollStateChanged(state: Int) {
        previousState = currentState
        currentState = state
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // During a settle, the tab text moves only if the settle followed a drag, so a settle that
        // did not follow a drag leaves the text alone.
        val updateText =
            currentState != ViewPager2.SCROLL_STATE_SETTLING || previousState == ViewPager2.SCROLL_STATE_DRAGGING
        // The indicator stays still only for a settle that came straight from idle; for example,
        // previous IDLE and current SETTLING gives false.
        val updateIndicator =
            currentState != ViewPager2.SCROLL_STATE_SETTLING || previousState != ViewPager2.SCROLL_STATE_IDLE
        tabLayout.setScrollPosition(position, positionOffset, updateText, updateIndicator)
    }

    override fun onPageSelected(position: Int) {
        tabLayout.getTabAt(position)?.also { it.select() }
        onTabSelected.accept(position)
    }

}
