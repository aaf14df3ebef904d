/*
 * On error, replaces the view model's settings with fresh defaults, pushes their enabled flag and
 * limit into its live values, then logs the throwable's message.
 */
package app.award.dialog

import app.game.settings.GameSettings
import io.reactivex.rxjava3.functions.Consumer

class ResetErrorHandler<T : Any>(private val viewModel: AwardViewModel) : Consumer<T> {
    override fun accept(t: T) {
        val throwable: Throwable = t as Throwable
        viewModel.config = GameSettings()
        // The limit is read back from the new config, so the title shows 50 with defaults.
        viewModel.limit = viewModel.config.limit
        viewModel.visibleLive.update(viewModel.config.enabled)
        viewModel.titleLive.update(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 193) + viewModel.limit + "")
        viewModel.createLogger().error(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 225) + throwable.message)
    }
}
