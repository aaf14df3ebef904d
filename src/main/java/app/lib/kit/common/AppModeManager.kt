package app.lib.kit.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Whether the app runs in its restricted mode (tabs with hide mode 1 are left out, another tab
 * opens first). [stateLiveData] gives the mode each time it is set.
 */
object AppModeManager {
    private val state = MutableLiveData(false)

    @JvmStatic
    fun isRestricted(): Boolean = state.value == true

    @JvmStatic
    fun setRestricted(restricted: Boolean) {
        state.postValue(restricted)
    }

    @JvmStatic
    fun stateLiveData(): LiveData<Boolean> = state
}
