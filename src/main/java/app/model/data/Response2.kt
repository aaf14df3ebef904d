package app.model.data

/**
 * The result of a load as the app passes it on (through live data and consumers): a status [code]
 * (0 is success), a [message], and the [payload] it carries, if any.
 */
class Response2<T> @JvmOverloads constructor(
    @JvmField val code: Int,
    @JvmField val message: String?,
    @JvmField val payload: T? = null
) {
    val isSuccess: Boolean
        get() = code == 0
}
