/*
 * Adapts one MessageData into a MessageTabBase, forwarding each getter to a field of that message.
 */
package app.ad.response

import app.ad.response.ImageUrlLoader as TabLabel
import app.ad.response.ViewBinder

/**
 * 消息内容标签
 */
class MessageTab(label: String, val source: MessageData) : MessageTabBase(label) {

    /**
     * Built once at construction, with one ImageUrlLoader per image URL. A null imageUrls gives an
     * empty list, never null.
     */
    @JvmField
    val items: List<ViewBinder> = source.imageUrls?.let { list ->
        list.map { TabLabel(it) }
    } ?: emptyList()

    /**
     * Returns the message date, not the label passed to the constructor.
     */
    override fun getLabel(): CharSequence {
        return source.date
    }

    override fun getItems(): List<ViewBinder> {
        return items
    }

    /**
     * A null user becomes "", so callers never receive null.
     */
    override fun getSubtitle(): String {
        return source.getUser() ?: ""
    }

    override fun getSummary(): CharSequence {
        return source.getTitle()
    }

    override fun getDescription(): String {
        return source.getDisplay() ?: ""
    }

    override fun getTitle(): CharSequence {
        // The title comes from the message source, while the summary uses its title.
        return source.getSource()
    }

    override fun getHint(): String {
        return source.getContent() ?: ""
    }
}
