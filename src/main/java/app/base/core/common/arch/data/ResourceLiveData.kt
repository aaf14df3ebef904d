package app.base.core.common.arch.data

import androidx.lifecycle.MutableLiveData

/** Live data of a [Resource]. */
class ResourceLiveData<T> : MutableLiveData<Resource<T>>()
