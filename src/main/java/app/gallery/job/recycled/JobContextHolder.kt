/*
 * Carries a TrackEntry with a Context and an optional RemoveStatus callback in mutable fields.
 * item is widened to Any, so it can later be reassigned to any value.
 */
package app.gallery.job.recycled

import android.content.Context
import app.model4.TrackEntry
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

class JobContextHolder(item: TrackEntry, context: Context, callback: ((RemoveStatus) -> Unit)?) {
    var context: Context = context
    var item: Any = item
    var callback: ((RemoveStatus) -> Unit)? = callback
}
