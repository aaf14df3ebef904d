/*
 * Contract for sizing grouped records per key and reporting each result as a ListItem through a
 * consumer.
 */
package app.storage.scan2

import app.db.entity.RecordDetail
import io.reactivex.rxjava3.functions.Consumer
import app.model.data.ListItem

interface PackageSizeCallback {
    fun calculateSizes(
        data: Map<String, List<RecordDetail>>,
        type: Int = -1,
        update: Consumer<ListItem>
    )
}
