package common.livedata

import androidx.lifecycle.MutableLiveData

/** The app's base live data: a MutableLiveData that its callers set and observe. */
open class BaseLiveData<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    /** Sets the value (on the main thread). */
    fun setData(data: T) {
        value = data
    }

    /** Posts the value to the main thread (from any thread). */
    fun post(data: T?) {
        postValue(data)
    }
}
