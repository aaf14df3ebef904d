/*
 * Observes a Boolean LiveData and finishes the given activity whenever FlagChecker.testFlag,
 * applied to the emitted value, returns true.
 */
package app.ui.base2

import androidx.lifecycle.Observer
import app.util.flag.core.impl.FlagChecker

/**
 * viewModel的管理观察者
 */
class ActivityFinishObserver<T>(private val activity: BaseBindingActivity<*, *>) : Observer<Boolean> {

    override fun onChanged(finish: Boolean) {
        if (FlagChecker.testFlag(byteArrayOf(59, 79), 82, finish)) {
            activity.finish()
        }
    }
}
