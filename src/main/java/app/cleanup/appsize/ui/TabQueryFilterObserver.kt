/*
 * Filters the install-time fragment's selected FileItem set on each query change and passes the
 * result to updateAdapter. A null owner turns every call into a no-op through the safe calls. An
 * empty query sorts a copy of the full set before showing it, and any other query keeps the items
 * whose mimeType contains it, ignoring case.
 */
package app.cleanup.appsize.ui

import java.util.Locale
import androidx.lifecycle.Observer
import support.strings.StringDecoder
import app.util.text.codec.lookup.ResourceLookup
import app.model.file.FileItem

internal class TabQueryFilterObserver<T>(private val owner: InstallTimeFragment?) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        val query = value as String?
        val apps = owner?.viewModel?.selectedKeys?.value
        val filteredNewList: MutableSet<FileItem> = mutableSetOf()
        val filteredList: MutableSet<FileItem> = mutableSetOf()
        if (apps != null) {
            // The copy is sorted in place by sortAppSet, so the view model's own set is left
            // untouched.
            filteredNewList.addAll(apps)
        }
        if ((apps == null || apps.isEmpty())) {
            owner?.updateAdapter(filteredList) // 如果原始列表为空，返回空结果
        } else if ((query == null || query.isEmpty())) {
            // Key 5 is set when the second tab is selected. The two branches differ only in the
            // string passed to sortAppSet.
            if (owner?.viewModel?.checkedState?.value?.get(5) == true) {
                if (owner != null) {
                    owner.sortAppSet(filteredNewList, StringDecoder.decode(byteArrayOf(), 83))
                }
            } else {
                if (owner != null) {
                    owner.sortAppSet(filteredNewList, ResourceLookup.lookup(byteArrayOf(), 159))
                }
            }
            owner?.updateAdapter(filteredNewList) // 如果查询为空，返回原始列表
        } else {
            if (apps != null) {
                for (app in apps) {
                    if (app.mimeType.lowercase(Locale.CHINA).contains(query.lowercase(Locale.CHINA))) {
                        filteredList.add(app)
                    }
                }
            }
            owner?.updateAdapter(filteredList)
        }
    }
}
