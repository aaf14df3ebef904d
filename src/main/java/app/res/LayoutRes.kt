package app.res

/** Layout ids of the junk scan page. */
object LayoutRes {
    @JvmField
    val scenes_fragment_junk = R.layout.scenes_fragment_junk
}
