package app.cleanup.gallery

import app.gallery.ui.R

/** Drawable ids of the gallery's album covers. */
object GalleryResources {
    @JvmField
    val cleanup_gallery_images_placeholder = R.drawable.cleanup_gallery_images_placeholder
}
