package app.base.ui

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.lib.core.base.ui.support.AppComponentHolder
import app.lib.core.base.util.log.Logger

/**
 * 用于处理UIEvent事件，并具有默认的处理方式
 */
class EventObserver<T>(private val fragment: BaseFragment) : Observer<UiEvent> {

    private fun showLoading() {

    }

    private fun hideLoading() {

    }

    override fun onChanged(uiEvent: UiEvent?) {
        if (uiEvent == HideLoading) {
            hideLoading()
        } else if (uiEvent == ShowLoading) {
            showLoading()
        } else if (uiEvent is ErrorEvent) {
            val message = uiEvent.message
            if (message != null) {
                Logger.tag(fragment.javaClass.simpleName).log(message)
                val app = AppComponentHolder.baseAppComponent.application()
                val typeface: Typeface? = oo0ooO.o00OOOO0.o00OOOO0.o0o0o00O_2.o00OOOO0_4
                oo0ooO.o00OOOO0.o00OOOO0.o0o0o00O_2.o00OOOO0(app, message,
                        o0OoOOo0.oo0O00O0.oOOO0ooo.o00OOOO0.o00OOOO0.oo0O00O0(app,
                                oo0ooO.o00OOOO0.o00OOOO0.oo0O00O0.ic_info_outline_white_24dp),
                        ContextCompat.getColor(app, oo0ooO.o00OOOO0.o00OOOO0.o00OOOO0.infoColor),
                        ContextCompat.getColor(app, oo0ooO.o00OOOO0.o00OOOO0.o00OOOO0.defaultTextColor),
                        0, true, true).show()
            }
        }
    }
}
