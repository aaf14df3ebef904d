/*
 * Hosts the console pages in a vertical LinearLayout built in code, since createBinding returns
 * null. On first creation, both pages are added to it in one immediate commit. After recreation,
 * the child fragment manager restores them into the container, whose id is saved for that purpose.
 */
package app.console.home.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseDialogFragment

/** The debug console's dialog, opened once the password has been accepted: it shows the console pages ([ConsoleFragment], then the versions page [WbVerConsoleFragment]). */
class ConsoleSettingsDialog : BaseDialogFragment() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            // Reusing the saved id lets the restored child fragments find their container again. A
            // new id is generated only when none was saved.
            id = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID)?.takeIf { it != View.NO_ID } ?: View.generateViewId()
            orientation = LinearLayout.VERTICAL
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        view?.let { outState.putInt(KEY_CONTAINER_ID, it.id) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(view.id, ConsoleFragment())
                .add(view.id, WbVerConsoleFragment()).commitNow()
        }
    }

    private companion object {
        const val KEY_CONTAINER_ID = "console_container_id"
    }
}
