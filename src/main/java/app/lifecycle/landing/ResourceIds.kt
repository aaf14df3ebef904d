/*
 * Exposes the view ids of the network and security check landing layouts as static fields, each a
 * plain copy of the matching R.id value, so Java code can read them without going through the R
 * class.
 */
package app.lifecycle.landing

/** View ids of the network and security check landing bindings. */
object ResourceIds {
    @JvmField val wifi_name_tv = R.id.wifi_name_tv
    @JvmField val network_check_lottie = R.id.network_check_lottie
    @JvmField val network_check_count_tv = R.id.network_check_count_tv
    @JvmField val network_check_recycler = R.id.network_check_recycler
    @JvmField val security_check_lottie = R.id.security_check_lottie
    @JvmField val security_check_percent_tv = R.id.security_check_percent_tv
    @JvmField val security_check_count_tv = R.id.security_check_count_tv
    @JvmField val security_check_tip_tv = R.id.security_check_tip_tv
    @JvmField val task_layout = R.id.task_layout
}
