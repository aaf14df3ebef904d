/*
 * Adds a batch's non-null items to the fragment's adapterItems when it is selected, or removes
 * them when it is not. It then resets and notifies the adapter.
 */
package app.cylelor.ui

import app.model3.ItemBatch

class SelectionChangeAction(val fragment: SortFragment) : (Boolean, ItemBatch, Int) -> Unit {

    override fun invoke(
        isSelected: Boolean,
        sortItem: ItemBatch,
        mediaType: Int
    ) {
        if (isSelected) {
            // Insert the batch's items right after its position
            fragment.adapterItems.addAll(mediaType + 1, sortItem.items.filterNotNull())
        } else {
            // removeAll drops every equal element, including duplicates.
            fragment.adapterItems.removeAll(sortItem.items.filterNotNull())
        }
        fragment.adapter.items = fragment.adapterItems
        fragment.adapter.notifyDataSetChanged()
    }
}
