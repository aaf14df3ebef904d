/*
 * ViewModel holding one Boolean LiveData that starts with no value set.
 */
package app.console.home.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

internal class BoolStateHolder : ViewModel() {
    @JvmField
    val flagLiveData: MutableLiveData<Boolean> = MutableLiveData()
}
