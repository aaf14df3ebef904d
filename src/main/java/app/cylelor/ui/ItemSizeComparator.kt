package app.cylelor.ui

import app.model.data.AppSizeInfo

// Orders items by data size, largest first.
class ItemSizeComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as AppSizeInfo).dataSize, (o1 as AppSizeInfo).dataSize)
    }
}
