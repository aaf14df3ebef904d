package app.console.home.state

import androidx.lifecycle.ViewModel as CleanViewHolder
import androidx.lifecycle.MutableLiveData

internal class BoolStateHolder : CleanViewHolder() {
    @JvmField
    val flagLiveData: MutableLiveData<Boolean> = MutableLiveData()
}
