package app.cylelor.ui

import app.model.data.AppSizeInfo
import lib.base.sort.compare.ValueComparisons
import java.util.Comparator

// Orders items by their data size
class ItemComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return ValueComparisons.compareValues(
            (o1 as AppSizeInfo).dataSize,
            (o2 as AppSizeInfo).dataSize
        )
    }
}
