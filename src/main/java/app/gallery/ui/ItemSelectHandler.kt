/*
 * Forwards a tapped index to GalleryActivity.selectItem with the matching picker item.
 */
package app.gallery.ui

import app.ui.text.GalleryActivity

class ItemSelectHandler(private val picker: GalleryActivity) : (Int) -> Unit {

    override fun invoke(index: Int) {
        val item = picker.items.get(index)
        GalleryActivity.selectItem(picker, item)
    }
}
