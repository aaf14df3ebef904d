/*
 * Handles a click in the money-task dialog by logging an event and requesting an ad through
 * AdLauncher with the dialog's child fragment manager. The status callback branches on the status
 * ordinal. One status logs a second event and hands SourceEventLambda to LotteryAnimController.
 * Another sets result code -2 and closes the dialog. A third shows a short Toasty message built
 * from the dialog's error string, and any other status does nothing.
 */
package dialog.vest.click

import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import app.ad.listener.AdLauncher
import app.award.anim.LotteryAnimController
import app.base.core.di.component.holder.AppComponentHolder
import app.debug.support.AppLifecycleDispatcher
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

class MoneyTaskAdClickListener(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        // 投放广告
        AppLifecycleDispatcher.logEvent(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 138))
        // Statuses arrive through this lambda after onClick has returned, so the dialog may
        // already have saved its state when a branch runs.
        AdLauncher.loadAd(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 163), dialog.childFragmentManager) { status: AdStatus ->
            when (status.ordinal) {
                3 -> {
                    AppLifecycleDispatcher.logEvent(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 207))
                    LotteryAnimController.observeSource(SourceEventLambda)
                }
                6 -> {
                    dialog.setResultCode(-2)
                    // dismissAllowingStateLoss lets this late callback close the dialog even after
                    // its state was saved, where plain dismiss would throw.
                    dialog.dismissAllowingStateLoss()
                }
                7 -> {
                    val msg: String = dialog.getString(R.string.get_award_err)
                    val closeButton: AppCompatImageButton = dialog.binding.closeButton
                    // 以 info 样式的 Toasty 提示领取失败
                    val application = AppComponentHolder.baseAppComponent.application()
                    Toasty.custom(
                        application, msg,
                        AppCompatResources.getDrawable(application, ToastyR.drawable.ic_info_outline_white_24dp),
                        ContextCompat.getColor(application, ToastyR.color.infoColor),
                        ContextCompat.getColor(application, ToastyR.color.defaultTextColor),
                        Toast.LENGTH_SHORT, true, true
                    ).show()
                }
            }
        }
    }
}
