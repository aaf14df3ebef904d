package app.base.core.di.component.holder

/**
 * Holds the app-wide component (application, context, Gson) for code that has no injection of its own.
 * The Application sets [baseAppComponent] once at start; everything else reads it.
 */
object AppComponentHolder {
    @JvmStatic
    lateinit var baseAppComponent: BaseAppComponent

    @JvmStatic
    fun getString(resId: Int): String = baseAppComponent.context().getString(resId)
}
