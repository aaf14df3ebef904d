package support.viewmodel.ext.core

import androidx.lifecycle.ViewModel

/**
 * The view model [owner] seen as [T]: a view model that hands itself out as its own lazy delegate
 * (LazyViewModelHolder).
 */
inline fun <reified T : ViewModel> viewModel(owner: ViewModel): T = owner as T
