/*
 * Holds settings state in LiveData and persists it. SettingsLoadConsumer and ErrorConsumer fill
 * configData and limitData; loadConfig writes back the current config, or a fresh default once its
 * timestamp is no longer today. Saving serializes with the app Gson, runs the write on the IO
 * scheduler and hands the subscription to observe, logging success or failure.
 */
package app.cache.viewmodel

import app.award.anim.DateUtils
import app.base.ui.BaseViewModel
import app.cache.constants.AppConstants
import app.cache.model.CacheConfig
import app.debug.support.WeightedPicker
import app.base.core.di.component.holder.AppComponentHolder
import app.base.common.core.util.log.Logger
import app.repo.kv.KvEntity
import app.util.text.codec.lookup.ResourceLookup
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

class SettingsViewModel : BaseViewModel() {
    val resultData = MutableLiveData<WeightedPicker.WeightedItem<IntRange?>>()
    val configData = MutableLiveData<CacheConfig?>()
    val limitData = MutableLiveData<Int>()
    val rangesData = MutableLiveData<List<CacheConfig.PageRange?>?>()

    // 缓存存储实例（延迟创建）
    val cacheStoreLazy = lazy { AppConstants() }
    val cacheStore: AppConstants
        get() = cacheStoreLazy.value

    val logger: Logger.Tagged
        get() = Logger.tag(ResourceLookup.decode(byteArrayOf(), 50))

    // 默认配置（包含初始3个区间）
    fun defaultConfig(): CacheConfig? {
        val defaultRanges = ArrayList<CacheConfig.PageRange>()
        defaultRanges.add(CacheConfig.PageRange(1, 0, 5, false))
        defaultRanges.add(CacheConfig.PageRange(5, 0, 10, false))
        defaultRanges.add(CacheConfig.PageRange(10, 0, 15, false))
        return CacheConfig(ranges = defaultRanges)
    }

    // 配置已过期时保存默认配置，否则保存当前配置
    fun loadConfig() {
        // When configData holds null, a null timestamp reaches isNotToday; a default written here
        // also gets a new current-time timestamp.
        if (DateUtils.isNotToday(configData.value?.timestamp)) {
            saveConfig(defaultConfig())
        } else {
            saveConfig(configData.value)
        }
    }

    // 保存配置
    fun saveConfig(config: CacheConfig?) {
        // A null config is silently skipped: nothing is serialized or saved.
        if (config != null) {
            val json: String = AppComponentHolder.baseAppComponent.gson().toJson(config)
            observe(cacheStore.save(json)
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer<KvEntity> { logger.info(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 130)) },
                    Consumer<Throwable> { t: Throwable -> logger.error(ResourceLookup.decode(byteArrayOf(), 14) + t.message) }))
        }
    }
}
