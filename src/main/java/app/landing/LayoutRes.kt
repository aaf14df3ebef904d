package app.landing

/** Layout ids of the scene pages of the landing module. */
object LayoutRes {
    @JvmField
    val scenes_fragment_cool_down = R.layout.scenes_fragment_cool_down
}
