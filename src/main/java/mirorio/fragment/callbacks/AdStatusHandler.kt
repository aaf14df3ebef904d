/*
 * Turns ad status updates into award results for one fixed award type. The handler is a function
 * taking an AdStatus, and it branches on the enum's position rather than on named constants, so
 * reordering the AdStatus constants changes which status grants the award and which one reports a
 * failure.
 */
package mirorio.fragment.callbacks

import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.core.di.component.holder.AppComponentHolder.baseAppComponent
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import mirorio.R
import es.dmoral.toasty.R as ToastyR

/**
 * ad功能
 */
class AdStatusHandler(
    private val fragment: MirorioFragment,
    private val awardType: GameAwardType
) : (AdStatus) -> Unit {

    /**
     * Every ordinal other than 6 and 7 falls through to the empty branch and does nothing.
     */
    override fun invoke(status: AdStatus) {
        // Ordinal 6 dispatches the award, ordinal 7 shows an error toast
        when (status.ordinal) {
            6 -> {
                // This uses the award type fixed at construction, so each handler instance can
                // grant only the award it was built for.
                fragment.viewModel3.dispatchAwardValue(awardType)
            }

            7 -> {
                val message = fragment.getString(R.string.get_award_err)
                val application = baseAppComponent.application()
                // The last two true flags show the info icon and tint the background with
                // infoColor. The toast uses the application context, while the message above is
                // still read through the fragment, so the fragment must be attached.
                Toasty.custom(
                    application,
                    message,
                    AppCompatResources.getDrawable(application, ToastyR.drawable.ic_info_outline_white_24dp),
                    ContextCompat.getColor(application, ToastyR.color.infoColor),
                    ContextCompat.getColor(application, ToastyR.color.defaultTextColor),
                    Toast.LENGTH_SHORT,
                    true,
                    true
                ).show()
            }

            else -> {

            }
        }
    }
}
