package app.base.common.framework.component.core.ticker

import android.app.Application
import androidx.lifecycle.ViewModel
import app.base.core.di.component.holder.AppComponentHolder

/** Base of the ticking view models (the lock pages' clock): [app] is the Application; [stop] ends the ticking when the model is cleared. */
abstract class TickerBase : ViewModel() {
    val app: Application
        get() = AppComponentHolder.baseAppComponent.getApplication()

    abstract fun stop()

    override fun onCleared() {
        stop()
    }
}
