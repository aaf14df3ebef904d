/*
 * Inserts or removes a batch's non-null items in the fragment's display list, then rebinds and
 * fully refreshes the adapter.
 */
package app.cylelor.ui

import app.model3.ItemBatch

class SelectionUpdater(private val outer: CleanupMediaFragment) :
        Function3<Boolean, ItemBatch, Int, Unit> {

    override fun invoke(isFave: Boolean, b: ItemBatch, index: Int) {
        val fragment = outer
        if (isFave) {
            // Insertion starts just after index, so index 3 puts the batch at position 4.
            fragment.displayItems.addAll(index + 1, b.items.filterNotNull())
        } else {
            fragment.displayItems.removeAll(b.items.filterNotNull())
        }
        fragment.adapter.items = fragment.displayItems
        fragment.adapter.notifyDataSetChanged()
    }
}
