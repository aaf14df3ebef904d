/*
 * Orders app size entries by cache size, largest first, by swapping the arguments.
 */
package app.cylelor.ui

import app.model.data.AppSizeInfo

class MediaDescComparator : Comparator<AppSizeInfo> {
    override fun compare(o1: AppSizeInfo, o2: AppSizeInfo): Int = compareValues(
        o2.cacheSize,
        o1.cacheSize

    )
}
