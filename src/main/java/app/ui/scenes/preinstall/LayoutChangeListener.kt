/*
 * A one-shot layout listener: once the fragment's action button has been laid out, it shows the
 * finger hint over it and keeps the returned view in fingerAnimation so that onDestroyView can
 * remove it.
 */
package app.ui.scenes.preinstall

import android.view.View

import app.ad.response.databinding.FragmentPreInstallScenesBinding
import com.tz.gg.zz.utils.FingerHelper

class LayoutChangeListener(private val fragment: PreInstallScenesFragment) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // It is removed first so that later layout passes don't add another hint.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.fingerHelperLazy.value.let { helper ->
                fragment.fingerAnimation = FingerHelper.show(helper,
                    (fragment.binding() as FragmentPreInstallScenesBinding).contentLayout,
                    (fragment.binding() as FragmentPreInstallScenesBinding).actionButton,
                    fingDpSize = 130f
                )
            }
        }
    }
}
