package app.data

/** Drawable ids of the scene icons. */
object Drawables {
    @JvmField
    val ic__signaloptimization_function = R.drawable.ic__signaloptimization_function
}
