package core.data

/** The app's shared store of values (the shared instance is made on first use). */
class Mapper(private val values: Map<String, Any?>?) {
    fun get(key: String): Any? = values?.get(key)

    companion object {
        @JvmStatic
        var instance: Mapper? = null
    }
}
