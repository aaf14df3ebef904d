/*
 * Holds the arguments for one page request and, on run, passes them unchanged to the data source's
 * getMediaData, discarding the result.
 */
package app.gallery.viewmodel

import android.content.Context

class GetMediaDataCoroutine(
    private val viewModel: ItemsViewModel,
    private val context: Context,
    private val bucketId: String,
    private val pageIndex: Int,
    private val pageSize: Int,
    private val sortOrder: String
) {
    suspend fun run() {
        viewModel.dataSource.getMediaData(
            context, bucketId, pageIndex, pageSize, sortOrder
        )
    }
}
