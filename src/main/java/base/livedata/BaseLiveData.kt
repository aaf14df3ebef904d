package base.livedata

import android.os.Looper

/** The base library's live data as the session store sets it from its background loads: a value set off the main thread is posted. */
open class BaseLiveData<T>(value: T) : common.livedata.BaseLiveData<T>(value) {
    override fun setValue(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else postValue(value)
    }
}
