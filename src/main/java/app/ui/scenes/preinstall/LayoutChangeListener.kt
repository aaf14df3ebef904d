package app.ui.scenes.preinstall

import android.view.View

import app.ad.response.databinding.FragmentPreInstallScenesBinding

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
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.fingerHelperLazy.value.let { helper ->
                fragment.fingerAnimation = helper.show(
                    (fragment.binding() as FragmentPreInstallScenesBinding).contentLayout,
                    (fragment.binding() as FragmentPreInstallScenesBinding).actionButton,
                    size = 130f
                )
            }
        }
    }
}
