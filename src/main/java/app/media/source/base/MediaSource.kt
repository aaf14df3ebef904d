/*
 * Sets the contract for sources: report found items through a callback and delete a given item,
 * each returning a Boolean.
 */
package app.media.source.base

import app.model.data.ListItem
import io.reactivex.rxjava3.functions.Consumer

abstract class MediaSource {

    abstract fun queryItems(callback: Consumer<ListItem>): Boolean

    abstract fun deleteItems(item: ListItem): Boolean
}
