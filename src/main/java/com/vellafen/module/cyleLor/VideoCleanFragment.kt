/*
 * Builds a two-page video cleanup screen and acts on the items currently held by ItemSelector.
 * initView fills a view pager with two CleanupMediaFragment pages made from TabHelper tab ids,
 * gives each page tab a custom view and wires two buttons. The clean button logs an event and
 * opens a TabHelper dialog whose first callback shows loading and runs VideoLoadRunnable. The
 * confirm button runs three StepRunner steps in order: store each selected path through
 * VideoStore, show a second loading text, then hide loading. Event categories come from the shared
 * PageViewModel's pageIndex.
 */
package com.vellafen.module.cyleLor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.cleanup.R
import com.app.cleanup.databinding.VideoCleanBinding
import app.context.global.AppContextHolder
import app.ui.base2.BaseBindingFragment
import app.tabs.TabPagerAdapter
import app.storage3.TabHelper
import app.gallery.removal.queue.MediaRemover
import app.cleanup.junk.classify.report.ReportHelper
import app.selection.ItemSelector
import app.cylelor.ui.CleanActionFourLambda
import app.cylelor.ui.CleanActionOneLambda
import app.cylelor.ui.CleanStateAction
import app.cylelor.ui.CleanupMediaFragment
import app.cylelor.ui.HideVideoCleanLambda
import app.cylelor.ui.TabSelectionListener
import app.cylelor.ui.VideoCleanEmptyObserver
import app.cylelor.ui.VideoCleanObserver
import app.cylelor.ui.VideoLoadRunnable
import com.app.feature.ui.VideoPageChangeListener
import app.page.viewmodel.PageViewModel
import app.data.media.VideoStore
import app.base.core.common.step.helper.StepRunner
import androidx.lifecycle.lifecycleScope
import com.vellafen.module.widget.TxTab
import app.util.text.codec.lookup.ResourceLookup
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o0OoOOo0.oOOo0o0.o00OOOO0

class VideoCleanFragment : BaseBindingFragment<VideoCleanBinding, PageViewModel>() {

    private var loadingTask: Runnable? = null
    var cleanViewModel: MediaRemover? = null
    var pendingCallback: (() -> Unit)? = null

    /**
     * Custom tab views indexed by pager page; standard is added first and pro second, so tabs[0]
     * and tabs[1] line up with pages 0 and 1.
     */
    private val tabs: MutableList<TxTab> = mutableListOf()
    /**
     * Despite its name this is a TabHelper; it supplies the tab id lists, the custom tab views and
     * the selection dialog.
     */
    private val stepRunner = TabHelper()

    companion object {
        // Accessors that return the fragment's mModel and mBinding; the fragment routes its own
        // access through them too.
        fun getCleanModel(it: VideoCleanFragment): PageViewModel {
            return it.mModel
        }

        fun getCleanBinding(it: VideoCleanFragment): VideoCleanBinding {
            return it.mBinding
        }

        // Page shown first when the view is built, the page holding the primary tab ids.
        private const val defaultTabIndex = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_video_clean
    }

    override fun getViewModel(): PageViewModel {
        // Scoped to the activity, so any fragment of the same activity asking for PageViewModel
        // gets this same instance and its pageIndex.
        return ViewModelProvider(requireActivity(), PageViewModel.PageViewModelFactory()).get(PageViewModel::class.java)
    }

    override fun initData() {
        // Both observers are tied to the fragment's lifecycle and receive this fragment to act on.
        ItemSelector.instance.selectedLiveData.observe(this, VideoCleanEmptyObserver(this))
        getCleanModel(this as VideoCleanFragment).results.observe(
            this,
            VideoCleanObserver(this)
        )
    }

    override fun initView() {
        val fragmentList = ArrayList<Fragment>()
        // The first page takes the primary tab ids with flag true, the second the secondary ids
        // with flag false.
        fragmentList.add(CleanupMediaFragment.newInstance(stepRunner.getTabIds(), true, o00OOOO0.ooO0OO0O(byteArrayOf(), 229)))
        fragmentList.add(CleanupMediaFragment.newInstance(stepRunner.getSecondaryTabIds(), false, o00OOOO0.ooO0OO0O(byteArrayOf(), 175)))
        getCleanBinding(this).viewPager.adapter =
            TabPagerAdapter(fragmentList, childFragmentManager)

        getCleanBinding(this).viewPager.addOnPageChangeListener(VideoPageChangeListener(this))

        getCleanBinding(this).tabLayout.addOnTabSelectedListener(TabSelectionListener())

        // This creates one tab per adapter page, so it must run before getTabAt below or the
        // custom views would have no tabs to attach to.
        getCleanBinding(this).tabLayout.setupWithViewPager(getCleanBinding(this).viewPager)

        // Two here, from the two fragments above; 0 if the adapter were absent, which skips the
        // loop.
        val tabCount: Int = getCleanBinding(this).viewPager.adapter?.count ?: 0

        val standardTitle = ResourceLookup.decode(byteArrayOf(), 31)
        val standardTabs = stepRunner.createTabItems(
            CleanActionOneLambda(this),
            CleanStateAction(this)
        )
        val standardTabLayout = stepRunner.createTabLayout(standardTitle, standardTabs)

        tabs.add(standardTabLayout)

        val proTitle = o00OOOO0.ooO0OO0O(byteArrayOf(), 9)
        val proTabs = stepRunner.createPairedTabItems(
            CleanActionFourLambda(this),
            HideVideoCleanLambda(this)
        )

        val proTabLayout = stepRunner.createTabLayout(proTitle, proTabs)
        tabs.add(proTabLayout)
        (0 until tabCount).forEach { index ->
            val tab = getCleanBinding(this).tabLayout.getTabAt(index)
            // getTabAt may return null, and such a tab keeps its default view.
            tab?.let {
                it.customView = tabs[index]
            }
        }

        // With only two pages, both stay attached while the other is shown.
        getCleanBinding(this).viewPager.offscreenPageLimit = 2
        getCleanBinding(this).viewPager.currentItem = defaultTabIndex

        getCleanBinding(this).cleanButton.setOnClickListener {
            // A null LiveData value counts as no selection, and an empty selection makes the tap
            // do nothing.
            val checked = ItemSelector.instance.selectedLiveData.value.orEmpty()
            if (checked.isEmpty()) return@setOnClickListener

            val section = getCleanModel(this).pageIndex
            val countText = checked.size.toString() + ResourceLookup.decode(byteArrayOf(), 46)
            val event = ResourceLookup.decode(byteArrayOf(), 184)
            // pageIndex 2 and 4 each have their own category; any other value, for example 0,
            // takes the default.
            val category = when (section) {
                2 -> o00OOOO0.ooO0OO0O(byteArrayOf(), 67)
                4 -> ResourceLookup.decode(byteArrayOf(), 162)
                else -> o00OOOO0.ooO0OO0O(byteArrayOf(), 228)
            }
            ReportHelper.logEventWithKey(event, category)

            // Receives the activity, the selection, two callbacks and a label; only the first
            // callback starts loading work, the second only logs.
            stepRunner.showTabDialog(
                requireActivity(),
                checked,
                {
                    val page = getCleanModel(this).pageIndex
                    val evt = o00OOOO0.ooO0OO0O(byteArrayOf(), 97)
                    val cat = when (page) {
                        2 -> o00OOOO0.ooO0OO0O(byteArrayOf(), 67)
                        4 -> ResourceLookup.decode(byteArrayOf(), 162)
                        else -> o00OOOO0.ooO0OO0O(byteArrayOf(), 228)
                    }
                    ReportHelper.logEventWithKey(evt, cat)
                    showLoading(o00OOOO0.ooO0OO0O(byteArrayOf(), 70))
                    // Called after showLoading so it applies to the loading state just shown.
                    setCanceledOnTouchOutside(false)
                    loadingTask = VideoLoadRunnable(this)
                    // Runs synchronously on the click thread right after being stored, not posted.
                    loadingTask!!.run()
                },
                {
                    val page = getCleanModel(this).pageIndex
                    val evt = o00OOOO0.ooO0OO0O(byteArrayOf(), 147)
                    val cat = when (page) {
                        2 -> o00OOOO0.ooO0OO0O(byteArrayOf(), 67)
                        4 -> ResourceLookup.decode(byteArrayOf(), 162)
                        else -> o00OOOO0.ooO0OO0O(byteArrayOf(), 228)
                    }
                    ReportHelper.logEventWithKey(evt, cat)
                },
                o00OOOO0.ooO0OO0O(byteArrayOf(), 38)
            )
        }

        getCleanBinding(this).confirmButton.setOnClickListener {
            val checked = ItemSelector.instance.selectedLiveData.value.orEmpty()
            if (checked.isEmpty()) return@setOnClickListener

            val section = getCleanModel(this).pageIndex
            val countText = checked.size.toString() + ResourceLookup.decode(byteArrayOf(), 80)
            val event = o00OOOO0.ooO0OO0O(byteArrayOf(), 238)
            val category = when (section) {
                2 -> o00OOOO0.ooO0OO0O(byteArrayOf(), 67)
                4 -> ResourceLookup.decode(byteArrayOf(), 162)
                else -> o00OOOO0.ooO0OO0O(byteArrayOf(), 228)
            }
            ReportHelper.logEventWithKey( event,  category)
            // Loading stays visible until the third step below hides it.
            showLoading(ResourceLookup.decode(byteArrayOf(), 255))
            setCanceledOnTouchOutside(false)

            // Each step resumes its continuation with true once its work is done.
            val runner = StepRunner(null)
            // Stores every selected item on the IO dispatcher, so the work is off the main thread.
            runner.addStep(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val callback = StepRunner.StepContinuation(continuation)
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        for (media in checked) {
                            // Each item's path must be non-null, since !! throws on null.
                            VideoStore().insertVideo(AppContextHolder.getAppContext(), media.path!!)
                        }
                        // A 2000 ms pause after the inserts, before the runner moves to the next
                        // step.
                        delay(2000L)
                        callback.resume(true)
                    }
                }
            })
            runner.addStep(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val callback = StepRunner.StepContinuation(continuation)
                    // No dispatcher is given, so lifecycleScope's main dispatcher runs this, and
                    // withContext(Main) makes sure showLoading is on the main thread.
                    viewLifecycleOwner.lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            showLoading(o00OOOO0.ooO0OO0O(byteArrayOf(), 3))
                        }
                        // The second loading text stays for 1000 ms, so the whole sequence takes
                        // about 3 seconds plus insert time.
                        delay(1000L)
                        callback.resume(true)
                    }
                }
            })
            runner.addStep(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val callback = StepRunner.StepContinuation(continuation)
                    // The final step has nothing to wait for, so it hides loading and resumes at
                    // once.
                    hideLoading()
                    callback.resume(true)
                }
            })
            // Runs in the fragment's lifecycleScope, while the steps launch their work in the
            // view's lifecycle scope.
            lifecycleScope.launch {
                runner.runAll()
            }
        }
    }

}
