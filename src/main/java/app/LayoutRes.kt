package app

/** Layout of the memory widget. */
object LayoutRes {
    @JvmField
    val scenes_widget_speed = R.layout.scenes_widget_speed
}
