package app.lib.kit.ui.tabs.model

import androidx.fragment.app.Fragment
import app.nav.item.NavItem
import io.reactivex.rxjava3.core.Observable

/**
 * One bottom tab of the main page: its title ([title], by default [defaultTitle]), its icon
 * ([getPosition], a drawable with selected / unselected states) and its page. The page is the
 * fragment class the tab names ([pageClass]); it is made when that class is in the app, else the
 * tab has no page.
 */
abstract class TabItem : NavItem() {

    var title: String
        get() = label
        set(value) {
            label = value
        }

    /** Fully qualified name of the fragment shown by this tab, or null when it has none. */
    protected open val pageClass: String? = null

    abstract fun defaultTitle(): String

    open fun isDarkTheme(): Boolean = false

    open fun onSelected() {}

    override fun getKey(): String = javaClass.simpleName

    override fun getFragmentProvider(): Observable<Fragment>? = null

    override fun createFragment(): Fragment? {
        val name = pageClass ?: return null
        val type = try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            return null
        }
        return type.getDeclaredConstructor().newInstance() as Fragment
    }

    override fun toString(): String = "${javaClass.simpleName}(type=${getType()}, title=$label)"
}
