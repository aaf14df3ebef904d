/*
 * Applies a loaded GameSettings to the view model: it stores the settings, copies the limit into a
 * field, sets the visibility live value from enabled, and builds the title from a prefix plus the
 * limit.
 */
package app.award.dialog

import app.game.settings.GameSettings
import io.reactivex.rxjava3.functions.Consumer

class SuccessHandler<T : Any>(private val viewModel: AwardViewModel) : Consumer<T> {
    override fun accept(t: T) {
        val savedConfig: GameSettings? = t as GameSettings?
        if (savedConfig != null) {
            viewModel.config = savedConfig
            viewModel.limit = savedConfig.limit
            viewModel.visibleLive.update(savedConfig.enabled)
            viewModel.titleLive.update(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 171) + viewModel.limit + "")
        } else {
            // A null result falls back to defaults, so the limit becomes 50 and visibility true.
            viewModel.config = GameSettings()
            viewModel.limit = viewModel.config.limit
            viewModel.visibleLive.update(viewModel.config.enabled)
            viewModel.titleLive.update(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 83) + viewModel.limit + "")
        }
    }
}
