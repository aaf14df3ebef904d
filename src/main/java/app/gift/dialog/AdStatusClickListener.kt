/*
 * Handles a tap on the lottery red packet fragment's action image by logging an event, disabling
 * the image and loading an ad. The ad status callback then decides the outcome: a reward reports a
 * model event, a close sets result code -1 and dismisses the fragment, an error shows an info
 * toast with the award-error text, and any other status is ignored.
 */
package app.gift.dialog

import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.core.di.component.holder.AppComponentHolder
import app.util.text.codec.lookup.ResourceLookup
import app.debug.support.AppLifecycleDispatcher
import app.gift.lib.common.R
import app.ad.listener.AdLauncher
import app.award.anim.LotteryAnimController
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR
import o0OoOOo0.oOOo0o0.o00OOOO0

class AdStatusClickListener(val fragment: LotteryRedPacketFragment): View.OnClickListener {

    override fun onClick(v: View?) {
        AppLifecycleDispatcher.logEvent(ResourceLookup.decode(byteArrayOf(), 88))
        // The image is disabled before the load starts, so further taps cannot start a second ad
        // request while this one is pending.
        fragment.binding.actionImage.isEnabled = false
        AdLauncher.loadAd(o00OOOO0.ooO0OO0O(byteArrayOf(), 62), fragment.childFragmentManager) {
            when (it) {
                AdStatus.REWARD -> {
                    LotteryAnimController.reportModelEvent()
                }
                AdStatus.CLOSE -> {
                    // The result code is set before dismissing so that it is already in place when
                    // the fragment goes away.
                    fragment.setResultCode(-1)
                    fragment.dismissAllowingStateLoss()
                }
                AdStatus.ERROR -> {
                    fragment.getString(R.string.get_award_err).also { msg ->
                        val application = AppComponentHolder.baseAppComponent.application()
                        Toasty.custom(
                            application,
                            msg,
                            AppCompatResources.getDrawable(application, ToastyR.drawable.ic_info_outline_white_24dp),
                            ContextCompat.getColor(application, ToastyR.color.infoColor),
                            ContextCompat.getColor(application, ToastyR.color.defaultTextColor),
                            Toast.LENGTH_SHORT,
                            true,
                            true
                        ).show()
                    }
                }
                else -> {}
            }
        }
    }
}
