/*
 * On each page selection, stores the new index on the preview activity before starting its load.
 */
package app.gallery.ui

import androidx.viewpager2.widget.ViewPager2
import app.gallery.preview.PreviewActivity

class PagerPageListener(private val indicator: PreviewActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        indicator.position = position
        indicator.startLoad()
    }
}
