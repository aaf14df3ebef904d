/*
 * Packs an event's key, operate, status, channel and value into one parameter object and passes
 * it, together with the ReportManager instance, to a reporting call.
 */
package app.settings.store

import android.content.Context

import app.base.core.di.component.holder.AppComponentHolder.baseAppComponent
import app.debug.support.AppLifecycleDispatcher as ReportManager

// 事件上报封装：组装参数后交给 ReportManager 上报。
object EventReporter {
    fun reportEvent(key: String, operate: String, status: String, channel: String, value: String) {
        val params = composeParams(key, operate, status, channel, value)
        o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOoO0ooo(byteArrayOf(), 129, reporter, params)
    }

    // 构造事件参数
    private fun composeParams(key: String, operate: String, status: String, channel: String, value: String) =
        o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oooO00o0(byteArrayOf(), 146, value).apply {
            put(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 27), key)
            put(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 28), operate)
            put(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 247), status)
            put(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 9), channel)
            put(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 159), value)
        }

    // 获取上报实例
    private val reporter: ReportManager
        get() = ReportManager.instance

    // 获取 Context
    private val context: Context
        get() = baseAppComponent.context
}
