package app.base.ui.common.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Gives the activity of [fragment] when asked. */
class FragmentActivityGetter(val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
