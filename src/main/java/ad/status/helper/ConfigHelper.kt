/*
 * Turns ad configuration into position lists and tokens, and starts a single background pass that
 * queues loaders for cached candidate ads that are not yet available. requestPositions and
 * handleResponse are suspend helpers that stand apart from the loading path. loadAds first checks
 * the loading flag, a successful stored config and a resumed lifecycle. It then launches on the IO
 * dispatcher, waits, gathers candidates from AdCache and hands each new AdLoader to AdLoadManager.
 * The loading flag is the only state shared across calls.
 */
package ad.status.helper

import app.logging.core.Log2
import ad.loader2.AdSource2 as AdLogger
import app.ad.common.core.runtime.AppRuntime
import app.ad.model.AdToken
import app.ad.request.AdItem
import app.ad.request.AdRequest
import app.ad.impl.AdLifecycleTracker
import app.ad.loader.AdCache
import app.ad.loader.AdLoader
import ad.load.task.AdLoadManager
import app.data.store.local.file.FileUtils
import app.ad.request.AdItemList
import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 配置助手类，负责处理广告配置相关的操作
 */
object ConfigHelper {

    /**
     * 标记广告加载任务是否已启动
     */
    private val loading = AtomicBoolean(false)

    val TAG = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 116)

    /**
     * 请求广告位置配置
     * @param config 广告平台配置
     * @return 请求结果
     * @throws NullPointerException 当广告位列表为空时抛出
     */
    suspend fun requestPositions(config: ADConfig): AdItemList {
        // A null list and an empty list both end in NullPointerException rather than an empty
        // result, so callers must catch it.
        val positions = config.oo0O00O0
        if (positions.isNullOrEmpty()) {
            throw NullPointerException(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 115))
        }
        // The list is built on the IO dispatcher, and the caller resumes in its own context with
        // the result.
        return withContext(Dispatchers.IO) {
            BuildPositionList.build(positions)
        }
    }

    /**
     * 处理配置响应，从响应中读取字段并包装为 AdToken
     * @param response 配置响应
     * @return AdToken 包装后的结果
     */
    suspend fun handleResponse(response: FileUtils): AdToken {
        // A missing key yields the empty-string default, so an AdToken is still created and logged
        // in that case.
        val value = response.getString(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 100), "")
        Log2.info(
            AdLogger,
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 14),
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 221) + value
        )
        return AdToken(value)
    }


    /**
     * 加载广告
     * 1. 检查加载任务是否已启动
     * 2. 检查广告配置结果
     * 3. 检查应用是否处于 resumed 状态
     * 4. 根据可用广告构建加载请求
     * 5. 加入广告加载队列
     */
    fun loadAds(): Job? {
        // The flag is set only at the launch step and nothing in this object clears it, so once a
        // launch has happened every later call returns null without a Job.
        if (loading.get()) {
            return null
        }
        // 检查广告配置结果
        val config = AppRuntime.getInstance()
        val adConfig = config.adConfigStore.current()
        // A missing config and an unsuccessful one both stop here, and the log then shows null or
        // false for isSuccess.
        if (adConfig == null || !adConfig.isSuccess) {
            Log2.warn(
                AdLogger,
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 101),
                o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOOO00o0(
                    byteArrayOf(), 253,
                    StringBuilder()
                        .append(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 36))
                        .append(adConfig?.isSuccess)
                )
            )
            return null
        }

        val lifecycleTracker = AdLifecycleTracker.instanceHolder.value
        val resumed = lifecycleTracker.resumed.get()
        // No Job is started while the tracker reports the app as not resumed, and the loading flag
        // stays false so a later call can try again.
        if (!resumed) {
            Log2.warn(
                AdLogger,
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 7),
                o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOOO00o0(
                    byteArrayOf(), 252,
                    StringBuilder()
                        .append(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 37))
                        .append(resumed)
                )
            )
            return null
        }
        loading.set(true)
        return GlobalScope.launch(Dispatchers.IO) {
            // 延迟 5 秒后再收集待加载的广告
            delay(5000)
            val cacheManager = AdCache.getInstance()
            // Disabled ads or a null config both leave adLoader null, so nothing is enqueued and
            // the log prints null for its size.
            val adLoader = if (!AppRuntime.getInstance().adEnabled) {
                Log2.info(
                    AdLogger,
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 51),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 48)
                )
                null
            } else {
                // The config is fetched again after the delay instead of reusing adConfig from the
                // earlier synchronous checks.
                val currentConfig = AppRuntime.getInstance().getAdConfig()
                if (currentConfig == null) {
                    Log2.info(
                        AdLogger,
                        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 192),
                        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 32)
                    )
                    null
                } else {
                    // 依次收集类型 0、1、2 的候选广告
                    val items = LinkedHashSet<AdItem>()
                    cacheManager.getCandidates(currentConfig, 0)?.let {
                        items.addAll(it)
                    }
                    cacheManager.getCandidates(currentConfig, 1)?.let {
                        items.addAll(it)
                    }
                    cacheManager.getCandidates(currentConfig, 2)?.let {
                        items.addAll(it)
                    }
                    if (items.isNotEmpty()) {
                        val loaders = ArrayList<AdLoader>()
                        items.forEach { item ->
                            if (!cacheManager.checkAvailable(item)){
                                val request = AdRequest(item.name)
                                loaders.add(AdLoader(request, item))
                            }
                        }
                        loaders
                    } else {
                        null
                    }
                }
            }
            Log2.info(
                AdLogger,
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 32),
                "${o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 36)}${adLoader?.size}]"
            )

            // Each loader is handed to the shared queue in set order from the IO coroutine.
            adLoader?.forEach {
                AdLoadManager.instance.enqueue(it)
            }
        }
    }
}
