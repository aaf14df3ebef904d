/*
 * Takes a Response2 and updates the launcher fragment's view binding from it. If the response
 * carries a fragment, the container view is hidden and the fragment is shown in fragmentContainer.
 * Otherwise the tab container is attached, the empty view is hidden and the response's message is
 * shown.
 */
package app.startup.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.crash.report.FragmentShower
import app.model.data.Consumer
import app.model.data.Response2
import app.startup.core.databinding.OpenFragmentTabContainerBinding
import app.startup.ui.TabContainerFragment as StartupLauncher
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper

/**
 * Shows the delivered fragment in the launcher's container, or the
 * delivered message when no fragment came with the response.
 */
internal class ResultDisplayConsumer(
    private val startupLauncher: StartupLauncher)
    : Consumer<Any> {
    override fun accept(o: Any) {
        // Any argument that is not a Response2 throws ClassCastException here.
        val resolved = o as Response2<*>
        val startupLauncher = this.startupLauncher

        val index = StartupLauncher.INITIAL_TAB_INDEX
        // The payload must be a Fragment or null, or this cast throws.
        val fragment = resolved.payload as Fragment?
        if (fragment != null) {
            // The container is hidden before the fragment is shown in fragmentContainer.
            TextHelper.applyVisibility(byteArrayOf(), 165, (startupLauncher.binding as OpenFragmentTabContainerBinding).container, View.GONE)
            FragmentShower.shared.showFragment(
                    startupLauncher.childFragmentManager,
                    fragment,
                    (startupLauncher.binding as OpenFragmentTabContainerBinding).fragmentContainer.id,
                    "",
            )
            // Returning here skips the message branch.
            return
        }
        // A null message is shown as an empty string, so any earlier text is replaced.
        startupLauncher.attachTabContainer()
        (startupLauncher.binding as OpenFragmentTabContainerBinding).emptyView.visibility = View.GONE
        (startupLauncher.binding as OpenFragmentTabContainerBinding).messageView.text = resolved.message ?: ""
    }
}
