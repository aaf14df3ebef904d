/*
 * Collects each DocumentInfo given to accept into the caller-supplied results list.
 */
package app.storage.scan2

import android.content.Context
import app.storage.document.DocumentInfo
import io.reactivex.rxjava3.functions.Consumer
import app.storage.scan2.BaseTaskFactory

class ResultCollector<T>(
    adapter: BaseTaskFactory?,
    context: Context?,
    val params: Map<*, *>?,
    val results: MutableList<in DocumentInfo>
) : Consumer<DocumentInfo> {
    override fun accept(documentInfo: DocumentInfo) {
        // Appends in call order and keeps duplicates, with no filtering or locking.
        results.add(documentInfo)
    }
}
