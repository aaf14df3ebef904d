package app.storage.scan2

import android.content.Context
import app.storage.document.DocumentInfo
import base.common.util.functions.ItemCallback

class ResultCollector<T>(
    adapter: BaseAdapter?,
    context: Context?,
    val params: Map<*, *>?,
    val results: MutableList<Any?>
) : ItemCallback<DocumentInfo> {
    override fun accept(documentInfo: DocumentInfo) {
        results.add(documentInfo)
    }
}
