/*
 * Orders items cast to FileRecord by modifiedAt ascending, so the earliest time comes first.
 */
package app.cleanup.appsize.ui

import app.model.file.FileItem as FileRecord

class AscendingFieldComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        return compareValues((o as FileRecord).modifiedAt, (o1 as FileRecord).modifiedAt)
    }
}
