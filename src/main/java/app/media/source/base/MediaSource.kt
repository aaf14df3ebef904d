package app.media.source.base

import app.model.data.ListItem
import io.reactivex.rxjava3.functions.Consumer as o0o0o00O_2

abstract class MediaSource {

    abstract fun queryItems(callback: o0o0o00O_2<ListItem>): Boolean

    abstract fun deleteItems(item: ListItem): Boolean
}
