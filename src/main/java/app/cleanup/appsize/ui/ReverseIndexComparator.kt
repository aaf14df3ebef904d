package app.cleanup.appsize.ui

import app.model.file.FileItem as FileRecord

class ReverseIndexComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        return compareValues((o1 as FileRecord).fileSize, (o as FileRecord).fileSize)
    }
}
