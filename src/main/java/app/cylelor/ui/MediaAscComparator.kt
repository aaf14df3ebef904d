/*
 * Orders app size entries by cache size, smallest first, using compareValues.
 */
package app.cylelor.ui

import app.model.data.AppSizeInfo

class MediaAscComparator : Comparator<AppSizeInfo> {

    override fun compare(o1: AppSizeInfo, o2: AppSizeInfo): Int = compareValues(
        o1.cacheSize,
        o2.cacheSize
    )
}
