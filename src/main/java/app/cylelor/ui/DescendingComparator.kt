/*
 * Sorts elements by cacheSize, largest first, by swapping the operands to compareValues; every
 * element must be an AppSizeInfo.
 */
package app.cylelor.ui

import java.util.Comparator

import app.model.data.AppSizeInfo as MediaItem

/**
 * 按 sortKey 降序排列
 */
class DescendingComparator<T> : Comparator<T> {
    override fun compare(l: T, r: T): Int {
        return compareValues((r as MediaItem).cacheSize, (l as MediaItem).cacheSize)
    }
}
