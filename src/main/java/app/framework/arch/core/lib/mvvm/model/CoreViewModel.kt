package app.framework.arch.core.lib.mvvm.model

import androidx.lifecycle.ViewModel

/**
 * Root of the app's view models (app.ui.base2.BaseViewModel extends it).
 */
open class CoreViewModel : ViewModel()
