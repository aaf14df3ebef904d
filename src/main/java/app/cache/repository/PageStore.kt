package app.cache.repository

import app.ad.dao.RecordQuery
import app.db.entity.RecordDetail

/** The path-rule records DAO ([dao]) and the records a scan read from it last ([pages]). */
class PageStore(val dao: RecordQuery) {
    @Volatile
    var pages: List<RecordDetail> = emptyList()
        private set

    fun cachePages(records: List<RecordDetail>?) {
        pages = records ?: emptyList()
    }
}
