/*
 * Shows the fragment's header container and hides its clean root when invoked, as a no-argument
 * function that can be passed as a callback.
 */
package app.clean.junk.ui

import android.view.View
import app.modules.res.databinding.TaskItem
import com.vellafen.module.tx.TxCleanFragment

class CleanPanelToggle constructor(
    private val fragment: TxCleanFragment
) : Function0<Unit> {

    override fun invoke() {
        val binding = fragment.mBinding as TaskItem
        binding.headerContainer.visibility = View.VISIBLE
        val binding1 = fragment.mBinding as TaskItem
        binding1.cleanRoot.visibility = View.GONE
    }
}
