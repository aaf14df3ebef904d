package base.data

/** A state carrying its data; the share page reports its steps as these. */
open class Resource<T>(@JvmField val data: T?) {
    /** The share page is showing (waiting for a choice). */
    class ShareEvent<T>(data: T?) : Resource<T>(data)

    /** A share was chosen and is being prepared. */
    class ConfigHolder<T>(data: T?) : Resource<T>(data)
}
