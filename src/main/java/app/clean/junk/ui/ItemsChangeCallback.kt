package app.clean.junk.ui

import app.model.data.AppSizeInfo
import app.adapt.files.DeleteQueue

class ItemsChangeCallback : DeleteQueue.Callback2 {
    override fun onResult(size: Long, list: List<AppSizeInfo>) {
        // Nothing to do with the result here
    }
}
