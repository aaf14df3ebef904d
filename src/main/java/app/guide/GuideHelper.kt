/*
 * Runs a callback once a view has been laid out, checking the view's size repeatedly inside a
 * coroutine launched on the caller's scope.
 */
package app.guide

import android.view.View
import support.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GuideHelper {

    init {
        StringDecoder.ByteStringDecoder(byteArrayOf(), 105)
    }

    // 等待view完成布局（有宽或高）后再执行action，超时则不执行
    @JvmStatic
    fun showGuide(scope: CoroutineScope, view: View, action: () -> Unit) {
        scope.launch {
            val startTime = System.currentTimeMillis()
            var success = false
            // Checks every 50 ms for at most 3000 ms, about 60 checks. If the view never gets a
            // nonzero width or height, action is skipped without notice.
            while (System.currentTimeMillis() - startTime < CHECK_TIMEOUT) {
                if (view.width > 0 || view.height > 0) {
                    success = true
                    break
                }
                delay(CHECK_INTERVAL)
            }
            if (success) action()
        }
    }

    private const val CHECK_INTERVAL: Long = 50 // 检查间隔时间，单位：毫秒
    private const val CHECK_TIMEOUT: Long = 3000 // 检查超时时间，单位：毫秒
}
