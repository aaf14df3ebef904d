/*
 * Routing-service contract for a news feature: openNews takes a context, three identifiers and an
 * enabled flag, wrapFragment returns a fragment for a given one, and createNewsFragment builds a
 * PageHost for one category tab.
 */
package com.tz.gg.thrid.ttnews

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import app.page.host.PageHost

interface ToutiaoNews : IProvider {
    fun openNews(context: Context, specialId: String, groupFlags: String, adId: String,
                 enabled: Boolean)
    fun wrapFragment(fragment: Fragment): Fragment
    fun createNewsFragment(
        newsCategoryId: String, tabName: String, categoryName: String,
        refer: String, bridgeListener: String, bridgeSettings: String): PageHost
}
