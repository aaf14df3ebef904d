/*
 * Exposes the gallery's layout resource ids as static fields, which @JvmField lets Java read as
 * GalleryLayouts.name without a getter.
 */
package app.gallery.ui

/** Layout ids of the gallery's recycle bin. */
object GalleryLayouts {
    @JvmField
    val cleanupx_activity_recycled = R.layout.cleanupx_activity_recycled

    @JvmField
    val cleanupx_item_recycled = R.layout.cleanupx_item_recycled

    @JvmField
    val cleanupx_activity_gallery = R.layout.cleanupx_activity_gallery

    /**
     * The layout PreviewActivity returns from getLayoutId.
     */
    @JvmField
    val cleanupx_activity_preview = R.layout.cleanupx_activity_preview

    @JvmField
    val cleanupx_item_gallery_preview = R.layout.cleanupx_item_gallery_preview

    @JvmField
    val cleanupx_item_bucket = R.layout.cleanupx_item_bucket

    @JvmField
    val cleanupx_item_gallery = R.layout.cleanupx_item_gallery

    @JvmField
    val cleanupx_gallery_native_render = R.layout.cleanupx_gallery_native_render

    @JvmField
    val cleanupx_dialog_album_guide = R.layout.cleanupx_dialog_album_guide
}
