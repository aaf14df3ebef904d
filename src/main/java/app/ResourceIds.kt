package app

/** View ids of the memory widget. */
object ResourceIds {
    @JvmField
    val percent = R.id.percent

    @JvmField
    val percent_icon = R.id.percent_icon

    @JvmField
    val rootView = R.id.rootView
}
