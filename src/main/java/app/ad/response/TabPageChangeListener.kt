package app.ad.response

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import ooOOoo00.o00OOOO0.o00OOOO0.ooo0oooO.o0o0o00O_2

/**
 * Keeps the TabLayout's scroll position and selection in step with the ViewPager2
 * and reports every selected page to [onTabSelected].
 */
class TabPageChangeListener(
    var tabLayout: TabLayout,
    val onTabSelected: o0o0o00O_2<Int>
) : ViewPager2.OnPageChangeCallback() {
    var previousState = 0
    var currentState = ViewPager2.SCROLL_STATE_IDLE

    override fun onPageScrollStateChanged(state: Int) {
        previousState = currentState
        currentState = state
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val updateText =
            currentState != ViewPager2.SCROLL_STATE_SETTLING || previousState == ViewPager2.SCROLL_STATE_DRAGGING
        val updateIndicator =
            currentState != ViewPager2.SCROLL_STATE_SETTLING || previousState != ViewPager2.SCROLL_STATE_IDLE
        tabLayout.o00oOoO(position, positionOffset, updateText, updateIndicator)
    }

    override fun onPageSelected(position: Int) {
        tabLayout.oOO000o0(position)?.also { it.o00OOOO0() }
        onTabSelected.accept(position)
    }

}
