/*
 * Restores a recycled bookmark to the device's media store, then deletes its recycle-bin row. The
 * bookmark's title is reinserted as an image when isPathNested is true, or as a video when its
 * path starts with a fixed prefix.
 */
package app.gallery.job.recycled

import app.data.model3.Bookmark
import app.gallery.viewmodel.RecycledRepository
import app.task.queue2.Task
import com.vellafen.gallery.datebase.GalleryDataBase
import app.data.media.MediaStoreHelper
import app.data.media.VideoStore
import app.context.global.AppContextHolder
import support.text.TextDecoder
import support.strings.StringDecoder

class RecycledItemCleaner(task: Task.Holder) : Task {
    var task: Task.Holder = task

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 228)
        }
    }

    override fun run(): Boolean {
        // A failed cast gives null, which matches no branch, so non-bookmark values are skipped
        // and run still returns true.
        when(val item = task.value as? Bookmark) {
            is Bookmark -> {
                if (item.isPathNested()){
                    // title must be non-null here, or the !! throws before the row is deleted.
                    MediaStoreHelper().insertImage(AppContextHolder.getAppContext(),item.title!!)
                    val repository = RecycledRepository(GalleryDataBase.databaseLazy.value.getGalleryDao())
                    repository.delete(item)
                }else   if (item.path?.startsWith(StringDecoder.decode(byteArrayOf(), 124))==true){
                    VideoStore().insertVideo(AppContextHolder.getAppContext(),item.title!!)
                    val repository = RecycledRepository(GalleryDataBase.databaseLazy.value.getGalleryDao())
                    repository.delete(item)
                }
            }
        }
        return true
    }
}
