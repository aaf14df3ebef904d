/*
 * ARouter provider that exposes a CompletionListener config and an enabled flag.
 */
package com.tz.gg.pipe.kl

import app.navigation.CompletionListener
import com.alibaba.android.arouter.facade.template.IProvider

interface KL : IProvider {
    fun getConfig(): CompletionListener
    fun setEnabled(enabled: Boolean)
    fun isEnabled(): Boolean
}
