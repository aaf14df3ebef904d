package app.module.cleanup.core.appmanager.ui

import androidx.lifecycle.Observer
import app.manager.ui.AppManagerActivity

/** Shows the size of the apps picked for uninstall on the uninstall button. */
class AppListObserver(private val host: AppManagerActivity) : Observer<String?> {
    override fun onChanged(value: String?) {
        AppManagerActivity.getSizeTextView(host).text = value ?: ""
    }
}
