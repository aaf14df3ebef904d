/*
 * Declares suspending operations to load, filter by time, insert, delete and clear Stamp entries,
 * so callers need a coroutine.
 */
package app.data.dao

import support.strings.StringDecoder

/** Data access for [Stamp] entries. */

interface RecordDao {

    suspend fun loadAll(): List<Stamp>

    suspend fun loadSince(timestamp: Long): List<Stamp>

    suspend fun insertAll(vararg records: Stamp)

    suspend fun delete(vararg records: Stamp)

    suspend fun clear()
}
