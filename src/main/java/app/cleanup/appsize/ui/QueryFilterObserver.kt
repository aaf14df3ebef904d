package app.cleanup.appsize.ui

import java.util.Locale
import o0OoOOo0.o0o0O00.o00o0OO
import app.model.file.FileItem

internal class QueryFilterObserver<T>(private val owner: AppFrequencyFragment) : o00o0OO<Any?> {
    override fun onChanged(value: Any?) {
        val query = value as String?
        val apps = owner.viewModel.apps.ooo0oooO()
        val filteredList: MutableSet<FileItem> = mutableSetOf()
        if ((apps == null || apps.isEmpty())) {
            owner.submitApps(filteredList) // 如果原始列表为空，返回空结果
        } else if ((query == null || query.isEmpty())) {
            owner.submitApps(apps) // 如果查询为空，返回原始列表
        } else {
            for (app in apps!!) {
                if (app.mimeType.lowercase(Locale.CHINA).contains(query.lowercase(Locale.CHINA))) {
                    filteredList.add(app)
                }
            }
            owner.submitApps(filteredList)
        }
    }
}
