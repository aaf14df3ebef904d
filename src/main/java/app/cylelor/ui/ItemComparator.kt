/*
 * Unchecked generic comparator that casts both items to AppSizeInfo, so any other type throws
 * ClassCastException; smaller dataSize sorts first.
 */
package app.cylelor.ui

import app.model.data.AppSizeInfo
import java.util.Comparator

// Orders items by their data size
class ItemComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as AppSizeInfo).dataSize,
            (o2 as AppSizeInfo).dataSize
        )
    }
}
