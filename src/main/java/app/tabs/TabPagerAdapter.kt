package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import o0OoOOo0.OO0O00.ooo0oooO.o0oo00oo

class TabPagerAdapter(private val fragments: List<Fragment>, fm: FragmentManager) :
    o0oo00oo(fm, 1) {

    override fun getCount() = fragments.size

    override fun o00OOOO0(position: Int): Fragment = fragments[position]

}
