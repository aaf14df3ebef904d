/*
 * Removes each entry whose artist matches the given track from the current item, the adapter and
 * the instance holder, then hides the loading view.
 */
package app.cylelor.ui

import app.model4.TrackEntry
import app.cylelor.data.record.instanceHolder
import app.model.data.ListItem
import app.model.data.AppSizeInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ImgCleanFragment.removeMedia(
    it: Ref.ObjectRef<Iterator<AppSizeInfo>>,
    trackEntry: TrackEntry?
) = withContext(Dispatchers.Main) {
    // Drains the shared iterator on the main thread; with a null track every entry is skipped but
    // still consumed, so the caller's ref ends exhausted.
    while (it.element.hasNext()) {
        val next = it.element.next()
        if (trackEntry == null) {
            continue
        }
        if (next.appInfo!!.artist != trackEntry.artist) {
            continue
        }
        val currentItem = imgModel.currentItem
        currentItem?.let { item -> item.count = item.count!! - next.cacheSize }
        (currentItem?.badge as MutableList<AppSizeInfo>).remove(next)
        imgModel.adapter.remove(currentItem)

        instanceHolder().removeItem(next)

        o0o00Ooo.o00OOOO0.o00OOOO0.oooO00o0.oo0O00O0().oOOooo0o(
            ListItem(
                2,
                imgModel.currentItem!!
            )
        )
    }
    hideLoading()
}
