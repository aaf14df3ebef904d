/*
 * Shows a tab strip over a pager of news lists for one service tag. initData reads a tag and an
 * integer type from the arguments, stores them in the view model, fetches the tabs service from
 * ServiceHub by that tag and starts a load. initObserver sends tabsResult to TabsDataObserver, and
 * initView links the TabLayout to the ViewPager and wires retry to ErrorRetryListener. The tabs
 * service follows this fragment through onCreate, onResume and onDestroy calls. NewsPagerAdapter
 * builds one NewsFragment per entry of its fragmentList.
 */
package app.news.multi.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.base.binding.BaseBindingFragment
import app.service.hub.fragment.FragmentTag
import app.service.hub.fragment.ServiceHub
import app.ui.transition.StringPair
import app.news.R
import app.news.databinding.TaskItem
import app.news.feed.list.observer.NewsFragment
import com.google.android.material.tabs.TabLayout
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 新闻多类型分类
 */
class NewsMultiFragment : BaseBindingFragment<TaskItem, NewsMultiViewModel>(){

    companion object{
        init {
            // Decoded once when the class loads; the values are not kept
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 181)
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 226)
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 202)
        }
    }
    /**
     * Lazy, so childFragmentManager is read only on first use, when the fragment has a host; one
     * adapter instance is then reused.
     */
    val pagerAdapter by lazy {
        NewsPagerAdapter(this.childFragmentManager)
    }
    override fun getLayoutId() = R.layout.news_fragment_news_multi

    override fun createViewModel(): NewsMultiViewModel {
        // Scoped to the activity, so the model outlives this view and is shared with other
        // fragments of the activity that ask for the same class.
        return ViewModelProvider(this.requireActivity(),NewsMultiViewModelFactory()).get(NewsMultiViewModel::class.java)
    }

    override fun initData() {
        // Missing arguments or key give an empty tag, and a missing type gives 0.
        val currentTag = arguments?.getString(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 50),"") ?: ""
        val type = arguments?.getInt(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 60)) ?: 0
        val logTag = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 65)
        val builder = StringBuilder()
        o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.ooOOOoOO(byteArrayOf(), 167, builder, currentTag)
        FragmentTag.info(logTag,
            builder.append(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 119)).append(type).toString())
        // Set before requestNews so the values are in place when loadTab runs.
        viewModel.type = type
        viewModel.currentTag = currentTag
        // Later calls on tabs use safe calls, so a null service simply skips them.
        viewModel.tabs = ServiceHub.getInstance().getService(currentTag)
        viewModel.tabs?.onCreate()
        requestNews()
    }

    override fun initObserver() {
        viewModel.tabsResult.observe(this.viewLifecycleOwner, TabsDataObserver(this))
    }

    override fun initView() {
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        val pagerListener = PagerTabListener(viewPager)
        // Adds the listener only if it is not registered yet
        tabLayout.addOnTabSelectedListener(pagerListener)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.errorLayout.retryView.setOnClickListener(ErrorRetryListener(this))
    }

    fun requestNews(){
        FragmentTag.info(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 65),
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 187) + this)
        // Loader shown and retry hidden before each load, including retries.
        binding.loadingView.visibility = View.VISIBLE
        binding.errorLayout.retryView.visibility = View.GONE
        viewModel.launch { viewModel.loadTab() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.tabs?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.tabs?.onResume()
    }

    class PagerTabListener(private val viewPager: ViewPager): TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
           if(tab == null) return
            // Tab index equals page index because setupWithViewPager builds the tabs from the
            // adapter.
            viewPager.currentItem = tab.position
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

    // Behavior 1: only the current fragment is resumed
    class NewsPagerAdapter(fm: FragmentManager) :FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * After this list changes, a PagerAdapter needs notifyDataSetChanged to show the new
         * pages.
         */
        @JvmField
        var fragmentList: List<StringPair>? = null

        override fun getCount(): Int {
            // A null list gives zero pages.
            return fragmentList?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            // Three pairs give three pages; position 2 builds its NewsFragment from the third
            // pair.
            return NewsFragment.newInstance(fragmentList?.get(position))
        }


    }

}
