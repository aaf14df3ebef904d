package app.cleanup.appsize.ui

import app.model.file.FileItem

/** Orders apps by when they were last used, the least recently used first. */
class AppFrequencyComparator : Comparator<FileItem> {
    override fun compare(o: FileItem, o1: FileItem): Int {
        return compareValues(o.storedDate, o1.storedDate)
    }
}
