package app.cleanup.appsize.ui

import app.model.file.FileItem as FileRecord

class ReverseFieldComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        return compareValues((o1 as FileRecord).modifiedAt, (o as FileRecord).modifiedAt)
    }
}
