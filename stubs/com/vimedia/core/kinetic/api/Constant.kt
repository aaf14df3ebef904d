// Stand-in for the Kinetic ad/config SDK (com.vimedia.core.kinetic, vendor-only): the config type and result codes.
package com.vimedia.core.kinetic.api

object Constant {
    /** Kind of config the SDK loads; callers rely on the ordinals 0-3 of the first four. */
    enum class CFGTYPE { CTYPE_AD, CTYPE_MM, CTYPE_XYX, CTYPE_GAME, CFG_CFGTYPE, CUSTOMER_CFGTYPE }

    /** Result of a config load. */
    enum class CFGCODE { SUCCESS, FAIL_TASKING, FAIL_EXPIRES, FAIL_NET, FAIL_CONNECT_ERROR, FAIL_CONFIG_ERROR, FAIL_APIGET, FAIL_DEBUG, FAIL_ADFLAG }
}
