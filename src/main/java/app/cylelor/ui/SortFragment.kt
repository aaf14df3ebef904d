/*
 * Shows a list of AppSizeInfo entries in a RecyclerView, grouped by age, with an optional header
 * row before each group. newInstance stores an id list and a header flag in the arguments, and
 * initData reads them back before it observes the activity-scoped PageViewModel and the
 * ItemSelector selection. applySortMode sorts or filters the current items by a mode value,
 * rebuilds adapterItems, and pushes them to the MultiTypeAdapter. Depending on inSelectionMode,
 * the select-all button either clears the selection or selects every item.
 */
package app.cylelor.ui

import android.os.Bundle
import android.text.format.DateUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import app.cleanup.adapter.CleanupCategoryAdapter
import app.cleanup.adapter.CleanupDocumentAdapter
import app.model.data.AppSizeInfo
import app.model3.ItemBatch
import app.page.viewmodel.PageViewModel
import app.res.R
import app.res.databinding.SortFragmentBinding
import app.selection.ItemSelector
import app.storage.util.FileOps
import app.ui.base2.BaseBindingFragment

class SortFragment : BaseBindingFragment<SortFragmentBinding, PageViewModel>() {
    var documentIds: ArrayList<Int> = ArrayList()
    /**
     * There are two row types. ItemBatch rows use the category adapter, and AppSizeInfo rows use
     * the document adapter, whose callback redraws the whole list. The adapter is created lazily,
     * on first use, which is when initView attaches it.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(ItemBatch::class.java,CleanupCategoryAdapter(SelectionChangeAction(this@SortFragment)))
            register(AppSizeInfo::class.java,CleanupDocumentAdapter { this@SortFragment.adapter.notifyDataSetChanged() })
        }
    }
    var inSelectionMode = false
    /**
     * This is the flat list handed to the adapter: each group's optional ItemBatch header followed
     * by that group's entries. It is cleared and refilled on every applySortMode call.
     */
    var adapterItems: ArrayList<Any> = ArrayList()
    var showHeaders = true
    /**
     * This list is the source for sorting, filtering and select-all. When it is null, the list
     * shows nothing and select-all passes an empty list through orEmpty.
     */
    var items: List<AppSizeInfo>? = null

    companion object {
        fun newInstance(ids: ArrayList<Int>, showHeaders: Boolean): SortFragment {
            val bundle = Bundle()
            // This key matches the one initData reads, so the ids reach the fragment.
            bundle.putIntegerArrayList(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 214), ids)
            bundle.putBoolean(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 161), showHeaders)
            val fragment = SortFragment()
            fragment.arguments = bundle
            return fragment
        }


         /**
          * It is declared as an extension inside the companion, so a call needs a SortFragment
          * receiver, whose items, showHeaders and adapter it uses.
          */
         fun SortFragment.applySortMode(mode: Int) {
            // 0 keeps the list as it is, 1..8 pick a sort order, 16..512 filter by file type;
            // any other mode shows nothing
            val list = when (mode) {
                0 -> items
                1 -> items?.sortedWith(SizeComparator<AppSizeInfo>())
                2 -> items?.sortedWith(ItemComparator())
                4 -> items?.sortedWith(ItemComparator2())
                8 -> items?.sortedWith(DescendingComparator())
                16 -> items?.filter { FileOps.isDocument(it.versionName) }
                32 -> items?.filter { FileOps.isPresentation(it.versionName) }
                64 -> items?.filter { FileOps.isSpreadsheet(it.versionName) }
                128 -> items?.filter { FileOps.isPdf(it.versionName) }
                256 -> items?.filter { FileOps.isText(it.versionName) }
                // Mode 512 keeps only the entries that match none of the type checks.
                512 -> items?.filterNot { FileOps.isDocument(it.versionName) || FileOps.isPresentation(it.versionName) ||
                        FileOps.isSpreadsheet(it.versionName) || FileOps.isPdf(it.versionName) ||
                        FileOps.isSpreadsheet(it.versionName) || FileOps.isText(it.versionName)}
                else -> null
            }
            adapterItems.clear()
            // A LinkedHashMap keeps the groups in first-seen order, so after a sort the groups
            // appear in the order of their first entries.
            val groupMap= LinkedHashMap<Int, ArrayList<AppSizeInfo>>()
            list?.forEach { item->
                val currentTimeMillis = System.currentTimeMillis()
                // dataSize is used here as a millisecond timestamp, so this difference is the
                // entry's age in milliseconds.
                val days: Long =  currentTimeMillis- item.dataSize
                val oneWeek = DateUtils.WEEK_IN_MILLIS
                val oneMonth = DateUtils.DAY_IN_MILLIS * 30
                val oneYear = DateUtils.DAY_IN_MILLIS * 365
                // For example, an age of 10 days is past one week but under 30 days, giving group
                // 2. An age of 400 days gives group 4, and a negative age gives group 1.
                val week = if (days < oneWeek) { 1 }
                else if (days < oneMonth) { 2 }
                else if (days < oneYear) { 3 } else { 4 }
                val list=groupMap.getOrPut(week) { ArrayList() }
                list.add(item)
            }
            groupMap.forEach {
                if(showHeaders){
                    // The header carries the group key and that group's entries.
                    adapterItems.add(ItemBatch(true,it.key,it.value))
                }
                adapterItems.addAll(it.value)
            }
            adapter.items = adapterItems
            adapter.notifyDataSetChanged()
        }
    }

    override fun getLayoutId() = R.layout.cleanup_fragment_document_sort_clean

    override fun getViewModel(): PageViewModel =
      ViewModelProvider(requireActivity(), PageViewModel.PageViewModelFactory()).get(PageViewModel::class.java)


    override fun initData() {
        // If the ids argument is missing, this throws, so the fragment must be built through
        // newInstance.
        documentIds =arguments?.getIntegerArrayList(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 214))
            ?:throw NullPointerException(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 254))
        showHeaders = arguments?.getBoolean(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 161))?:true
        mModel.pageNumbers.observe(this,
            SelectionObserver(this)
        )

        mModel.records.observe(this,ImgListObserver(this))

        ItemSelector.instance.selectedLiveData.observe(this,
            SelectAllObserver(this)
        )
        // This re-publishes the model's current record into records, so the ImgListObserver
        // registered above receives it.
        mModel.records.value = mModel.currentRecord
    }

    override fun initView() {
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@SortFragment.adapter
        }
        mBinding.selectAll.setOnClickListener {
            if (inSelectionMode) {
                ItemSelector.instance.clearSelection()
            } else {
                ItemSelector.instance.updateSelection(items.orEmpty(), false)
            }
        }
    }
}
