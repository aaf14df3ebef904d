package app.cache.store

import app.feature.core.common.model.Batch

interface Store {
    // Save the data; returns whether it was written
    fun save(data: Batch): Boolean

    // Load the saved data, or null if there is none
    fun load(): Batch?
}
