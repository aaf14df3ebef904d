package app.cleanup.appsize.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.model.file.FileItem
import app.settings.state.SettingsState
import java.util.Locale

/** The search query of the app manager applied to the size page: the apps whose name holds the query, or all for none. */
internal class PopupDialog(private val owner: AppSizeFragment) : Observer<String> {
    override fun onChanged(value: String) {
        val apps = ViewModelProvider(owner.requireActivity()).get(SettingsState::class.java).selectedKeys.value
        val filteredList: MutableSet<FileItem> = linkedSetOf()
        if (apps != null) {
            for (app in apps) {
                if (value.isEmpty() || app.mimeType.lowercase(Locale.CHINA).contains(value.lowercase(Locale.CHINA))) {
                    filteredList.add(app)
                }
            }
        }
        owner.updateAdapterItems(filteredList)
    }
}
