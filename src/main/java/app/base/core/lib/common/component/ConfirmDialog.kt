package app.base.core.lib.common.component

import androidx.fragment.app.DialogFragment

/** A confirm dialog of the common library: the type the cleanup pages show their confirm dialogs as. */
abstract class ConfirmDialog : DialogFragment()
