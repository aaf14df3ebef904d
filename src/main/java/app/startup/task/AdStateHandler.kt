/*
 * Reacts to ad status updates for the splash fragment. Each value is cast to AdRecord, logged when
 * level 1 is loggable, then dispatched on its status ordinal: 6 and 7 emit a result and remove the
 * fragment, 4 only emits -1, and 3 whitens the ad container and shows the close button. Other
 * ordinals do nothing.
 */
package app.startup.task

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.common.android.core.util.ext.isLoggable
import app.common.android.core.util.ext.makeVisible
import app.base.common.core.util.log.Logger
import app.ad.model.AdRecord
import app.model.data.Consumer
import app.startup.task.databinding.OpenLayoutSplashAdBinding
import app.util.text.codec.lookup.ResourceLookup

class AdStateHandler(
    private val fragment: SplashAdFragment,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        val adRecord = value as AdRecord<*>
        if (isLoggable(1)) {
            Logger.debug(ResourceLookup.lookup(byteArrayOf(), 122) + adRecord.status)
        }

        // Branches match enum ordinals, so reordering the status enum changes which branch runs.
        when (adRecord.status.ordinal) {
            6 -> {
                fragment.btnInterfaceObserver.emitResult(-3)
                SplashAdFragment.showSplashAd(fragment)
            }
            4 -> {
                fragment.btnInterfaceObserver.emitResult(-1)
            }
            3 -> {
                (fragment.binding as OpenLayoutSplashAdBinding).adContainer.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                makeVisible((fragment.binding as OpenLayoutSplashAdBinding).closeButton)
            }
            7 -> {
                if (isLoggable(3)) {
                    Logger.info(ResourceLookup.lookup(byteArrayOf(), 82))
                }
                fragment.btnInterfaceObserver.emitResult(-2)
                SplashAdFragment.showSplashAd(fragment)
            }
        }
    }
}
