/*
 * Runs the phrase game screen. It sets up two four-column grids and connects the LiveData of an
 * activity-scoped PhraseViewModel, and the EnergyRegen value holder, to observer objects that each
 * receive this fragment. It also starts an ad in adContainer. Answer taps go through
 * ItemClickListener, which writes the chosen word into the current board cell, publishes that cell
 * and hands submission to the view model. The next button saves the result with a zeroed count and
 * shows a gold award, but only once mCount is zero or below.
 */
package com.mc.cpyr.module_phrase.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.debug.support.AppLifecycleDispatcher
import app.debug.support.DeviceInfo
import app.ad.listener.AdLauncher
import app.award.anim.LotteryAnimController
import app.award.anim.LottieOverlay
import app.game.core.common.coroutine.launch
import app.ads.event.callback.model.EnergyRegen
import app.award.core.feature.update.NetworkUpdateScheduler
import app.game.core.phrase.R
import app.search.ui.BindingFragment
import app.schedule.model.Marker
import app.game.core.phrase.databinding.PhraseFragmentBinding
import app.game.core.phrase.ui.AnswerStateObserver
import phrase.ui.handlers.CountObserver
import app.game.core.phrase.ui.EnergyObserver
import phrase.ui.handlers.HeaderActionListener
import phrase.ui.handlers.ListObserver
import phrase.ui.handlers.PhraseCountObserver
import app.game.core.phrase.ui.PhraseStateObserver
import phrase.ui.handlers.PhraseViewModel
import app.game.core.phrase.ui.ViewModelFactory
import app.game.phrase.adapter.AnswerAdapter
import app.game.phrase.adapter.PhraseAdapter
import support.text.TextDecoder
import codec.strings.StringDecoder
import scheduler.core.AdScheduler
import support.core.base.io.Closeables

/**
 * ARouter registers this fragment under this path, so callers that navigate by the string depend
 * on it staying the same.
 */
@Route(path = "/phrase/new")
class PhraseFragment : BindingFragment<PhraseFragmentBinding>(), View.OnClickListener {

    /**
     * Scoped to the activity rather than the fragment, so the state outlives view recreation and
     * is shared with anything else that uses the same activity as owner. It is created lazily, so
     * first use must come after the fragment is attached, or requireActivity throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelFactory()
        ).get(PhraseViewModel::class.java)
    }
    private val overlayDelegate by lazy { LottieOverlay() }
    private var mAnswerAdapter: AnswerAdapter? = null
    private var mPhraseAdapter: PhraseAdapter? = null
    private var mOverlayView: View? = null
    /**
     * Nullable, but onClick unwraps it with !!, so a null here would throw there. With the initial
     * Int.MAX_VALUE, the next button returns at once.
     */
    private var mCount: Int? = Int.MAX_VALUE
    private var mAdScheduler: AdScheduler? = null

    override val layoutId: Int
        get() = R.layout.game_phrase_fragment_phrase

    override fun initData() {
        Log.i(TextDecoder.decode(byteArrayOf(), 134), StringDecoder.decode(byteArrayOf(), 110))
        binding.phraseRecycler.apply {
            // The four spans match the row * 4 + column indexing in ItemClickListener, so changing
            // one requires changing the other.
            layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        }
        binding.answerRecycler.apply {
            layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        }
        DeviceInfo.refresh()
        DeviceInfo.sync()

        // 获取 EnergyRegen 实例
        val energyRegen = EnergyRegen.currentInstance()
        val valueHolder = energyRegen.getValueHolder()
        // Bound to viewLifecycleOwner, like the view model observers below, so each stops
        // receiving updates when the view is destroyed and is re-added on the next initData.
        valueHolder.observe(viewLifecycleOwner, EnergyObserver(this))

        binding.toolbar.setToolbarListener(HeaderActionListener(this))
        binding.nextButton.setOnClickListener(this)
        viewModel.phraseLiveData.observe(viewLifecycleOwner, ListObserver(this))
        viewModel.resultLiveData.observe(viewLifecycleOwner, CountObserver(this))
        viewModel.phraseStateLiveData.observe(viewLifecycleOwner, PhraseStateObserver(this))
        viewModel.answerStateLiveData.observe(viewLifecycleOwner, AnswerStateObserver(this))
        viewModel.finishCountLiveData.observe(
            viewLifecycleOwner,
            PhraseCountObserver(this)
        )

        AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 177))
        AdLauncher.showAd(
            TextDecoder.decode(byteArrayOf(), 188), binding.adContainer, this
        ) { status: AdStatus ->
            // 按广告状态的序号上报
            when (status.ordinal) {
                3 -> AppLifecycleDispatcher.logEvent(TextDecoder.decode(byteArrayOf(), 122))
                4 -> AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 125))
            }
        }
    }

    inner class ItemClickListener : AnswerAdapter.OnItemClickListener {

        override fun onItemClick(
            view: View?,
            position: Int,
            item: Marker?
        ) {
            // The network check comes first, so an offline tap leaves the overlay and all view
            // model flags untouched.
            if (!NetworkUpdateScheduler.isNetworkEnabled) {
                Toast.makeText(requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).apply {
                    show()
                }
                return
            }
            removeOverlay()
            if (item == null) return
            AppLifecycleDispatcher.logEvent(TextDecoder.decode(byteArrayOf(), 38))
            val phraseViewModel = viewModel
            val activity = requireActivity()
            // 防止重复选择
            if (!phraseViewModel.isChoosing) {
                // Set before the board is read. On a null board it is reset below so the next tap
                // can retry; on the normal path it stays set after the submission is launched.
                phraseViewModel.isChoosing = true
                phraseViewModel.hasAnswered = true
                val board = phraseViewModel.phraseLiveData.value
                if (board == null) {
                    phraseViewModel.showMessage(TextDecoder.decode(byteArrayOf(), 136))
                    phraseViewModel.isChoosing = false
                } else {
                    // 按 4 列网格取当前格子
                    val cell = board.cells[board.row * 4 + board.column]
                    cell.word = item.word
                    phraseViewModel.phraseStateLiveData.value = cell
                    phraseViewModel.launch {
                        phraseViewModel.submitAnswer(cell, item, activity)
                    }
                }
            }
        }

    }


    /**
     * Detaches the overlay only when its parent is a ViewGroup, but clears the reference in every
     * case, so a second call does nothing.
     */
    private fun removeOverlay() {
        val view = mOverlayView
        if (view != null) {
            val parent = view.parent
            if (parent is ViewGroup) {
                parent.removeView(view)
            }
        }
        mOverlayView = null
    }

    /**
     * Uses the current phrase's priority as the layout position in answerRecycler. It returns null
     * when there is no current phrase or no adapter, or when that position has no AnswerViewHolder
     * laid out.
     */
    private fun findItemView(): View? {
        val item = viewModel.findCurrentPhrase() ?: return null
        return if (mAnswerAdapter != null) {
            val viewHolder = binding.answerRecycler.findViewHolderForLayoutPosition(item.priority)
            if (viewHolder is AnswerAdapter.AnswerViewHolder) {
                viewHolder.iconView
            } else {
                null
            }
        } else {
            null
        }
    }


    /**
     * 完成 下一个按钮 被点击时，开始重置内容
     */
    override fun onClick(v: View?) {
        if (v == binding.nextButton) {
            // Only a count of zero or below lets the reset go ahead.
            if (mCount!! > 0) return
            val phraseViewModel = viewModel
            val activity = requireActivity()
            val result = phraseViewModel.resultLiveData.value ?: return
            // The count is zeroed on the shared result object before it is saved, so observers
            // holding that instance see the change at once.
            result.record.count = 0
            phraseViewModel.launch {
                phraseViewModel.saveResult(result)
            }
            phraseViewModel.hasAnswered = false
            val awardHelper = phraseViewModel.awardHelper
            // The award amount comes from the shared EnergyRegen instance, not from the result.
            val reward = EnergyRegen.currentInstance().rewardAmount()
            awardHelper.awardType = GameAwardType.GOLD
            awardHelper.showAward(reward, activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, and also clears mOverlayView, so no reference into the
        // old view hierarchy survives.
        mAdScheduler?.let { Closeables.close(it) }
        removeOverlay()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen switches the lottery animation
        // back to the phrase model.
        LotteryAnimController.setCurrentModel(Model.PHRASE)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Runs once, when the companion object is first initialized; the decoded value is
         * discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 250)
        }
    }

}
