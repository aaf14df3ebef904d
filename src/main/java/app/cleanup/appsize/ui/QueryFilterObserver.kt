/*
 * Filters the view model's selected FileItem set each time the search query changes, and hands the
 * result to the fragment through submitApps. A missing or empty set submits an empty set, and a
 * null or empty query submits the set unchanged. Any other query keeps only the items whose
 * mimeType contains it.
 */
package app.cleanup.appsize.ui

import java.util.Locale
import androidx.lifecycle.Observer
import app.model.file.FileItem

internal class QueryFilterObserver<T>(private val owner: AppFrequencyFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val query = value as String?
        val apps = AppFrequencyFragment.getViewModel(owner).selectedKeys.value
        val filteredList: MutableSet<FileItem> = mutableSetOf()
        if ((apps == null || apps.isEmpty())) {
            AppFrequencyFragment.submitApps(owner, filteredList) // 如果原始列表为空，返回空结果
        } else if ((query == null || query.isEmpty())) {
            AppFrequencyFragment.submitApps(owner, apps) // 如果查询为空，返回原始列表
        } else {
            for (app in apps!!) {
                // Both sides are lowercased with the same locale, so the query "bC" matches the
                // mimeType "ABCD".
                if (app.mimeType.lowercase(Locale.CHINA).contains(query.lowercase(Locale.CHINA))) {
                    filteredList.add(app)
                }
            }
            AppFrequencyFragment.submitApps(owner, filteredList)
        }
    }
}
