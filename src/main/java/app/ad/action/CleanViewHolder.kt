/*
 * Handles a tap on a list entry at a given position. It first clears the entry's position and
 * detail. It then saves the current adEntries to the cache as a timestamped Batch and posts the
 * position to indexData. Next it branches on the entry's type. Types 0 to 3 send a lifecycle event
 * and read a flag from the session config: a true flag sends a local broadcast (type 2 opens an
 * H5Play route instead), and a false flag shows a message. Types 4 and 5 report parameters and
 * then navigate. The cache save only happens when a caller has set adEntries beforehand.
 */
package app.ad.action

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.feature.core.common.model.Batch
import app.feature.core.common.model.Item
import app.feature.core.common.log.LogUtil
import app.cache.AppCache as CacheStore
import app.common.codec.Codec
import app.common.event.ParamsHelper
import app.model.data.Consumer
import app.debug.support.AppLifecycleDispatcher
import app.config.online.SessionManager
import app.ui.base2.BaseViewModel
import app.permission.request.navigateWithExtra
import app.ui.message.MessageHelper as ToastUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.h5.H5Play
import java.util.Date
import o0OoOOo0.oOOo0o0.o00OOOO0

class CleanViewHolder(val store: CacheStore) : BaseViewModel() {

    companion object {
        const val ZERO = 0

        /**
         * Runs once, when the class is first loaded; the returned value is not used.
         */
        init {
            // 类加载时先调用一次解码
            o00OOOO0.ooO0OO0O(byteArrayOf(), 229)
        }
    }

    // 需要同步到缓存的条目集合
    var adEntries: List<Item>? = null
    
    /**
     * Carries the position of an entry whose state was just reset, so an observer can refresh that
     * row.
     */
    val indexData = MutableLiveData<Int>()
    val eventsData = MutableLiveData<List<Any>>()

    /**
     * Every instance hands out the same singleton object, not a per-instance listener.
     */
    val statusListener: Consumer<AdStatus?> = AdStatusListener

    /**
     * Must run on the main thread because indexData is updated with setValue. A type outside 0 to
     * 5 does nothing beyond the reset step.
     */
    fun handleAction(context: Context, pos: Int, entry: Item) {
        // The reset runs only while the entry still holds state. For example, position 2 or a
        // non-empty detail triggers it, while position 0 with an empty detail skips the save and
        // the indexData update.
        if (entry.position != ZERO || entry.detail.isNotEmpty()) {
            entry.position = ZERO
            entry.detail = ""
            // 如果传入的数据集合不为空，则同步更新缓存
            adEntries?.let {
                // Wraps the whole list with the current epoch time in milliseconds. If entry is an
                // element of adEntries, the saved list already holds its cleared values.
                val copy = Batch(it, Date().time)
                store.store.value.save(copy)
            }
            // Posted after the save, so the observer sees the position only once the cache write
            // has been issued.
            indexData.setValue(pos)
        }
        // 按条目类型分发：开关开启时执行对应功能，否则给出提示
        when (entry.type) {
            0 -> {
                AppLifecycleDispatcher.doSendEvent(o00OOOO0.ooO0OO0O(byteArrayOf(), 229))
                // The comparison with true turns a missing config or database into false, so a
                // null config leads to the message branch.
                val b = SessionManager.sessionCache.getConfig()?.database?.checkCurrency() == true
                when (b) {
                    true -> LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(o00OOOO0.ooO0OO0O(byteArrayOf(), 179)))
                    else -> ToastUtil.show(Codec.decode(byteArrayOf(), 185))
                }
            }

            1 -> {
                AppLifecycleDispatcher.doSendEvent(o00OOOO0.ooO0OO0O(byteArrayOf(), 130))
                val b = SessionManager.sessionCache.getConfig()?.database?.checkLottery() == true
                when (b) {
                    true -> LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(Codec.decode(byteArrayOf(), 61)))
                    else -> ToastUtil.show(Codec.decode(byteArrayOf(), 141))
                }
            }

            2 -> {
                AppLifecycleDispatcher.doSendEvent(Codec.decode(byteArrayOf(), 223))
                val b = SessionManager.sessionCache.getConfig()?.database?.checkPhone() == true
                when (b) {
                    true -> {
                        // navigation returns the routed object. The safe cast gives null when that
                        // object is not an H5Play, and then nothing is played.
                        val play = ARouter.getInstance()
                            .build(Codec.decode(byteArrayOf(), 109))
                            .navigation() as? H5Play
                        play?.canPlay(context)
                    }
                    else -> ToastUtil.show(
                        o00OOOO0.ooO0OO0O(
                            byteArrayOf(),
                            245
                        )
                    )
                }
            }

            3 -> {
                AppLifecycleDispatcher.doSendEvent(Codec.decode(byteArrayOf(), 192))
                val b = SessionManager.sessionCache.getConfig()?.database?.checkExtraP1() == true
                when (b) {
                    true -> LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(o00OOOO0.ooO0OO0O(byteArrayOf(), 196)))
                    else -> ToastUtil.show(Codec.decode(byteArrayOf(), 199))
                }
            }
            // Unlike types 0 to 3, this branch has no config check. It builds params around s,
            // also stores s under a second key, sends the params and then navigates.
            4 -> {
                val s = Codec.decode(byteArrayOf(), 111)
                val params = ParamsHelper.buildParams(byteArrayOf(), 204, s)
                params.put(o00OOOO0.ooO0OO0O(byteArrayOf(), 94), s)
                ParamsHelper.sendWithParams(byteArrayOf(), 0, AppLifecycleDispatcher, params)
                navigateWithExtra(context, Codec.decode(byteArrayOf(), 247), Codec.decode(byteArrayOf(), 225))
            }

            // Same sequence as type 4, but it uses createParams and reportWithParams with
            // different arguments.
            5 -> {
                val s = o00OOOO0.ooO0OO0O(byteArrayOf(), 222)
                val params = ParamsHelper.createParams(byteArrayOf(), 101, s)
                params.put(o00OOOO0.ooO0OO0O(byteArrayOf(), 18), s)
                ParamsHelper.reportWithParams(byteArrayOf(), 26, AppLifecycleDispatcher, params)
                navigateWithExtra(context, o00OOOO0.ooO0OO0O(byteArrayOf(), 44), o00OOOO0.ooO0OO0O(byteArrayOf(), 127))
            }

        }
    }

    object AdStatusListener : Consumer<AdStatus?> {
        override fun accept(param: AdStatus?) {
            // Every status is logged, including null.
            LogUtil.log(Codec.decode(byteArrayOf(), 143), o00OOOO0.ooO0OO0O(byteArrayOf(), 221) + param)
            // A null status never matches ordinal 3, so only that one enum constant sends the
            // event.
            if (param?.ordinal == 3) AppLifecycleDispatcher.doSendEvent(Codec.decode(byteArrayOf(), 140))
        }
    }
}
