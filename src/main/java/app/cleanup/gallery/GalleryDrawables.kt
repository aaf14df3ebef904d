package app.cleanup.gallery

import app.gallery.ui.R

/** Drawable ids of the recycle bin's check boxes. */
object GalleryDrawables {
    @JvmField
    val cleanupx_checkbox_selected = R.drawable.cleanupx_checkbox_selected

    @JvmField
    val cleanupx_checkbox_unselected = R.drawable.cleanupx_checkbox_unselected
}
