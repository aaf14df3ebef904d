package app.storage.scan2

import android.content.Context
import app.storage.document.DocumentInfo
import io.reactivex.rxjava3.functions.Consumer as ItemCallback
import app.storage.scan2.BaseTaskFactory as BaseAdapter

class ResultCollector<T>(
    adapter: BaseAdapter?,
    context: Context?,
    val params: Map<*, *>?,
    val results: MutableList<in DocumentInfo>
) : ItemCallback<DocumentInfo> {
    override fun accept(documentInfo: DocumentInfo) {
        results.add(documentInfo)
    }
}
