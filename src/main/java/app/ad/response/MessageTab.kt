package app.ad.response

/**
 * 消息内容标签
 */
class MessageTab(label: String, val source: MessageData) : MessageTabBase(label) {

    @JvmField
    val items: List<TabItem> = source.imageUrls?.let { list ->
        list.map { TabLabel(it) }
    } ?: emptyList()

    override fun getLabel(): CharSequence {
        return source.date
    }

    override fun getItems(): List<TabItem> {
        return items
    }

    override fun getSubtitle(): String {
        return source.user ?: ""
    }

    override fun getSummary(): CharSequence {
        return source.title
    }

    override fun getDescription(): String {
        return source.display ?: ""
    }

    override fun getTitle(): CharSequence {
        return source.source
    }

    override fun getHint(): String {
        return source.content ?: ""
    }
}
