/*
 * Builds a three-page document cleanup screen: a view pager of SortFragment pages, each given a
 * list of ids, joined to a tab layout whose tabs get custom views from TabHelper. Tab item actions
 * either write a value into the shared PageViewModel's pageNumbers or run action objects built
 * around this fragment. The shared ItemSelector selection is observed from initData. The clean
 * button passes every currently selected item to delete, one at a time.
 */
package app.cylelor.ui

import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab
import app.clean.cleanup.R
import app.clean.cleanup.databinding.CleanupFragmentDocumentCleanBinding
import app.ui.base2.BaseBindingFragment
import app.model.data.AppSizeInfo
import app.storage.util.FileOps
import app.tabs.TabPagerAdapter
import app.model3.PageSource
import app.storage3.TabHelper
import app.page.viewmodel.PageViewModel
import app.selection.ItemSelector
import app.base.core.di.component.holder.AppComponentHolder
import support.text.TextDecoder
import support.strings.StringDecoder

class CleanDocumentFragment : BaseBindingFragment<CleanupFragmentDocumentCleanBinding, PageViewModel>() {
    /**
     * Supplies the id lists for the first two pages and builds the custom tab views.
     */
    var tabFactory = TabHelper()
    /**
     * Custom tab views, indexed by page position; entry i becomes the view of tab i.
     */
    var tabs = mutableListOf<TxTab>()
    override fun getLayoutId(): Int = R.layout.cleanup_fragment_document_clean

    /**
     * Scoped to the activity, so every fragment in that activity that asks for PageViewModel this
     * way gets the same instance and the same pageNumbers.
     */
    override fun getViewModel(): PageViewModel =
        ViewModelProvider(requireActivity(), PageViewModel.PageViewModelFactory()).get(PageViewModel::class.java)

    override fun initData() {
        ItemSelector.instance.selectedLiveData.observe(this, EmptyStateObserver(this))
    }

    override fun initView() {
        val list = ArrayList<Fragment>()
        // The first page gets the primary id list with the flag set to true; the second gets the
        // secondary list with the flag set to false.
        list.add(SortFragment.newInstance(tabFactory.getTabIds(),true))
        list.add(SortFragment.newInstance(tabFactory.getSecondaryTabIds(),false))
        // The third page uses a fixed list of seven ids instead of one from tabFactory.
        var localList = arrayListOf<Int>().apply {
            add(0)
            add(16)
            add(32)
            add(128)
            add(256)
            add(64)
            add(512)
        }
        list.add(SortFragment.newInstance(localList,false))

        mBinding.viewPager.adapter = TabPagerAdapter(list, childFragmentManager)
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // setupWithViewPager creates one tab per adapter page, so it must run before getTabAt in
        // the loop below, or no tab would be found.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        // Falls back to 0 if no adapter is set, in which case the loop assigns nothing.
        val iniTabs = mBinding.viewPager.adapter?.count ?: 0
        tabs.add(tabFactory.createTabLayout(StringDecoder.decode(byteArrayOf(), 171),
            tabFactory.createTabItems({ mModel.pageNumbers.value = 1 }, ShowClearConfirmAction(this))))

        tabs.add(tabFactory.createTabLayout(StringDecoder.decode(byteArrayOf(), 242),
            tabFactory.createPairedTabItems(ShowResultPromptB(this), HideProgressAction(this))))
        val variousTabs = arrayListOf(
            PageSource(TextDecoder.decode(byteArrayOf(), 218), false, ShowDeleteConfirmAction(this)),
            PageSource(StringDecoder.decode(byteArrayOf(), 223), false, ShowResultPromptA(this)),
            PageSource(TextDecoder.decode(byteArrayOf(), 1), false, ResultDialogLambda(this)),
            PageSource(TextDecoder.decode(byteArrayOf(), 97), false, ResultDialogAltLambda(this)),
            PageSource(StringDecoder.decode(byteArrayOf(), 141),
                false, { mModel.pageNumbers.value = 64 }),
            PageSource(TextDecoder.decode(byteArrayOf(), 238), false, CleanActionBigLambda(this))
        )
        tabs.add(tabFactory.createTabLayout(TextDecoder.decode(byteArrayOf(), 14), variousTabs))
        // Three pages and three tab views are added, so indexes 0 to 2 each find a view. A page
        // with no matching entry in tabs would throw.
        for (index in 0 until iniTabs) {
            mBinding.tabLayout.getTabAt(index)?.customView = tabs[index]
        }
        // With three pages, a limit of 3 keeps every page alive while switching tabs.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.viewPager.currentItem = initialTab

        mBinding.shareButton.setOnClickListener(ShareClickListener(this))
        mBinding.cleanButton.setOnClickListener {
            // A null selection becomes an empty list, so nothing is deleted.
            val items = ItemSelector.instance.selectedLiveData.value.orEmpty()
            items.forEach { item -> delete(item) }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Items with a document Uri are removed through the content resolver, others from the file system
    private fun delete(item: AppSizeInfo): Boolean {
        val uri = item.iconUri
        if (uri != null) {
            // Any exception from deleteDocument is caught and leaves deleted false, so the method
            // returns false instead of failing.
            var deleted = false
            try {
                DocumentsContract.deleteDocument(AppComponentHolder.baseAppComponent.context().contentResolver, uri)
                deleted = true
            } catch (e: Exception) {
            }
            return deleted
        }
        // Items without a Uri are deleted by path, and FileOps' result is returned as is.
        return FileOps.delete(item.path)
    }

    companion object {
        /**
         * Page index shown when the view is first built.
         */
        const val initialTab = 0
    }
}
