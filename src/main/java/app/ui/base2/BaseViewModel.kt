/*
 * View model base holding two LiveData events: a Boolean finish request and a value-free state
 * notification that screens observe.
 */
package app.ui.base2

import app.framework.arch.core.lib.mvvm.model.CoreViewModel
import app.context.value.EmptyValue
import androidx.lifecycle.MutableLiveData

abstract class BaseViewModel : CoreViewModel() {

    val finishEvent = MutableLiveData<Boolean>()

    val stateEvent: MutableLiveData<EmptyValue> = MutableLiveData()
}
