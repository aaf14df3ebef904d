/*
 * Orders AppSizeInfo items by dataSize, smallest first; null items throw.
 */
package app.cylelor.ui

import app.model.data.AppSizeInfo

class ReverseItemComparator <T : AppSizeInfo> : Comparator<T?> {
    override fun compare(o1: T?, o2: T?): Int {
        return compareValues(o1!!.dataSize, o2!!.dataSize)
    }
}
