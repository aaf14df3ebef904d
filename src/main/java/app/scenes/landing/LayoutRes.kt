package app.scenes.landing

/** Layout ids of the landing pages' lists. */
object LayoutRes {
    @JvmField
    val scenes_item_menu_jump = R.layout.scenes_item_menu_jump
    @JvmField
    val cleanup_item_junk_detail_child = R.layout.cleanup_item_junk_detail_child
}
