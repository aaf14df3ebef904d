/*
 * A ViewModel that builds news widget params for the SDK. It holds one NewsListener instance as a
 * field, so every params object built by the same ViewModel reports to the same listener. The
 * listener passes each news event on to the SDK's base handling and then writes one info log under
 * FragmentTag.
 */
package app.dp.news.fragment

import app.util.text.codec.lookup.ResourceLookup
import app.base.BaseViewModel
import app.logging.core.Log2
import app.service.hub.fragment.FragmentTag
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import support.strings.StringDecoder

class NewsParamsProvider : BaseViewModel() {

    // 新闻事件监听器
    @JvmField
    val listener = NewsListener()

    // 构造参数生成
    fun buildParams(): DPWidgetNewsParams {
        // Each call gets a new params object from obtain(). Only the detail lock flag and the
        // listener are set here, and everything else stays as obtain() returns it.
        val params = DPWidgetNewsParams.obtain()
        // 允许详情页显示锁定
        params.allowDetailShowLock(true)
        params.listener(listener)
        return params
    }

    // 新闻事件监听器
    class NewsListener : IDPNewsListener() {
        /**
         * Every override calls super first and then logs. None of them reads the event data map,
         * which may be null.
         */
        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            Log2.info(FragmentTag, ResourceLookup.decode(byteArrayOf(), 91), ResourceLookup.decode(byteArrayOf(), 132))
        }

        override fun onDPNewsItemClick(data: MutableMap<String, Any>?) {
            super.onDPNewsItemClick(data)
            Log2.info(FragmentTag, StringDecoder.decode(byteArrayOf(), 81), ResourceLookup.decode(byteArrayOf(), 177))
        }

        override fun onDPVideoPlay(data: MutableMap<String, Any>?) {
            super.onDPVideoPlay(data)
            Log2.info(FragmentTag, StringDecoder.decode(byteArrayOf(), 175), ResourceLookup.decode(byteArrayOf(), 1))
        }

        override fun onDPNewsDetailEnter(data: MutableMap<String, Any>?) {
            super.onDPNewsDetailEnter(data)
            Log2.info(FragmentTag, StringDecoder.decode(byteArrayOf(), 211), ResourceLookup.decode(byteArrayOf(), 82))
        }

        override fun onDPNewsDetailExit(data: MutableMap<String, Any>?) {
            super.onDPNewsDetailExit(data)
            Log2.info(FragmentTag, ResourceLookup.decode(byteArrayOf(), 101), ResourceLookup.decode(byteArrayOf(), 6))
        }
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 136)
    }
}
