package com.vellafen.gallery.bean

object GalleryConstants {
    /** How removing a media item from the MediaStore ended (the handlers read the ordinal: 0 removed, 1 asked the user). */
    enum class RemoveStatus {
        REMOVED,
        REJECT_BY_PERMISSION,
    }
}
