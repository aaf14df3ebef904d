package app.storage.scan2

import app.manager.ItemCallback
import app.storage.document.DocumentInfo

class SizeSumConsumer<T>(val info: DocumentInfo) : ItemCallback<Long> {
    override fun accept(size: Long) {
        info.lastModified += size
    }
}
