package app.clean.junk.ui

import app.modules.res.databinding.TaskItem
import com.vellafen.module.tx.TxCleanFragment

class CleanPanelToggle constructor(
    private val fragment: TxCleanFragment
) : Function0<Unit> {

    override fun invoke() {
        val binding = fragment.mBinding as TaskItem
        binding.headerContainer.visibility = 0
        val binding1 = fragment.mBinding as TaskItem
        binding1.cleanRoot.visibility = 8
    }
}
