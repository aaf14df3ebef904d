package app.modules.registry

/** An event for [ModuleManager.onEvent]: its [type] (a trigger's broadcast action) and the [name] it carries. */
class TypeTag(val type: String, val name: String = "") {
    override fun toString(): String = "TypeTag($type, $name)"
}
