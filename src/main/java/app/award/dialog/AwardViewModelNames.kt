package app.award.dialog

import app.base.ui.BaseViewModel
import app.debug.support.WeightedPicker
import app.game.award.AwardLists
import io.reactivex.rxjava3.disposables.Disposable

// Names the award view model and its handlers use for members the tree has under other names.

/** The config load's handlers: [SuccessHandler] applies the loaded settings, [ResetErrorHandler] the defaults. */
typealias ConfigSuccess<T> = SuccessHandler<T>
typealias ConfigFailure<T> = ResetErrorHandler<T>

/** The daily limit the settings give (50, as [app.game.settings.GameSettings.limit]). */
var AwardViewModel.limit: Int
    get() = capacity
    set(value) { capacity = value }

fun AwardViewModel.createLogger() = logger

fun BaseViewModel.addDisposable(disposable: Disposable) = observe(disposable)

/** The weighted tips the messages end with. */
val AwardLists.labelHolder get() = tipList

fun <T> WeightedPicker<T>.get(): T = pick().value
