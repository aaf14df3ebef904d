/*
 * Defers showing the FingerHelper view until the fragment's button has been laid out; it removes
 * itself on the first layout callback so it runs once, and shows nothing if the fragment is no
 * longer visible.
 */
package app.scenes.pre

import android.view.View
import app.main.modules.ad.res.databinding.NfFragmentScenesPreBinding
import com.tz.gg.zz.utils.FingerHelper

class LayoutChangeListener(val fragment: ScenesPreFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.fingerView = FingerHelper.show(fragment.fingerHelper, (fragment.binding as NfFragmentScenesPreBinding).container, (fragment.binding as NfFragmentScenesPreBinding).button, fingDpSize = 130f)
        }
    }
}
