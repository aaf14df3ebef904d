package app.cache.viewmodel

import app.util.text.codec.lookup.ResourceLookup
import ooOOoo00.o00OOOO0.o00OOOO0.ooo0oooO.o0o0o00O_2

/**
 * 错误消费者
 */
class ErrorConsumer<T>(val viewModel: SettingsViewModel) : o0o0o00O_2<T> {
    override fun accept(t: T) {
        viewModel.logger.error(ResourceLookup.decode(byteArrayOf(), 57) + (t as Throwable).message)
        viewModel.configData.o0OoOOo0(viewModel.defaultConfig())
    }
}
