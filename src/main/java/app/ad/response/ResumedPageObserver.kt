/*
 * Asks the fragment's view model to refresh when a non-null, non-negative page arrives while the
 * fragment is resumed.
 */
package app.ad.response

import base.arch.DataObserver

class ResumedPageObserver<T>(val fragment: NewsFeedFragment) : DataObserver<Int> {
    override fun onChanged(page: Int?) {
        if (fragment.isResumed && page != null && page >= 0) {
            fragment.viewModel.refresh()
        }
    }
}
