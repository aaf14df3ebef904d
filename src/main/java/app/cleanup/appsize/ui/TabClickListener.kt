/*
 * Logs a click event, then opens app details from the view model's itemCache entry, chosen by the
 * type of the pager's current fragment.
 */
package app.cleanup.appsize.ui

import android.view.View
import app.cleanup.junk.classify.report.ReportHelper
import app.manager.ui.AppManagerActivity
import app.util.text.codec.lookup.ResourceLookup

class TabClickListener(@JvmField val host: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val key: String = ResourceLookup.lookup(byteArrayOf(), 150)
        ReportHelper.logEvent(key)
        val pageAdapter = host.pagerAdapter
        val currentFragment = pageAdapter?.currentFragment
        // AppFrequencyFragment uses key 1 and AppSizeFragment uses key 2. Any other fragment, or
        // no adapter or fragment at all, falls to key 3. A null entry does nothing.
        if (currentFragment is AppFrequencyFragment) {
            AppManagerActivity.getViewModel(host).itemCache[1]?.openAppDetails()
        } else if (currentFragment is AppSizeFragment) {
            AppManagerActivity.getViewModel(host).itemCache[2]?.openAppDetails()
        } else {
            AppManagerActivity.getViewModel(host).itemCache[3]?.openAppDetails()
        }
    }
}
