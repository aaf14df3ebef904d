/*
 * Applies a sort mode from an observed integer only when the fragment's document ids contain it,
 * ignoring other values.
 */
package app.cylelor.ui

import androidx.lifecycle.Observer

class SelectionObserver(
    private val fragment: SortFragment
) : Observer<Int> {
    override fun onChanged(integer: Int) {
        if (fragment.documentIds.contains(integer)) with(SortFragment) { fragment.applySortMode(
            integer
        ) }
    }
}
