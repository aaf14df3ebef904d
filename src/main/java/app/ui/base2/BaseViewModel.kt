package app.ui.base2

import app.framework.arch.core.lib.mvvm.model.CoreViewModel
import app.context.value.EmptyValue
import o0OoOOo0.o0o0O00.o0Oo0O0O_2

abstract class BaseViewModel : CoreViewModel() {

    val finishEvent = o0Oo0O0O_2<Boolean>()

    val stateEvent: o0Oo0O0O_2<EmptyValue> = o0Oo0O0O_2()
}
