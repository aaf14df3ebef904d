package app.module.cleanup.core.appmanager.ui

import androidx.lifecycle.Observer

/** Follows the chosen sort order on the page itself; the pages sort their own lists. */
object SortStateObserver : Observer<MutableMap<Int, Boolean>> {
    override fun onChanged(value: MutableMap<Int, Boolean>) {}
}
