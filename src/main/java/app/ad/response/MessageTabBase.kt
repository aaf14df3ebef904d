package app.ad.response

abstract class MessageTabBase(var id: String) {
    open val subtitle: String = ""
    open val description: String = ""
    open val hint: String = ""

    abstract val summary: CharSequence
    abstract val titleText: CharSequence
    abstract val label: CharSequence

    abstract val items: List<TabItem>

    open fun bind(item: Any) {

    }
}
