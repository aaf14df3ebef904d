/*
 * Shows a list of media entries in a three-column grid, grouped into age buckets with optional
 * full-width header rows. newInstance packs the selected ids, the header flag and the source type
 * into arguments, and initData reads them back and wires observers on the shared selector and
 * PageViewModel. applyGrouping sorts mediaList, rebuilds displayItems and pushes them into the
 * shared MultiTypeAdapter. The select button toggles between clearing the selection and selecting
 * all of mediaList, depending on isEditMode.
 */
package app.cylelor.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.base2.BaseBindingFragment
import app.cleaner.cleanup.R
import app.cleaner.cleanup.databinding.CleanupMediaBinding
import app.model.data.AppSizeInfo
import app.model4.TrackEntry
import app.cleanup.adapter.CleanupCategoryAdapter
import app.cleanup.adapter.CleanupMediaAdapter
import app.model3.ItemBatch
import app.selection.ItemSelector
import app.page.viewmodel.PageViewModel
import com.drakeet.multitype.MultiTypeAdapter
import java.util.ArrayList

class CleanupMediaFragment : BaseBindingFragment<CleanupMediaBinding,PageViewModel>() {


    private var adapterData = ArrayList<TrackEntry> ()
    internal var displayItems = mutableListOf<Any>()
    //Items arguments
    var selectedIds: ArrayList<Int> = ArrayList()
    internal var sourceType: String = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 61)
    /**
     * Source list for applyGrouping, which replaces it with its sorted copy, so each later call
     * sorts the already sorted list.
     */
    var mediaList: List<AppSizeInfo>? = null
    var isEditMode = false
    private var showHeaders: Boolean = true

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_media_clean

    override fun getViewModel(): PageViewModel =
        ViewModelProvider(requireActivity(), PageViewModel.PageViewModelFactory()).get(PageViewModel::class.java)

    override fun initData() {
        // Missing id list is treated as fatal: the fragment throws instead of falling back to an
        // empty list.
        selectedIds = arguments?.getIntegerArrayList(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 80))
            ?: throw NullPointerException(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 174))
        // Bundle.getBoolean yields false for an absent key, so the true fallback only applies when
        // arguments itself is null.
        showHeaders = arguments?.getBoolean(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 96)) ?: true
        sourceType = arguments?.getString(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 170),
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 252))
            ?: o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 130)

        ItemSelector.instance.selectedLiveData.observe(this, SelectAllObserver2(this))
        mModel.records.observe(this, ModelChangeObserver(this))
        mModel.pageNumbers.observe(this, SelectionObserver2<Int>(this))
        // Re-assigning the current record emits it through records, so ModelChangeObserver
        // receives it.
        mModel.records.value = mModel.currentRecord
        // Only these two source types change the empty-state text; any other value keeps the
        // layout's text.
        when(sourceType)  {
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 177) -> {
                mBinding.emptyText.text = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 129)
            }
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 122) -> {
                mBinding.emptyText.text = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 252)
            }
        }

    }

    override fun initView() {
        mBinding.recyclerView.apply {
            val layoutManager = GridLayoutManager(this@CleanupMediaFragment.context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Header rows (ItemBatch) fill all 3 columns, and each media item takes
                        // one cell. This reads the adapter's items, so it must match the list the
                        // adapter is displaying.
                        return if (this@CleanupMediaFragment.adapter.items[position] is ItemBatch) 3 else 1
                    }
                }
            }
            this.layoutManager = layoutManager
        }
        // With isEditMode on, a tap clears the selection; otherwise it selects every entry of
        // mediaList, or none if it is null.
        mBinding.selectButton.setOnClickListener {
            if (isEditMode) {
                ItemSelector.instance.clearSelection()
            } else {
                ItemSelector.instance.updateSelection(mediaList.orEmpty(), false)
            }
        }
    }

    /**
     * Created once on first use, so every caller and every applyGrouping call share one adapter
     * instance.
     */
    private val adapterLazy: MultiTypeAdapter by lazy {
       MultiTypeAdapter().apply {
            register(ItemBatch::class.java, CleanupCategoryAdapter(SelectionUpdater(this@CleanupMediaFragment)))
            register(AppSizeInfo::class.java, CleanupMediaAdapter(ItemClickAction))
        }
    }
    internal val adapter: MultiTypeAdapter
        get() = adapterLazy

    fun applyGrouping(mode: Int) {
        // Modes 1, 2, 4 and 8 choose a comparator; any other value keeps the current order.
        mediaList = when (mode) {
            1 -> mediaList?.sortedWith(ItemSizeComparator())
            2 -> mediaList?.sortedWith(ReverseItemComparator())
            4 -> mediaList?.sortedWith(MediaDescComparator())
            8 -> mediaList?.sortedWith(MediaAscComparator())
            else -> { mediaList }
        }
        displayItems.clear()
        val lists = mediaList
        // The adapter is attached only when this check returns null; otherwise the existing
        // adapter is kept.
        if (o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o0o00Ooo(byteArrayOf(), 137, mBinding.recyclerView) == null) {
            mBinding.recyclerView.adapter = adapter
        }
        adapterData.clear()
        var groups: Map<Int, List<AppSizeInfo>>? = null
        lists?.let {
            // Age buckets: 1 = within a week, 2 = within 30 days, 3 = within a year, 4 = older
            fun getTimeGroup(timestamp: Long): Int {
                val now = System.currentTimeMillis()
                val diff = now - timestamp
                return when {
                    diff < 7 * 24 * 60 * 60 * 1000L -> 1
                    // The L on the last factor makes the product a Long; the 365-day bound is
                    // 31,536,000,000 ms.
                    diff < 30 * 24 * 60 * 60 * 1000L -> 2
                    // Example: an entry 10 days old has a diff of 864,000,000 ms, which is not
                    // under the 7-day bound of 604,800,000 but is under the 30-day bound, so it
                    // lands in bucket 2.
                    diff < 365 * 24 * 60 * 60 * 1000L -> 3
                    else -> 4
                }
            }
            // groupBy keeps keys in first-seen order, so buckets appear in the order the sorted
            // list first reaches them, not in bucket-number order.
            groups = it.groupBy { getTimeGroup(it.dataSize) }
        }
        groups?.forEach { timeGroup ->
            val el = timeGroup.key
            val ve = timeGroup.value
            if (showHeaders) {
                displayItems.add(ItemBatch(true, el, ve))
            }
            displayItems.addAll(ve)
        }
        // Update with new data
        adapter.items = displayItems
        // A full rebind, because the whole list is rebuilt on every call.
        adapter.notifyDataSetChanged()
    }


    companion object {
        /**
         * Runs once when the companion is first initialized; the returned values are discarded.
         */
        init {
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 89)
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 170)
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 48)
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 104)
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 115)
        }

        fun newInstance(
            selectedIds: ArrayList<Int>,
            showHeaders: Boolean,
            sourceType: String
        ): CleanupMediaFragment {
            val args = Bundle()
            // These keys must match the ones initData reads, or initData throws or falls back to
            // its defaults.
            args.putIntegerArrayList(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 80), selectedIds)
            args.putBoolean(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 96), showHeaders)
            args.putString(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 170), sourceType)
            return CleanupMediaFragment().apply {
                arguments = args
            }
        }
    }
}
