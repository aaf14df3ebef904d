/*
 * Reacts to each AdStatus it is invoked with, for the fragment reached through holder: one status
 * reports an event through LotteryAnimController, another shows a message built from the
 * get_award_err string, and every other status does nothing.
 */
package phrase.ui.handlers

import androidx.core.content.ContextCompat
import app.base.core.di.component.holder.AppComponentHolder
import app.award.anim.LotteryAnimController
import app.modules.game.phrase.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态处理器
 */
class AdStatusHandler(@JvmField val holder: FragmentHolder) : (AdStatus) -> Unit {

    override fun invoke(it: AdStatus) {
        val owner = holder.fragment
        // Branches on the enum's ordinal rather than on its constants, so reordering or inserting
        // AdStatus constants changes which branch runs.
        when (it.ordinal) {
            3 -> {
                LotteryAnimController.reportModelEvent()
            }
            7 -> {
                val message = owner.getString(R.string.get_award_err)
                // The icon and both colors are resolved against the application context, while the
                // message text comes from the fragment, which must be attached for getString.
                val application = AppComponentHolder.baseAppComponent.application
                oo0ooO.o00OOOO0.o00OOOO0.o0o0o00O_2.o00OOOO0(
                    application,
                    message,
                    o0OoOOo0.oo0O00O0.oOOO0ooo.o00OOOO0.o00OOOO0.oo0O00O0(
                        application,
                        oo0ooO.o00OOOO0.o00OOOO0.oo0O00O0.ic_info_outline_white_24dp
                    ),
                    ContextCompat.getColor(
                        application,
                        oo0ooO.o00OOOO0.o00OOOO0.o00OOOO0.infoColor
                    ),
                    ContextCompat.getColor(
                        application,
                        oo0ooO.o00OOOO0.o00OOOO0.o00OOOO0.defaultTextColor
                    ),
                    0,
                    true,
                    true
                ).show()
            }
            else -> {

            }
        }
    }
}
