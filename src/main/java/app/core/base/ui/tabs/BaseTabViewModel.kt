package app.core.base.ui.tabs

import androidx.lifecycle.ViewModel

/** Page model of a [BaseTabActivity]. */
open class BaseTabViewModel : ViewModel()
