/*
 * Routing-service contract that builds a FragmentSupplier for a video page from a Context and a
 * ConfigEntry.
 */
package com.tz.gg.thrid.kuaishou

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import app.model.ConfigEntry
import app.page.state.FragmentSupplier

interface KuaiShouVideo : IProvider {
    fun createVideo(context: Context, config: ConfigEntry): FragmentSupplier
}
