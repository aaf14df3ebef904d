/*
 * Builds the home menu page from an ItemSource: each of five lists is fetched and filtered, then
 * every remaining item gets its revision from countCapacity for its type, and the lists go into a
 * FileListPage with a day count since a stored time.
 */
package app.home.data

import app.crash.report.DateUtils
import app.data.model.Settings2
import app.debug.support.DeviceInfo
import app.settings.state.ItemSource
import app.model.file.FileListPage

class HomeRepository(private val menuDataSource: ItemSource) {

    // Returns a filtered copy of the list; the given list itself is left untouched
    fun <T : Settings2> filterMenuItems(list: List<T>?): List<T>? {
        // A null or empty input is returned as is, so a null list stays null in the page.
        if (list.isNullOrEmpty()) {
            return list
        }

        val filteredList = list.toMutableList()

        val iterator: MutableIterator<T> = filteredList.iterator()

        while (iterator.hasNext()) {
            val item = iterator.next()

            // An iacEnabled item is dropped only while DeviceInfo.isStarted(); otherwise an
            // raEnabled item is marked pending once a day has passed, e.g. daysBetween of 1 gives
            // true and 0 gives false.
            if (item.iacEnabled && DeviceInfo.isStarted()) {
                // Removing through the iterator avoids a ConcurrentModificationException.
                iterator.remove()
            } else if (item.raEnabled) {
                item.pending = DateUtils.daysBetween(item.updateTime) >= 1
            }
        }

        return filteredList
    }

    fun <T : Settings2> resolveItemTypes(list: List<T>?) {
        if (list.isNullOrEmpty()) {
            return
        }

        for (item in list) {
            // Writes onto the item objects themselves; nothing is returned.
            item.revision = menuDataSource.countCapacity(item.type)
        }
    }

    suspend fun getHomeMenuData(): FileListPage {
        val downloads = filterMenuItems(menuDataSource.getDownloads())
        val trash = filterMenuItems(menuDataSource.getTrash())
        val history = filterMenuItems(menuDataSource.getHistory())
        val recent = filterMenuItems(menuDataSource.getRecents())
        val favorites = filterMenuItems(menuDataSource.getFavorites())

        resolveItemTypes(downloads)
        resolveItemTypes(trash)
        resolveItemTypes(history)
        resolveItemTypes(recent)
        resolveItemTypes(favorites)

        // Falls back to 0 days when the stored time cannot be read
        val pendingDays = try {
            // Any exception from reading or converting the stored time yields 0.
            val launchTime: Long = DeviceInfo.storedLong
            DateUtils.daysBetween(launchTime)
        } catch (e: Exception) {
            e.printStackTrace()

            0
        }

        return FileListPage(downloads, trash, history, recent, favorites, pendingDays)
    }

}
