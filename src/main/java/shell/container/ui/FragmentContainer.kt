package shell.container.ui

import androidx.fragment.app.Fragment

/** A page that shows fragments in its content area. */
interface FragmentContainer {
    fun showFragment(fragment: Fragment)
}
