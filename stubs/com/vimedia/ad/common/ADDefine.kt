// Stand-in for the vimedia ad mediation SDK (com.vimedia.ad.common, vendor-only): the ad result kinds.
package com.vimedia.ad.common

class ADDefine {
    enum class ADResult { SUCCESS, FAIL }
}
