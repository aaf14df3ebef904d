// Stand-in for the Kinetic ad/config SDK's ad config (com.vimedia.core.kinetic.config.ADConfig, vendor-only,
// obfuscated): its list of ad positions (each an id, a type and a value). No SDK runs here, so none is made.
package com.vimedia.core.kinetic.config

class ADConfig {
    /** The ad positions. */
    var oo0O00O0: ADPositionList? = null

    class ADPositionList : ArrayList<ADPosition>()

    class ADPosition {
        /** Id of the position. */
        var oo0O00O0: String? = null
        /** Value of the position. */
        var ooo0oooO: String? = null
        private var type: String? = null

        fun getType(): String? = type
    }
}
