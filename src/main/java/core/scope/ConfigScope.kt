package core.scope

import androidx.lifecycle.MutableLiveData

/** Live data holding the latest value set, which [current] reads. */
open class ConfigScope<T> : MutableLiveData<T>() {
    fun current(): T? = value
}
