package app.cylelor.ui

import app.model3.ItemBatch

class SelectionUpdater(private val outer: SelectionOwner) :
        Function3<Boolean, ItemBatch, Int, Unit> {

    override fun invoke(isFave: Boolean, b: ItemBatch, index: Int) {
        val fragment = outer.hostFragment
        if (isFave) {
            fragment.displayItems.addAll(index + 1, b.items)
        } else {
            fragment.displayItems.removeAll(b.items)
        }
        fragment.adapter.updateData(fragment.displayItems)
        fragment.adapter.notifyDataSetChanged()
    }
}
