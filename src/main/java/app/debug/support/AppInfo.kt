package app.debug.support

import app.base.core.di.component.holder.AppComponentHolder

/** Facts about the running app. */
object AppInfo {
    @JvmStatic
    fun getPackageName(): String = AppComponentHolder.baseAppComponent.context.packageName
}
