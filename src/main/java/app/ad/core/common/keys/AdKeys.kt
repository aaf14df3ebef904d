package app.ad.core.common.keys

/** The ad key of a route rule's name (the tree has no other mapping: the name is the key). */
object AdKeys {
    fun lookup(name: String): String = name
}
