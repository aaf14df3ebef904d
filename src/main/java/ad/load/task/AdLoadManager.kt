/*
 * Routes ad tasks from one shared pending queue into loaders kept per placement id. enqueue
 * reports the start status, queues the task and drains at once; drainQueue polls every queued
 * task, runs it past the configured filters, and either hands it to its placement's loader and
 * asks that loader to try loading, or reports failure. Loaders are created on first use for each
 * non-empty placement id and reused afterwards.
 */
package ad.load.task

import ad.loader2.AdSource2
import ad.loader2.Snack.ConfigEvents
import app.ad.load.adapter.AdLoadable
import app.ad.load.queue.AdQueue
import app.logging.core.Log2
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 广告加载管理, 负责全量广告的调度和加载
 */
class AdLoadManager private constructor() {
    companion object Instance {
        /**
         * Lazy singleton behind a private constructor, so every caller shares one loader map and
         * one pending queue.
         */
        val instance: AdLoadManager by lazy { AdLoadManager() }

        init {
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 175)
        }
    }

    //广告加载器: placementId -> loader
    private val loaders = ConcurrentHashMap<String, AdLoader>()

    //待加载广告队列
    private val pendingQueue = AdQueue<AdLoadable>()

    //是否正在取出队列
    private var isDispatching = AtomicBoolean(false)

    /**
     * 新增广告任务
     */
    fun enqueue(adTask: AdLoadable) {
        // Start is reported before queuing, so a task that is later filtered sees LOAD_START
        // followed by LOAD_FAILED.
        adTask.notifyStatus(AdStatus.LOAD_START)
        pendingQueue.pending.add(adTask)
        drainQueue()
    }

    /**
     * 获取或创建广告位对应的加载器, 广告位为空时返回 null
     */
    private fun getOrCreateLoader(adTask: AdLoadable): AdLoader? {
        val placementId = adTask.getPlacementInstance().value
        // A task with an empty placement id gets no loader; drainQueue then drops it without any
        // failure status.
        if (placementId.isEmpty()) return null
        return synchronized(this) {
            loaders.getOrPut(placementId) { AdLoader(placementId) }
        }

    }

    /**
     * 取出所有任务，并添加到对应的调度器
     */
    @Synchronized
    fun drainQueue() {
        /**
         * 标记：广告队列内容开始取出
         */
        if (isDispatching.get()) return
        // @Synchronized is reentrant, so a nested enqueue from a callback on the same thread would
        // re-enter; the flag makes that inner drain return early while this loop picks up the new
        // task.
        isDispatching.set(true)
        while (true) {
            val adTask = pendingQueue.pending.poll() ?: break
            // 判断是否满足加载条件, 满足则添加到对应的广告加载器并尝试加载, 否则通知加载失败
            if (shouldLoad(adTask)) {
                val loader = getOrCreateLoader(adTask) ?: continue
                loader.taskQueue.pending.add(adTask)
                loader.tryLoad(false)
            } else {
                adTask.notifyStatus(AdStatus.LOAD_FAILED)
            }
        }
        isDispatching.set(false)

    }

    /**
     * 判断是不是满足加载条件, 任一过滤器命中则不加载
     */
    fun shouldLoad(adTask: AdLoadable): Boolean {
        for (filter in ConfigEvents.getInstance().filters) {
            val filtered = filter.apply(adTask.getPlacementInstance())
            if (o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oooOOO00(byteArrayOf(), 234, filtered)) {
                Log2.info(
                    AdSource2,
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 235),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 85) + adTask.getPlacementInstance()
                )
            }
            // The first filter returning true stops the check; with no filters every task loads.
            if (filtered) {
                return false
            }
        }
        return true
    }

}
