package app.console.home.state

import app.repo.base.CleanViewHolder
import o0OoOOo0.o0o0O00.o0Oo0O0O_2

internal class BoolStateHolder : CleanViewHolder() {
    @JvmField
    val flagLiveData: o0Oo0O0O_2<Boolean> = o0Oo0O0O_2()
}
