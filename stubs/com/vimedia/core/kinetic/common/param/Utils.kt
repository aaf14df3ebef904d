// Stand-in for the Kinetic SDK's parameter helper (com.vimedia.core.kinetic.common.param.Utils, vendor-only):
// the SDK is not installed here, so every value it would report is unknown (empty, net state 0).
package com.vimedia.core.kinetic.common.param

object Utils {
    @JvmStatic fun getBuyChannel(): String? = ""
    @JvmStatic fun getBuyChannel2(): String? = ""
    @JvmStatic fun get_appid(): String = ""
    @JvmStatic fun get_prjid(): String = ""
    @JvmStatic fun get_appname(): String = ""
    @JvmStatic fun get_app_ver(): String = ""
    @JvmStatic fun getChannel(): String = ""
    @JvmStatic fun get_package_name(): String = ""
    @JvmStatic fun get_oaid(): String = ""
    @JvmStatic fun get_fixImei(): String? = ""
    @JvmStatic fun get_appkey(): String = ""
    @JvmStatic fun get_net_state(): Int = 0
    @JvmStatic fun get_c_lsn(): String? = ""
    @JvmStatic fun get_lsn(): String = ""
}
