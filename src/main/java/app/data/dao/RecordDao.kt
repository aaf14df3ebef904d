package app.data.dao

/** Data access for [Stamp] entries. */

import support.strings.StringDecoder
interface RecordDao {

    suspend fun loadAll(): List<Stamp>

    suspend fun loadSince(timestamp: Long): List<Stamp>

    suspend fun insertAll(records: Array<Stamp>)

    suspend fun delete(records: Array<Stamp>)

    suspend fun clear()
}
