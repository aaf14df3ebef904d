/*
 * Suspending wrapper that asks the view model's data source to load buckets, discarding the
 * result.
 */
package app.gallery.viewmodel

import android.content.Context

class GetBucketsCoroutine(
    private val viewModel: ItemsViewModel,
    private val context: Context
) {
    suspend fun run() {
        viewModel.dataSource.getBuckets(context)
    }
}
