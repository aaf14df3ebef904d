package app.core.common.ui.base.view.holder

import androidx.lifecycle.ViewModel

/** Base of the view models that hold a page's texts and state (ViewModelProvider creates them). */
abstract class BaseViewHolder2 : ViewModel()
