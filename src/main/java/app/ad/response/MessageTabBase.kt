/*
 * Abstract tab model keyed by a mutable id: the text getters default to empty, while summary,
 * title, label and view binders must be supplied.
 */
package app.ad.response

import app.ad.response.ViewBinder

abstract class MessageTabBase(var id: String) {
    open fun getSubtitle(): String = ""
    open fun getDescription(): String = ""
    open fun getHint(): String = ""

    abstract fun getSummary(): CharSequence
    abstract fun getTitle(): CharSequence
    abstract fun getLabel(): CharSequence

    abstract fun getItems(): List<ViewBinder>

    open fun bind(item: Any?) {

    }
}
