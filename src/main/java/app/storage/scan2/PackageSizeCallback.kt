package app.storage.scan2

import app.db.entity.RecordDetail
import app.manager.ItemCallback
import app.model.data.ListItem

interface PackageSizeCallback {
    fun calculateSizes(
        data: Map<String, List<RecordDetail>>,
        type: Int = -1,
        update: ItemCallback<ListItem>
    )
}
