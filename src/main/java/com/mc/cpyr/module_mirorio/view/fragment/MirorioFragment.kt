package com.mc.cpyr.module_mirorio.view.fragment

import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import app.ads.event.callback.model.EnergyRegen
import androidx.fragment.app.viewModels
import app.award.anim.AwardAnimator
import app.award.anim.LottieOverlay
import app.award.anim.MediaHolder
import app.award.dialog.AwardViewModel
import app.mirorio.module.res.LayoutIds
import app.mirorio.module.res.databinding.GameScratchFragmentBinding
import app.gift.dialog.RedPacketHelper
import app.search.ui.BindingFragment
import com.mc.cpyr.lib_common.R as CommonR
import mirorio.fragment.callbacks.ScratchAnimatorListener
import mirorio.fragment.callbacks.ScratchButtonLayoutListener
import mirorio.fragment.callbacks.WalletBalanceObserver
import ui.lifecycle.animation.ValueAnimatorController

/**
 * The scratch-card page, hosted by MirorioMainActivity. Missing from the tree: written from its host and its
 * callbacks (mirorio/fragment/callbacks), with only the members they use.
 */
class MirorioFragment : BindingFragment<GameScratchFragmentBinding>() {

    /** Scratch the next card by itself when one is done (the callbacks click the scratch button). */
    var soundEnabled = false

    private var walletAnimator: ValueAnimatorController? = null
    private var walletBalance = 0f

    /** Opens the page's reward dialogs one at a time, behind the reward network gate (AwardDialogCallback). */
    val animHandler by lazy { RedPacketHelper(this) }

    /** The award values that a finished reward ad dispatches (AdStatusHandler). */
    val viewModel3 by viewModels<AwardViewModel>()

    /** The finger guide over the scratch button, as the reward dialogs place theirs (ScratchButtonLayoutListener). */
    val pendingRequest = lazy { LottieOverlay() }

    override fun getLayoutId() = LayoutIds.game_scratch_fragment_mirorio

    override fun initData() {
        walletAnimator = ValueAnimatorController(this) { it.observe(this, WalletBalanceObserver(this)) }
        walletBalance = EnergyRegen.instance.getCurrentValue()
        binding.header.setWalletBalance(walletBalance)
        binding.content.scratchButton.addOnLayoutChangeListener(ScratchButtonLayoutListener(this))
        binding.content.scratchButton.setOnClickListener {
            AwardAnimator.animateTransition(
                binding.root as ViewGroup, binding.content.cardImage, binding.header, 1, ScratchAnimatorListener(this)
            )
        }
    }

    /** The gold sound, and the wallet counting up to the balance. */
    fun playGoldSound() {
        val balance = EnergyRegen.instance.getCurrentValue()
        walletAnimator?.animate(binding.header, 1000L, walletBalance, balance)
        walletBalance = balance
        if (MediaHolder.mediaPlayer == null) {
            MediaHolder.mediaPlayer = MediaPlayer.create(requireContext().applicationContext, CommonR.raw.libcommon_gold)
        }
        MediaHolder.mediaPlayer?.start()
    }

    companion object {
        /** Shows the next card (the scratch animation hid the last one). */
        @JvmStatic
        fun showCard(fragment: MirorioFragment) {
            fragment.binding.content.cardImage.visibility = View.VISIBLE
        }
    }
}
