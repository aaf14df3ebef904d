/*
 * Orders AppSizeInfo entries by ascending cacheSize; null arguments throw instead of sorting
 * first.
 */
package app.cylelor.ui

import app.model.data.AppSizeInfo

class SizeComparator<T>: Comparator<AppSizeInfo> {
    override fun compare(o1: AppSizeInfo?, o2: AppSizeInfo?): Int {
        return compareValues(o1!!.cacheSize, o2!!.cacheSize)
    }
}
