package app.home.menu.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter as o0oo00oo
import androidx.fragment.app.FragmentManager as oo0oo00O_2

class MenuPagerAdapter(fm: oo0oo00O_2?, private val fragments: ArrayList<Fragment>) :
    o0oo00oo(fm!!) {

    // The fragment currently shown as the primary page
    lateinit var currentFragment: Fragment

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        currentFragment = `object` as Fragment
        super.setPrimaryItem(container, position, `object`)
    }
}
