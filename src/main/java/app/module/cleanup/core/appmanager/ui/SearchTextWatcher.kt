package app.module.cleanup.core.appmanager.ui

import android.text.Editable
import android.text.TextWatcher
import app.manager.ui.AppManagerActivity

/** Hands the text typed in the search box to the pages as their query. */
class SearchTextWatcher(private val host: AppManagerActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        AppManagerActivity.getViewModel(host).query.value = s?.toString() ?: ""
    }
}
