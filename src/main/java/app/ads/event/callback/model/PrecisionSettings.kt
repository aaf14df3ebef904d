/*
 * Keeps precision settings in memory: a rate, a min/max pair and a decimal scale, read once from a
 * cached key-value record. loadRate is the entry point. It returns a nonzero cached rate at once.
 * Otherwise it queries the cache provider, parses the record's string fields into floats with
 * fallbacks, sets the scale through applyDecimal, publishes the rate and calls back on the main
 * thread. resolveDecimal picks the display configuration from LotteryAnimController's current
 * model. If disposables is null, loadRate neither queries nor calls back.
 */
package app.ads.event.callback.model

import app.base.common.lib.cache.file.CacheFileLocator
import app.base.core.di.component.holder.AppComponentHolder
import app.base.common.core.util.logging.LogFactory
import app.award.anim.LotteryAnimController
import app.reward.model.JsonDecoder
import app.util.text.codec.lookup.ResourceLookup
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import common.livedata.BaseLiveData
import strings.cipher.ByteDecoder

/**
 * 数据保留精度相关配置
 */
class PrecisionSettings internal constructor(private var unitFunction: ((Float) -> Unit)?) {

    /**
     * Last result of resolveDecimal, returned unchanged when the model ordinal matches no branch.
     */
    private var displayedDecimal: PageLayoutProvider? = null

    /**
     * decimal 值对应的比率值
     */
    var scale = 0f

    /**
     * 当前比率值，为 0 时表示尚未加载
     */
    var rateValue = 0f
    /**
     * Receives the rate only when a non-null record arrives, not on the fallback paths.
     */
    private val rateSubject = BaseLiveData<Float>()
    var defaultDecimal: PageLayoutProvider? = null
    /**
     * Fallback rate used for a null record, a null or unparseable url, or a failed query.
     */
    var defaultRate = 0f

    var disposables: CompositeDisposable? = CompositeDisposable()
    val gson: Gson = AppComponentHolder.baseAppComponent.gson()

    /**
     * Both bounds stay 100 unless the record carries a parseable title or subtitle.
     */
    var minValue = 100f
    var maxValue = 100f
    var decimalPlaces: Decimal = Decimal.THREE_DECIMAL

    companion object {
        init {
            // 静态初始化时调用一次解码，结果不使用
            ResourceLookup.of(byteArrayOf(), 172)
        }
    }

    /**
     * Maps the ordinal to a power of ten, so ordinal 3 gives scale 1000 and ordinal 0 gives 0. Any
     * ordinal above 3 throws.
     */
    fun applyDecimal(decimal: Decimal) {
        scale = when (decimal.ordinal) {
            0 -> 0.toFloat()
            1 -> 10.toFloat()
            2 -> 100.toFloat()
            3 -> 1000.toFloat()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * 根据当前模式获取配置
     */
    fun resolveDecimal(): PageLayoutProvider? {
        // Ordinals 0 to 4 copy defaultDecimal and 5 clears it to null.
        when (LotteryAnimController.currentModel.ordinal) {
            0, 1, 2, 3, 4 -> displayedDecimal = defaultDecimal
            5 -> displayedDecimal = null
        }
        return displayedDecimal
    }

    fun loadRate(callback: (Float) -> Unit) {

        // Zero means not loaded, so a rate that loads as 0 is queried again on every call.
        if (rateValue != 0f) {
            callback.invoke(rateValue)
            return
        }

        // Local copy allows the smart cast.
        val disposables = this.disposables
        if (disposables != null) {
            // The same decoded key names both the cache entry and the JSON decoder.
            val KV_PRECISION_SETTINGS = ResourceLookup.of(byteArrayOf(), 53)
            disposables.add(CacheFileLocator.getProvider()
                .withKey(KV_PRECISION_SETTINGS)
                .query<RecordData>(JsonDecoder<RecordData, RecordData>(KV_PRECISION_SETTINGS, RecordData::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { record: RecordData? ->
                        if (record != null) {
                            /**
                             * The rate is stored as a string in url, so "1.5" gives 1.5f. A null
                             * url or text like "abc" falls back to defaultRate, and a parse
                             * failure is logged.
                             */
                            rateValue = try {
                                val url = record.url
                                if (url == null) {
                                    defaultRate
                                } else {
                                    url.toFloat()
                                }
                            } catch (e: Exception) {
                                getLogger().log(ResourceLookup.of(byteArrayOf(), 201) + e.message)
                                defaultRate
                            }

                            /**
                             * A null or unmatched count falls back to THREE_DECIMAL before the
                             * scale is set.
                             */
                            val decimal = Decimal.values().find { record.count == it.unit } ?: Decimal.THREE_DECIMAL
                            applyDecimal(decimal)

                            /**
                             * A null or unparseable title keeps the current minValue.
                             */
                            minValue = try {
                                val title = record.title
                                if (title == null) {
                                    minValue
                                } else {
                                    title.toFloat()
                                }
                            } catch (e: Exception) {
                                getLogger().log(ResourceLookup.of(byteArrayOf(), 3) + e.message)
                                minValue
                            }

                            /**
                             * Same rule as minValue, using subtitle.
                             */
                            maxValue = try {
                                val subtitle = record.subtitle
                                if (subtitle == null) {
                                    maxValue
                                } else {
                                    subtitle.toFloat()
                                }
                            } catch (e: Exception) {
                                getLogger().log(ResourceLookup.of(byteArrayOf(), 130) + e.message)
                                maxValue
                            }

                            rateSubject.value = rateValue
                            getLogger().log(ResourceLookup.of(byteArrayOf(), 218) + rateValue)
                            callback.invoke(rateValue)
                        } else {
                            // A null record leaves scale, minValue and maxValue as they were.
                            rateValue = defaultRate
                            callback.invoke(rateValue)
                        }
                    },
                    { throwable: Throwable ->
                        getLogger().error(ByteDecoder.decode(byteArrayOf(), 8) + throwable.message)
                        // On a query error the callback still fires, so the caller gets
                        // defaultRate.
                        rateValue = defaultRate
                        callback.invoke(rateValue)
                    }
                ))
        }
    }

    /**
     * Replaces the function passed to the constructor.
     */
    fun setUnitFunction(function: (Float) -> Unit) {
        unitFunction = function
    }

    /**
     * Asks LogFactory for a logger with a decoded tag on each call.
     */
    fun getLogger(): LogFactory.Logger = LogFactory.create(ByteDecoder.decode(byteArrayOf(), 179))

}
