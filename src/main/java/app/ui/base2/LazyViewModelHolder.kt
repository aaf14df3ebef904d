/*
 * Extends BaseViewModel with a second pair of finish and state events, plus a Lazy that obtains a
 * BaseViewModel for this holder on first access.
 */
package app.ui.base2

import app.context.value.EmptyValue
import androidx.lifecycle.MutableLiveData

abstract class LazyViewModelHolder : BaseViewModel() {

    val finishEvent2 = MutableLiveData<Boolean>()

    val stateEvent2: MutableLiveData<EmptyValue> = MutableLiveData()

    val viewModelDelegate =
        lazy { support.viewmodel.ext.core.viewModel<BaseViewModel>(this@LazyViewModelHolder) }


}
