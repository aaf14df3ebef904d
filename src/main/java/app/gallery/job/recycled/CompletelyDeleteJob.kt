/*
 * Permanently removes one recycled bookmark. When the holder's value is a Bookmark, an IO
 * coroutine deletes the file named by its title. Only if that deletion succeeds does it delete the
 * bookmark's row through a RecycledRepository. Any other value is ignored, and run returns true
 * either way.
 */
package app.gallery.job.recycled

import app.data.model3.Bookmark
import app.gallery.viewmodel.RecycledRepository
import app.task.queue2.Task
import app.util.file.FileUtils
import support.strings.StringDecoder
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CompletelyDeleteJob(var task: Task.Holder) : Task {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 254)
        }
    }

    override fun run(): Boolean {
        when(val item=task.value){
            is Bookmark->{
                GlobalScope.launch(Dispatchers.IO) {
                    if (FileUtils.delete(item.title)){
                        val repository = RecycledRepository(GalleryDataBase.databaseLazy.value.getGalleryDao())
                        repository.delete(item)
                    }
                }
            }
        }
        return true
    }
}
