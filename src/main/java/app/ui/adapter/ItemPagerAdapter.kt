/*
 * Feeds a pager from a list of NavItem, each giving a fragment and a title; update replaces the
 * list and notifies the pager.
 */
package app.ui.adapter

import android.os.Parcelable
import app.nav.item.NavItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ItemPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val items = ArrayList<NavItem>()

    /**
     * Throws NullPointerException if the item has no fragment.
     */
    override fun getItem(position: Int): Fragment = items[position].fragment!!

    override fun getPageTitle(position: Int): CharSequence = items[position].label

    override fun getCount() = items.size

    /**
     * -2 is POSITION_NONE, so every page is dropped and recreated on notifyDataSetChanged.
     */
    override fun getItemPosition(any: Any): Int {
        // pages are always rebuilt after an update
        return -2
    }

    /**
     * With no saved state, pages come back fresh after recreation.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // do nothing
    }

    fun update(data: List<NavItem>?) {
        items.clear()
        if (null != data && !data.isEmpty()) {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }
}
