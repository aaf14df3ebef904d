/*
 * Orders FileItem entries by ascending fileSize; a null or non-FileItem argument makes the cast
 * throw.
 */
package app.cleanup.appsize.ui

import app.model.file.FileItem

internal class NameComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o1 as FileItem).fileSize, (o2 as FileItem).fileSize)
    }
}
