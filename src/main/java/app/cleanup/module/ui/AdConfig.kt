/*
 * Exposes the module's data-binding layout resource ids as fields that Java code can read
 * statically.
 */
package app.cleanup.module.ui

import app.cleanup.module.R

/** Layout ids of the cleanup module's data-binding layouts (its mapper's table). */
object AdConfig {
    @JvmField
    val cleanup_fragment_app_manager_main = R.layout.cleanup_fragment_app_manager_main
    @JvmField
    val cleanup_fragment_point = R.layout.cleanup_fragment_point
    @JvmField
    val cleanup_fragment_point_tool = R.layout.cleanup_fragment_point_tool
    @JvmField
    val cleanup_item_app_manager_page_app_size = R.layout.cleanup_item_app_manager_page_app_size
    @JvmField
    val cleanup_item_app_manager_page_install_time = R.layout.cleanup_item_app_manager_page_install_time
    @JvmField
    val cleanup_item_app_manager_page_use_frequency = R.layout.cleanup_item_app_manager_page_use_frequency
    @JvmField
    val cleanup_item_point = R.layout.cleanup_item_point
}
