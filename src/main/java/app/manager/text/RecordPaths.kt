package app.manager.text

import app.db.entity.RecordDetail

/** The folder a path-rule record names, relative to the shared storage's root. */
object RecordPaths {
    /** The record's own folder ([RecordDetail.owner]), else its second path field; null when it names none. */
    @JvmStatic
    fun firstNonEmpty(record: RecordDetail): String? =
        record.owner?.ifEmpty { null } ?: record.contentHash?.ifEmpty { null }
}
