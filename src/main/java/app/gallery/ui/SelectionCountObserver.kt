/*
 * Syncs a RecycledFragment with an observed bookmark list. It copies the list into the fragment's
 * items and counts the selected bookmarks that are still present and whose path equals albumPath.
 * It writes that count into the count label and updates the select-all icon and the allSelected
 * flag, then refreshes the adapter.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.context.global.AppContextHolder
import app.data.model3.Bookmark
import support.strings.StringDecoder
import app.util.report.bridge.SpanTextHelper

class SelectionCountObserver<T>(val owner: RecycledFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val newData = value as List<Bookmark>
        owner.items.clear()
        owner.items.addAll(newData)
        var selectedItemInCurrentAlbumNum = 0
        // Membership uses List.contains, so it depends on Bookmark equality and scans the new list
        // once for each selected item.
        for (it in owner.selectedItems) {
            if (it in newData) {
                if (it!!.path == owner.albumPath && it.path == owner.albumPath) {
                    selectedItemInCurrentAlbumNum++
                }
            }
        }
        owner.mBinding.countText.text =
            SpanTextHelper.spanBuilder(byteArrayOf(), 0xf1, owner.mBinding.countText)
                .append(StringDecoder.decode(byteArrayOf(), 0x55)).append(selectedItemInCurrentAlbumNum)
                .append('张').toString()
        // Example: with 3 selected and all 3 counted while allSelected is false, the selected icon
        // is set. With 2 of 3 counted, the icon is cleared only if allSelected was true. An empty
        // selection changes nothing.
        if (selectedItemInCurrentAlbumNum == owner.selectedItems.size && !owner.allSelected && owner.selectedItems.isNotEmpty()) {
            owner.mBinding.selectIcon.background = AppContextHolder.getResources2().getDrawable(
                R.drawable.cleanupx_checkbox_selected,
                null
            )
            owner.allSelected = true
        } else if (selectedItemInCurrentAlbumNum != owner.selectedItems.size) {
            if (owner.allSelected) {
                owner.mBinding.selectIcon.background = AppContextHolder.getResources2().getDrawable(
                    R.drawable.cleanupx_checkbox_white_unselectd,
                    null
                )
                owner.allSelected = false
            }
        }
        // This runs on every path, so the list redraws after its items were replaced.
        owner.adapter.notifyDataSetChanged()
    }
}
