package app.base.core.common.arch.data

/** A loaded value with its state: loading, loaded or failed (each may carry data). */
sealed class Resource<T>(val data: T?) {
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(data: T? = null) : Resource<T>(data) {
        constructor(message: String, data: T?) : this(data)
    }
    class Loading<T>(val message: String?, data: T? = null) : Resource<T>(data)

    val isSuccess: Boolean get() = this is Success
    val isError: Boolean get() = this is Error
}
