/*
 * Orders AppSizeInfo items by dataSize, largest first; null items throw.
 */
package app.cylelor.ui

import app.model.data.AppSizeInfo

class ItemComparator2 <T : AppSizeInfo> : Comparator<T?> {
    override fun compare(o1: T?, o2: T?): Int {
        return compareValues(o2!!.dataSize, o1!!.dataSize)
    }
}
