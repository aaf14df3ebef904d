/*
 * Click handler that dismisses the given UnlockVideoFragment when invoked.
 */
package app.ad.plaque.fragment

import android.view.View

class ViewClickAction(private val fragment: UnlockVideoFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.dismiss()
    }
}
