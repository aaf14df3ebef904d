package app.cylelor.ui

import app.model3.ItemBatch

class SelectionChangeAction(val fragment: SortFragment) : (Boolean, ItemBatch<Any?>, Int) -> Any {

    override fun invoke(
        isSelected: Boolean,
        sortItem: ItemBatch<Any?>,
        mediaType: Int
    ): Any {
        if (isSelected) {
            // Insert the batch's items right after its position
            fragment.adapterItems.addAll(mediaType + 1, sortItem.items)
        } else {
            fragment.adapterItems.removeAll(sortItem.items)
        }
        fragment.adapter.setItems(fragment.adapterItems)
        fragment.adapter.notifyDataSetChanged()
        return Unit
    }
}
