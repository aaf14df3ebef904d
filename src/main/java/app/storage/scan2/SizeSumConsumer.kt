/*
 * Adds every size it receives onto the wrapped DocumentInfo's size, so repeated calls keep a
 * running total.
 */
package app.storage.scan2

import io.reactivex.rxjava3.functions.Consumer
import app.storage.document.DocumentInfo

class SizeSumConsumer<T>(val info: DocumentInfo) : Consumer<Long> {
    override fun accept(size: Long) {
        info.size += size
    }
}
