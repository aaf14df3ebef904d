package app.cylelor.ui

import java.util.Comparator

import cleaner.app.data.model.MediaItem

/**
 * 按 sortKey 降序排列
 */
class DescendingComparator<T> : Comparator<T> {
    override fun compare(l: T, r: T): Int {
        return ooOOoo00.o00OOOO0.o00OOOO0.oOO000o0.o00OOOO0.o00oOoo0((r as MediaItem).sortKey, (l as MediaItem).sortKey)
    }
}
