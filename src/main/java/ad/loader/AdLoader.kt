/*
 * Loads and shows an ad for one placement, reporting each stage as an AdStatus through
 * dispatchStatus and logging each step under a tag built from the placement name. Construction
 * starts the timeout timer. startLoading reports LOADING. show either caches a NativeAdAdapter or
 * skips it, then reports success. onTimeout and checkLoadResult each close the load with LOAD_END.
 */
package ad.loader

import app.ad.base.core.logging.info
import ad.loader2.AdSource2
import app.ad.request.AdItem
import app.ad.loader.AdCache
import ad.status.helper.AdStatusHelper
import ad.nativead.view.NativeAdAdapter
import app.mediation.load.error.LoadError
import app.mediation.load.error.Loader
import app.text.builder.concat.StringConcat
import core.text.TextCipher
import cipher.strings.StringCipher
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam

/**
 * 广告加载器，继承自 AdCallbackBase，实现 Loader.Callback 接口
 * 负责广告的加载、展示和状态管理
 *
 * @property placement 广告位信息
 * @property timeoutMillis 超时时间（毫秒）
 */
open class AdLoader(
    val placement: AdItem,
    val timeoutMillis: Long = 30000L  // 默认30秒超时
) : AdCallbackBase(), Loader.Callback {

    // 日志标签，包含广告位名称
    val logTag: String = StringConcat.finish(
        StringBuilder().append(StringCipher.decode(byteArrayOf(), 44)),
        placement.name,
        ']'
    )

    /**
     * The timer starts when the object is built, so the timeoutMillis window (30000 ms unless
     * given) counts from construction, not from startLoading.
     */
    init {
        // 启动超时计时器
        startTimer(timeoutMillis)
    }

    /**
     * 广告超时回调
     * 当广告加载超时时调用
     */
    override fun onTimeout() {
        AdSource2.info(logTag, StringCipher.decode(byteArrayOf(), 70))
        // The failure, with its decoded reason text, is dispatched before LOAD_END, so listeners
        // receive the cause before the end of the load.
        dispatchStatus(AdStatus.LOAD_FAILED, TextCipher.decode(byteArrayOf(), 74))
        dispatchStatus(AdStatus.LOAD_END)
    }

    /**
     * 记录广告响应信息
     * @param error 加载错误对象
     */
    fun logAdResponse(error: LoadError) {
        // The log line is a fixed decoded prefix followed by the error's describe() text.
        AdSource2.info(logTag, StringCipher.decode(byteArrayOf(), 241) + error.describe())
    }

    /**
     * 展示广告
     * @param param 广告参数，包含广告系统所需的各种信息
     */
    override fun show(param: ADParam?) {
        // The message includes getElapsedTime(), which shows how long the load took before show
        // was reached.
        AdSource2.info(
            logTag,
            StringConcat.finishDecoded(
                byteArrayOf(), 12,
                StringBuilder().append(StringCipher.decode(byteArrayOf(), 62)).append(getElapsedTime())
            )
        )
        // With a null param, the status update and caching are skipped, but LOAD_SUCCESS below is
        // still dispatched.
        param?.let { adParam ->
            // 检查是否可以展示
            if (AdStatusHelper.canShow(placement)) {
                // 更新广告状态为展示成功
                AdStatusHelper.updateStatus(adParam, AdStatus.SHOW_SUCCESS)
                // 创建广告适配器
                val adAdapter = NativeAdAdapter(placement, adParam)
                // 将广告添加到缓存中，该广告位尚无列表时先新建
                AdCache.current().adsByKey.getOrPut(placement.value) { ArrayList() }.add(adAdapter)
            }
        }
        // 设置广告状态为加载成功
        dispatchStatus(AdStatus.LOAD_SUCCESS)
    }

    /**
     * 检查加载结果并结束加载
     */
    override fun checkLoadResult() {
        // The elapsed time is logged before any status is dispatched, so it marks when the result
        // check began.
        AdSource2.info(
            logTag,
            StringConcat.finishDecoded(
                byteArrayOf(), 187,
                StringBuilder().append(TextCipher.decode(byteArrayOf(), 110)).append(getElapsedTime())
            )
        )
        // 如果广告未被点击，则标记为加载失败

        if (!isClicked.get()) {
            // isClicked is read atomically, and LOAD_FAILED is sent only while it is false.
            dispatchStatus(AdStatus.LOAD_FAILED)
        }
        // LOAD_END is dispatched whether the check passed or failed, and finishLoading runs only
        // after it.
        dispatchStatus(AdStatus.LOAD_END)
        finishLoading()
    }

    /**
     * 开始加载广告
     */
    fun startLoading() {
        AdSource2.info(
            logTag,
            StringConcat.finishDecoded(
                byteArrayOf(), 165,
                StringBuilder().append(TextCipher.decode(byteArrayOf(), 212)).append(getElapsedTime())
            )
        )
        // 设置广告状态为加载中
        dispatchStatus(AdStatus.LOADING)
    }

    /**
     * 记录广告参数与错误信息
     */
    override fun logAdEvent(
        param: ADParam?,
        error: LoadError?
    ) {
        // A null param is replaced by fixed text, and a null error appears as the word null
        // through the string template.
        AdSource2.info(
            logTag,
            "${TextCipher.decode(byteArrayOf(), 66)}${param?.let {
                TextCipher.decode(byteArrayOf(), 165) + it.positionName +
                    TextCipher.decode(byteArrayOf(), 160) + it.type +
                    StringCipher.decode(byteArrayOf(), 97) + it.strategyName +
                    StringCipher.decode(byteArrayOf(), 34) + it.platformName +
                    StringCipher.decode(byteArrayOf(), 132) + it.id +
                    StringCipher.decode(byteArrayOf(), 181) + it.ecpm
            } ?: StringCipher.decode(byteArrayOf(), 13)}${TextCipher.decode(byteArrayOf(), 233)}${error?.describe()}"
        )
    }
}
