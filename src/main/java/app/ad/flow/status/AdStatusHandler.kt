/*
 * Consumes ad records for the fragment's status slot. Each record is logged, its status is passed
 * to the fragment's result callback, and the status container may be recolored.
 */
package app.ad.flow.status

import app.base.common.core.util.log.Logger
import app.module.unlock.core.res.R
import app.module.unlock.core.res.databinding.UlLayoutUnlockRedPackPlusBinding
import app.model.data.Consumer
import app.ad.model.AdRecord
import support.strings.StringDecoder

class AdStatusHandler(
    private val fragment: UnlockRedPackFragment,
) : Consumer<AdRecord<*>> {
    override fun accept(data: AdRecord<*>) {
        Logger.info(StringDecoder.decode(byteArrayOf(), 110) + data)
        // The callback gets every status before the ordinal check, including the one that recolors
        // the container.
        fragment.onResultCallback.accept(data.status)
        // The fourth AdStatus constant turns the status container white
        if (data.status.ordinal == 3) {
            (fragment.binding as UlLayoutUnlockRedPackPlusBinding).statusContainer
                .setBackgroundResource(R.color.OpenColorWhite)
        }
    }
}
