/*
 * Handles a failed settings load by logging the throwable's message and resetting the view model's
 * config to the default.
 */
package app.cache.viewmodel

import app.util.text.codec.lookup.ResourceLookup
import io.reactivex.rxjava3.functions.Consumer

/**
 * 错误消费者
 */
class ErrorConsumer<T : Any>(val viewModel: SettingsViewModel) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.logger.error(ResourceLookup.decode(byteArrayOf(), 57) + (t as Throwable).message)
        viewModel.configData.setValue(viewModel.defaultConfig())
    }
}
