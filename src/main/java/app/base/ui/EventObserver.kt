/*
 * Handles a fragment's UiEvents. Loading events go to the show and hide hooks. An ErrorEvent with
 * a message is logged under the fragment's class name and shown as an info toast through the
 * application context.
 */
package app.base.ui

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.base.core.di.component.holder.AppComponentHolder
import app.base.common.core.util.log.Logger

/**
 * 用于处理UIEvent事件，并具有默认的处理方式
 */
class EventObserver<T>(private val fragment: BaseFragment) : Observer<UiEvent> {

    private fun showLoading() {

    }

    private fun hideLoading() {

    }

    override fun onChanged(uiEvent: UiEvent) {
        // The loading events are singleton objects, so an equality check is enough to pick them
        // out.
        if (uiEvent == HideLoading) {
            hideLoading()
        } else if (uiEvent == ShowLoading) {
            showLoading()
        } else if (uiEvent is ErrorEvent) {
            val message = uiEvent.message
            if (message != null) {
                Logger.tag(fragment.javaClass.simpleName).log(message)
                val app = AppComponentHolder.baseAppComponent.application()
                val typeface: Typeface? = es.dmoral.toasty.Toasty.currentTypeface
                // The toast uses Toasty's info icon, tinted with the info color, with text in the
                // default text color.
                es.dmoral.toasty.Toasty.custom(app, message,
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(app,
                                es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp),
                        ContextCompat.getColor(app, es.dmoral.toasty.R.color.infoColor),
                        ContextCompat.getColor(app, es.dmoral.toasty.R.color.defaultTextColor),
                        0, true, true).show()
            }
        }
    }
}
