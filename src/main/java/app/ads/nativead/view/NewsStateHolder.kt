/*
 * Holds one process-wide LiveData of news state. setStateIfEmpty writes only while the value is
 * unset or EMPTY, so the first non-empty state stays.
 */
package app.ads.nativead.view

import androidx.lifecycle.MutableLiveData
import com.tz.gg.zz.lock.empty.NewsState

object NewsStateHolder {
    @JvmField
    var stateLiveData: MutableLiveData<NewsState> = MutableLiveData()

    @JvmStatic
    fun setStateIfEmpty(state: NewsState) {
        if (stateLiveData.value == null || stateLiveData.value == NewsState.EMPTY) {
            stateLiveData.value = state
        }
    }
}
