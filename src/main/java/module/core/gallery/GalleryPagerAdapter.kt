/*
 * Serves a fixed list of fragments to a ViewPager, one page per list entry, with each page's tab
 * title taken from the same index of titles.
 */
package module.core.gallery

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The recycle bin's pages, one per tab, with the tabs' titles. */
class GalleryPagerAdapter(
    val context: Context,
    private val fragments: List<Fragment>,
    private val titles: List<String>,
    fm: FragmentManager,
    behavior: Int
) : FragmentPagerAdapter(fm, behavior) {

    /**
     * The page count follows fragments alone, so titles must hold at least as many entries, or
     * getPageTitle throws for the extra positions.
     */
    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
