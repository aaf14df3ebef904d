package app.gallery.viewmodel

import android.content.Context

class GetBucketsCoroutine(
    private val viewModel: GalleryViewModel,
    private val context: Context
) {
    suspend fun run() {
        viewModel.repository.getBuckets(context)
    }
}
