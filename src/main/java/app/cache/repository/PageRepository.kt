package app.cache.repository

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.ad.dao.RecordLookup
import app.ad.dao.RecordQuery
import app.base.core.di.component.holder.AppComponentHolder
import app.db.entity.RecordDetail
import app.db.entity.RecordKey

/**
 * The junk-rule database: the path-rule records ([RecordDetail]: which folders on the shared storage belong to
 * which package) and their keys ([RecordKey]), read by the app-cache and uninstall-residue scans.
 */
@Database(entities = [RecordDetail::class, RecordKey::class], version = 1, exportSchema = false)
abstract class PageRepository : RoomDatabase() {

    abstract fun recordDao(): RecordQuery

    abstract fun keyDao(): RecordLookup

    /** The records DAO with the records the last scan read. */
    val pageStore: PageStore by lazy { PageStore(recordDao()) }

    /** The path-rule records of the given packages. */
    fun loadPages(packageNames: List<String>): List<RecordDetail>? = recordDao().findByIds(packageNames)

    companion object {
        private val database: PageRepository by lazy {
            Room.databaseBuilder(
                AppComponentHolder.baseAppComponent.context().applicationContext,
                PageRepository::class.java,
                PageRepository::class.java.simpleName
            ).build()
        }

        @JvmStatic
        fun instance(): PageRepository = database
    }
}
