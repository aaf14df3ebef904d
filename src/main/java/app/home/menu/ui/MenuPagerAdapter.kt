/*
 * Hands a fixed list of fragments to a pager by index and keeps track of the primary one.
 */
package app.home.menu.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentManager

/**
 * A null FragmentManager fails here with a NullPointerException.
 */
class MenuPagerAdapter(fm: FragmentManager?, private val fragments: ArrayList<Fragment>) :
    FragmentPagerAdapter(fm!!) {

    // The fragment currently shown as the primary page
    lateinit var currentFragment: Fragment

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        // Reading currentFragment before the first call here throws
        // UninitializedPropertyAccessException.
        currentFragment = `object` as Fragment
        super.setPrimaryItem(container, position, `object`)
    }
}
