package ByteDecoder.livedata

/** The base live data as the award view model imports it: the app's [common.livedata.BaseLiveData], whose [update] sets the value. */
open class BaseLiveData<T> : common.livedata.BaseLiveData<T>() {
    fun update(data: T) = setData(data)
}
