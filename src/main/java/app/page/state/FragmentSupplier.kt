package app.page.state

import androidx.fragment.app.Fragment

/** What a content provider hands back for a page: the [fragment] that shows it. */
interface FragmentSupplier {
    val fragment: Fragment
}
