package app.base.common.core.domain.resource

/** A page value with its state: loaded, failed (with a message) or loading (with the progress so far). */
sealed class Resource<T>(val data: T?) {
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(val message: String, data: T?) : Resource<T>(data)
    class Loading<T>(data: T?) : Resource<T>(data)
}
