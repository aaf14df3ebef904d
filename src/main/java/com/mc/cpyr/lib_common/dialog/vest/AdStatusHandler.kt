package com.mc.cpyr.lib_common.dialog.vest

import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal object AdStatusHandler : (AdStatus) -> Unit  {
    override fun invoke(adStatus: AdStatus) {
        // No status needs handling here.
    }
}
