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
import o0OoOOo0.o0o0O00.o0Oo0O0O_2
import ooOOoo00.o00OOOO0.o00OOOO0.ooo0oooO.o0o0o00O_2

class SettingsViewModel : BaseViewModel() {
    val resultData = o0Oo0O0O_2<WeightedPicker.WeightedItem<ooO000O0.oO00o0O0.o0oo0ooo?>>()
    val configData = o0Oo0O0O_2<CacheConfig?>()
    val limitData = o0Oo0O0O_2<Int>()
    val rangesData = o0Oo0O0O_2<List<CacheConfig.PageRange?>?>()

    // 缓存存储实例（延迟创建）
    val cacheStoreLazy = ooOOoo00.o00OOOO0.o00OOOO0.oOO000o0.o00OOOO0.oooOoOo { AppConstants() }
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
        if (DateUtils.isNotToday(configData.ooo0oooO()?.timestamp)) {
            saveConfig(defaultConfig())
        } else {
            saveConfig(configData.ooo0oooO())
        }
    }

    // 保存配置
    fun saveConfig(config: CacheConfig?) {
        if (config != null) {
            val json: String = AppComponentHolder.baseAppComponent.gson().toJson(config)
            addDisposable(cacheStore.save(json)
                .oOOooo0o(ooOOoo00.o00OOOO0.o00OOOO0.o00OOOO0.oooO00o0.oo0O00O0.o00OOOO0())
                .o0O0oOO(o0o0o00O_2<KvEntity> { logger.info(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 130)) },
                    o0o0o00O_2<Throwable> { t -> logger.error(ResourceLookup.decode(byteArrayOf(), 14) + t.message) }))
        }
    }
}
