/*
 * Declares queries returning RecordDetail lists by ids, by names, or all.
 */
package app.ad.dao

import app.db.entity.RecordDetail

interface RecordQuery {
    fun findByIds(ids: List<String>): List<RecordDetail>
    fun findAll(): List<RecordDetail>
    fun findByNames(names: List<String?>): List<RecordDetail>
}
