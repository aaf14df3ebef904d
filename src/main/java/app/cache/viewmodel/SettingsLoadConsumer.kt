package app.cache.viewmodel

import app.award.anim.DateUtils
import app.cache.model.CacheConfig
import app.base.core.di.component.holder.AppComponentHolder
import ooOOoo00.o00OOOO0.o00OOOO0.ooo0oooO.o0o0o00O_2

/**
 * 设置加载消费者
 */
class SettingsLoadConsumer<T>(val viewModel: SettingsViewModel) : o0o0o00O_2<T> {
    override fun accept(t: T) {
        val ctjson = t as String
        if (ctjson.isNotEmpty()) {
            val config: CacheConfig = AppComponentHolder.baseAppComponent.gson().fromJson(ctjson, CacheConfig::class.java)
            // 检查是否需要刷新缓存
            if (!DateUtils.isNotToday(config.timestamp)) {
                viewModel.configData.o0OoOOo0(config)
                viewModel.limitData.o0OoOOo0(config.pageSize)
            } else {
                viewModel.configData.o0OoOOo0(viewModel.defaultConfig())
                viewModel.limitData.o0OoOOo0(30)
            }
        } else {
            viewModel.configData.o0OoOOo0(viewModel.defaultConfig())
            viewModel.limitData.o0OoOOo0(30)
        }
    }
}
