/*
 * Keeps the recycled gallery's currentTab in step with the ViewPager using only page selection;
 * the scroll callbacks are left empty.
 */
package app.gallery.ui

import androidx.viewpager.widget.ViewPager
import app.gallery.recycled.RecycledGalleryActivity
import support.strings.StringDecoder

class PageSelectListener(val host: RecycledGalleryActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        // Page 0 gets one decoded value, and every other index, such as 1 or 2, gets the second
        // value.
        host.currentTab =
            if (position == 0) {
                StringDecoder.decode(byteArrayOf(), 0xc8)
            } else {
                StringDecoder.decode(byteArrayOf(), 0xe8)
            }
    }
}
