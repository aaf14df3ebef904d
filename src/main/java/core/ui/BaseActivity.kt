package core.ui

import androidx.fragment.app.FragmentActivity

/** An activity of the book pages; the search page's close button calls [onSearchClick]. */
abstract class BaseActivity : FragmentActivity() {
    open fun onSearchClick() {}
}
