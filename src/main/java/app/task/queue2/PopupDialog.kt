/*
 * Keeps one shared observable list of bookmarks. Each edit copies the current value, changes the
 * copy and publishes it through setData, with rowId deciding membership.
 */
package app.task.queue2

import app.data.model3.Bookmark
import common.livedata.BaseLiveData
import support.strings.StringDecoder
import kotlin.LazyThreadSafetyMode

class PopupDialog {
	val items: BaseLiveData<List<Bookmark>> = BaseLiveData<List<Bookmark>>()

	fun removeBookmark(bookmark: Bookmark) {
		val list = mutableListOf<Bookmark>()
		val currentItems = items.value
		if (currentItems != null) {
			list.addAll(currentItems)
		}
		// A missing bookmark still republishes an unchanged copy.
		if (list.contains(bookmark)) {
			list.remove(bookmark)
		}
		items.setData(list)
	}

	fun applyChanges(items: List<Bookmark>, remove: Boolean) {
		val list = mutableListOf<Bookmark>()
		val currentItems = this.items.value
		if (currentItems != null) {
			list.addAll(currentItems)
		}
		if (remove) {
			list.removeAll(items)
		} else {
			// Items already present by rowId are skipped, and new ones are appended after the
			// existing order.
			for (item in items) {
				if (!list.contains(item)) {
					list.add(item)
				}
			}
		}
		this.items.setData(list)
	}

	companion object {
		/**
		 * NONE adds no locking, so concurrent first access could build two instances.
		 */
		val instance: PopupDialog by lazy(LazyThreadSafetyMode.NONE) {
			PopupDialog()
		}

		init {
			// Decoded once at class load; the result is not used.
			StringDecoder.decode(byteArrayOf(), 219)
		}
	}
}
