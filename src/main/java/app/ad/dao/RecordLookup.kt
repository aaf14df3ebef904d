/*
 * Declares a lookup that returns one RecordKey for a string key.
 */
package app.ad.dao

import app.db.entity.RecordKey

interface RecordLookup {
    fun findByKey(key: String): RecordKey
}
