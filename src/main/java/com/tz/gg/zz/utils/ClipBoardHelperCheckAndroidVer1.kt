/*
 * Callback object that does nothing, usable wherever a zero-argument () -> Unit is expected.
 */
package com.tz.gg.zz.utils

/**
 * checkAndroidVer 中使用的空回调
 */
object ClipBoardHelperCheckAndroidVer1 : (() -> Unit) {
    override fun invoke() { }
}
