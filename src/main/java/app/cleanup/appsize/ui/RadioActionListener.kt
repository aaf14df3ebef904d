/*
 * Turns a radio choice in the host's popup into a selection in the host's view model. The old
 * checked state is cleared first. The checked button and the action string then pick one of six
 * indices. A matching event key is logged through ReportHelper, that index is marked checked, and
 * the popup is dismissed.
 */
package app.cleanup.appsize.ui

import android.widget.RadioGroup
import app.cleanup.appsize.R
import app.cleanup.junk.classify.report.ReportHelper
import app.manager.ui.AppManagerActivity
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder

class RadioActionListener(
    @JvmField val host: AppManagerActivity,
    @JvmField val action: String
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // This runs before the button check, so any checkedId clears the old state, even one that
        // matches neither button. A null value skips the clear.
        AppManagerActivity.getViewModel(host).checkedState.value?.clear()
        when {
            // btnOne leads to index 1, 3 or 5 depending on the action, while btnTwo below leads to
            // 4, 2 or 6.
            checkedId == R.id.btnOne -> {
                when (action) {
                    ResourceLookup.lookup(byteArrayOf(), 60) -> {
                        val key: String = ResourceLookup.lookup(byteArrayOf(), 21)
                        ReportHelper.logEvent(key)
                        AppManagerActivity.getViewModel(host).setChecked(1, true)
                    }
                    ResourceLookup.lookup(byteArrayOf(), 215) -> {
                        val key: String = ResourceLookup.lookup(byteArrayOf(), 253)
                        ReportHelper.logEvent(key)
                        AppManagerActivity.getViewModel(host).setChecked(3, true)
                    }
                    ResourceLookup.lookup(byteArrayOf(), 54) -> {
                        val key: String = ResourceLookup.lookup(byteArrayOf(), 52)
                        ReportHelper.logEvent(key)
                        AppManagerActivity.getViewModel(host).setChecked(5, true)
                    }
                }
                // Dismisses the popup even when the action matched no branch. A null popupWindow
                // is skipped.
                host.popupWindow?.dismiss()
            }
            checkedId == R.id.btnTwo -> {
                when (action) {
                    ResourceLookup.lookup(byteArrayOf(), 70) -> {
                        val key: String = ResourceLookup.lookup(byteArrayOf(), 31)
                        ReportHelper.logEvent(key)
                        AppManagerActivity.getViewModel(host).setChecked(4, true)
                    }
                    StringDecoder.fetch(byteArrayOf(), 85) -> {
                        val key: String = ResourceLookup.lookup(byteArrayOf(), 223)
                        ReportHelper.logEvent(key)
                        AppManagerActivity.getViewModel(host).setChecked(2, true)
                    }
                    ResourceLookup.lookup(byteArrayOf(), 166) -> {
                        val key: String = ResourceLookup.lookup(byteArrayOf(), 203)
                        ReportHelper.logEvent(key)
                        AppManagerActivity.getViewModel(host).setChecked(6, true)
                    }
                }
                host.popupWindow?.dismiss()
            }
        }
    }
}
