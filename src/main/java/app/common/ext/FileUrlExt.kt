package app.common.ext

import java.io.File

/** A MediaStore row's data path that names a file on this device (not a content or web address). */
val String.isFileUrl: Boolean
    get() = startsWith("/") || startsWith("file://") || File(this).isAbsolute
