package com.app.feature.ui

import androidx.viewpager.widget.ViewPager
import com.vellafen.module.cyleLor.VideoCleanFragment

/** The video page's pager listener; as on the document page, paging needs nothing more from it. */
class VideoPageChangeListener(val fragment: VideoCleanFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
