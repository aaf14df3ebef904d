/*
 * Declares bookmark storage access: observable and one-shot lists, folder filtering, insert
 * returning a Long, and delete by id.
 */
package app.data.dao2

import androidx.lifecycle.LiveData
import app.data.model3.Bookmark

interface BookmarkDao {
    fun observeAll(): LiveData<List<Bookmark>>

    fun loadAll(): List<Bookmark>

    fun observeByFolder(folder: String): LiveData<List<Bookmark>>

    fun insert(bookmark: Bookmark): Long

    fun deleteById(id: Long)
}
