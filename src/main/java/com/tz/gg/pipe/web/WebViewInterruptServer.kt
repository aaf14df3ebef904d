/*
 * Routing-service contract mapping a URL to an optional interrupt config; implementations may
 * throw Resources.NotFoundException.
 */
package com.tz.gg.pipe.web

import android.content.res.Resources
import com.alibaba.android.arouter.facade.template.IProvider
import app.webview.client.WebDownloadHelper as InterruptConfig

interface WebViewInterruptServer : IProvider {

    @Throws(Resources.NotFoundException::class)
    fun getInterruptConfig(url: String): InterruptConfig?
}
