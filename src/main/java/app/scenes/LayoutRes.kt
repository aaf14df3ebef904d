package app.scenes

import app.landing.R

/** Layout ids of the scene pages' lists. */
object LayoutRes {
    @JvmField
    val scenes_item_landing_guide = R.layout.scenes_item_landing_guide
    @JvmField
    val cleanup_item_junk_detail_parent = R.layout.cleanup_item_junk_detail_parent
    @JvmField
    val scenes_item_wifi_device_detail = R.layout.scenes_item_wifi_device_detail
}
