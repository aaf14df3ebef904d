package app.modules.registry

/**
 * A module of [ModuleManager]: it takes the events of its [type] ([sendReport]) and handles them ([checkStatus],
 * true when it did its work).
 */
abstract class ReportChannel {
    open val type: String get() = javaClass.name
    open val name: String get() = javaClass.simpleName

    open fun sendReport(event: TypeTag): Boolean = event.type == type

    abstract suspend fun checkStatus(event: TypeTag): Boolean
}
