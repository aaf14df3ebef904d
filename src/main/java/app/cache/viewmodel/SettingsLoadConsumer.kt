/*
 * Turns a loaded JSON string into the view model's config and page-size limit. A stored config is
 * kept only when its timestamp falls on today; an older config or an empty string falls back to
 * the defaults with a limit of 30.
 */
package app.cache.viewmodel

import app.award.anim.DateUtils
import app.cache.model.CacheConfig
import app.base.core.di.component.holder.AppComponentHolder
import io.reactivex.rxjava3.functions.Consumer

/**
 * 设置加载消费者
 */
class SettingsLoadConsumer<T : Any>(val viewModel: SettingsViewModel) : Consumer<T> {
    override fun accept(t: T) {
        val ctjson = t as String
        if (ctjson.isNotEmpty()) {
            val config: CacheConfig = AppComponentHolder.baseAppComponent.gson().fromJson(ctjson, CacheConfig::class.java)
            // 检查是否需要刷新缓存
            if (!DateUtils.isNotToday(config.timestamp)) {
                // Here the saved pageSize, not 30, becomes the limit.
                viewModel.configData.setValue(config)
                viewModel.limitData.setValue(config.pageSize)
            } else {
                viewModel.configData.setValue(viewModel.defaultConfig())
                viewModel.limitData.setValue(30)
            }
        } else {
            viewModel.configData.setValue(viewModel.defaultConfig())
            viewModel.limitData.setValue(30)
        }
    }
}
