package app.util.file

import app.base.core.di.component.holder.AppComponentHolder

/** File helpers of the start: the app's own files directory and an empty-path check. */
object RecycledConfirmDialogFragment {

    /** Path of the app's private files directory. */
    @JvmStatic
    fun getDirectory(): String? = AppComponentHolder.baseAppComponent.context().filesDir?.path

    @JvmStatic
    fun isEmpty(path: String?): Boolean = path.isNullOrEmpty()
}
