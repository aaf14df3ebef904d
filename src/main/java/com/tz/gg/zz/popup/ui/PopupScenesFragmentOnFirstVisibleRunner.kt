/*
 * Suspending extension that runs this AdConfig's loadConfig once, inside whatever coroutine calls
 * it.
 */
package com.tz.gg.zz.popup.ui

import app.feature.module.core.base.config.AdConfig

/**
 * onFirstVisible 中启动的协程体：挂起执行一次 loadConfig
 */
suspend fun AdConfig.runOnFirstVisible() {
    loadConfig()
}
