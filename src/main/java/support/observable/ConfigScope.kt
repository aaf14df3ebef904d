package support.observable

import androidx.lifecycle.MutableLiveData

/** Observable value that can be set from any thread ([post]). */
class ConfigScope<T> : MutableLiveData<T>() {
    fun post(value: T) = postValue(value)
}
