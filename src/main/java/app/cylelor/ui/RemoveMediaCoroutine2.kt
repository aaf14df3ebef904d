/*
 * Runs on the main dispatcher and removes from the current record every entry whose app artist
 * matches the target's. For each match it subtracts the entry's cache size from the record's
 * count, drops the entry from the record's children, publishes the record, deselects the entry and
 * posts an event, then hides loading.
 */
package app.cylelor.ui

import app.data.model2.TypedValue2
import app.cylelor.ui.VideoLoadRunnable.VideoLoadCallback
import app.model.data.AppSizeInfo
import app.model4.TrackEntry
import app.selection.ItemSelector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

suspend fun VideoLoadCallback<*>.RemoveMediaCoroutine2(
    items: MutableList<AppSizeInfo>,
    targetMedia: TrackEntry?
) = withContext(Dispatchers.Main) {
    items.forEach {
        with(it) {
            // A null target matches nothing, so only the loading indicator is hidden.
            if ((targetMedia != null && appInfo!!.artist == targetMedia.artist)) {
                val group = fragment.mModel.currentRecord
                if (group != null) {
                    group.count -= it.cacheSize
                }
                (group?.children as MutableCollection<AppSizeInfo>).remove(it)
                // Assigning the same record back to records publishes the changed count and
                // children.
                fragment.mModel.records.value = group!!
                ItemSelector.instance.removeItem(it)
                EventBus.getDefault().post(TypedValue2(2, fragment.mModel.currentRecord!!))
            }
        }
    }
    fragment.hideLoading()
}
