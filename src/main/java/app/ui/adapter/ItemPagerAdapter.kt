package app.ui.adapter

import android.os.Parcelable
import app.nav.item.NavItem
import o0OoOOo0.OO0O00.ooo0oooO.oo0oo00O_2
import o0OoOOo0.OO0O00.ooo0oooO.oooOO00

class ItemPagerAdapter(fm: oo0oo00O_2) : oooOO00(fm, 1) {

    private val items = ArrayList<NavItem>()

    override fun getCount() = items.size

    override fun getItemPosition(any: Any): Int {
        // pages are always rebuilt after an update
        return -2
    }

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
