package app.common.ui.base.fragment.binding

import androidx.databinding.ViewDataBinding

/** A page whose view is the root of the binding that [createBinding] makes ([binding]). */
abstract class AppRuntime : app.base.common.core.ui.page.AppRuntime<ViewDataBinding>() {
    fun binding(): ViewDataBinding = binding
}
