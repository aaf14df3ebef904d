package app.home.data

import app.crash.report.DateUtils
import app.data.model.Settings2
import app.debug.support.DeviceInfo
import app.settings.state.ItemSource
import app.model.file.FileListPage
import ooO000O0.oOOooo0o.o0o0o00O_2
import ooOOoo00.o00OOOO0.o00OOOO0.oOO000o0.oo0ooO

class HomeRepository(private val menuDataSource: ItemSource) {

    // Returns a filtered copy of the list; the given list itself is left untouched
    fun <T : Settings2> filterMenuItems(list: List<T>?): List<T>? {
        if (list.isNullOrEmpty()) {
            return list
        }

        val filteredList = o0o0o00O_2.o0oo00oo(list)

        val iterator: MutableIterator<T> = filteredList.iterator()

        while (iterator.hasNext()) {
            val item = iterator.next()

            if (item.isIacEnabled && DeviceInfo.isStarted) {
                iterator.remove()
            } else if (item.isRaEnabled) {
                item.expired = DateUtils.daysBetween(item.updateTime) >= 1
            }
        }

        return filteredList
    }

    fun <T : Settings2> resolveItemTypes(list: List<T>?) {
        if (list.isNullOrEmpty()) {
            return
        }

        for (item in list) {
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
            val launchTime: Long = oo0ooO(DeviceInfo.storedLong)
            DateUtils.daysBetween(launchTime)
        } catch (e: Exception) {
            e.printStackTrace()

            0
        }

        return FileListPage(downloads, trash, history, recent, favorites, pendingDays)
    }

}
