package app.ui.base2

import app.context.value.EmptyValue
import o0OoOOo0.o0o0O00.o0Oo0O0O_2

abstract class LazyViewModelHolder : BaseViewModel() {

    val finishEvent2 = o0Oo0O0O_2<Boolean>()

    val stateEvent2: o0Oo0O0O_2<EmptyValue> = o0Oo0O0O_2()

    val viewModelDelegate =
        lazy { support.viewmodel.ext.core.viewModel<BaseViewModel>(this@LazyViewModelHolder) }


}
