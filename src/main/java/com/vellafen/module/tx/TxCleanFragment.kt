/*
 * Builds a junk-clean screen for one of two page types, 2 (the default) or 4, taken from the
 * fragment arguments. initData builds the header and clean-list containers, fills the
 * recommendation panel, creates a DeleteQueue for the page type, starts observing LiveData, and
 * calls requestPermissions last. requestPermissions looks among installed non-system apps for one
 * target package per page type. If that package is missing, it shows the header animation and
 * hides the clean list; if it is present, it logs and registers the task. EventBus registration
 * happens in initData and is undone in onDestroyView, and AppSizeInfoEvent refreshes list rows by
 * type.
 */
package com.vellafen.module.tx

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.core.di.component.holder.AppComponentHolder
import app.ui.base2.BaseBindingFragment
import app.model.data.AppSizeInfo
import app.modules.clean.task.CleanTask
import app.cache.tasks.TaskRegistry as CleanTaskManager
import app.adapt.files.DeleteQueue
import app.res.R
import app.modules.res.databinding.TaskItem
import scenes.landing.AbstractScenesPage as PopupInfoResponse
import app.clean.junk.ui.ItemsChangeCallback as CleanTaskCallback
import app.clean.junk.ui.JunkListObserver as CleanTaskObserver
import app.clean.junk.ui.CleanAction as ClickListenerFactory
import app.clean.junk.ui.CleanPanelToggle as HeaderProgressCallback
import app.clean.junk.ui.CleanItemClickAction as ItemCallback
import app.clean.junk.ui.CleanItemToggleAction as ItemToggleHandler
import app.clean.junk.ui.TxCleanObserver as RangesObserver
import app.modules.tx.container.BackClickListener
import app.cleanup.junk.view.JunkCleanupContainer
import app.cleanup.junk.view.JunkHeaderContainer
import app.model3.TypedValue2
import app.modules.tx.event.AppSizeInfoEvent
import app.page.viewmodel.ListViewModel
import app.debug.support.AppLifecycleDispatcher
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.module.viewContainer.RecommendViewContainer
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/mc/fragment/TX_CLEAN")
class TxCleanFragment : BaseBindingFragment<TaskItem, ListViewModel>() {

    lateinit var recommendContainer: RecommendViewContainer

    lateinit var cleanContainer: JunkCleanupContainer

    lateinit var cleanHeaderContainer: JunkHeaderContainer

    /**
     * This stays null unless pageType is 2 or 4, and then the register branch of
     * requestPermissions does nothing.
     */
    private var cleanTask: DeleteQueue? = null

    /**
     * The handled values are 2 and 4, and any other value takes the header branch in
     * requestPermissions.
     */
    var pageType = 2

    val listItems = arrayListOf<AppSizeInfo>()

    private fun requestPermissions() {
        // The fallback 2 applies only when arguments is null. If arguments exist but lack the key,
        // Bundle.getInt returns 0, so neither page branch below matches.
        pageType = arguments?.getInt(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 102)) ?: 2
        val context: Context = AppComponentHolder.baseAppComponent.context()
        // Collect the user-installed apps other than this one
        val apps: MutableList<PackageInfo> = ArrayList()
        val manager: PackageManager = context.packageManager
        // The list holds only the packages the platform makes visible to this app.
        val packages = manager.getInstalledPackages(0)
        for (item in packages) {
            if (item == null) {
                continue
            }
            // Entries without ApplicationInfo are skipped.
            val info = item.applicationInfo ?: continue
            // Updated system apps also carry FLAG_SYSTEM, so they are excluded along with
            // preinstalled ones and this app itself.
            if (
                item.packageName == context.packageName
                || (info.flags and ApplicationInfo.FLAG_SYSTEM) != 0
            ) {
                continue
            }
            apps.add(item)
        }
        // This becomes true only for pageType 2 or 4 when the matching package was collected, so
        // any other pageType falls through to the header path.
        var hasWeChat = false
        if (pageType == 2) {
            for (item in apps) {
                // The loop does not break on a match; later items cannot reset the flag, so the
                // result is the same.
                if (item.packageName == o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 116)) {
                    hasWeChat = true
                }
            }
        } else if (pageType == 4) {
            for (item in apps) {
                if (item.packageName == o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 194)) {
                    hasWeChat = true
                }
            }
        }

        if (!hasWeChat) {
            // Target app is not installed: show the header animation instead of the clean list
            val viewContainer = cleanHeaderContainer

            val binding = viewContainer.binding
            val animationView = binding.animationView
            // The animation is stopped and rewound so it restarts from frame zero each time this
            // branch runs.
            animationView.cancelAnimation()
            animationView.progress = 0.0f
            // Repeat mode and asset sources are set only when the view reports no current
            // animation.
            if (animationView.animation == null) {
                animationView.repeatCount = LottieDrawable.INFINITE
                animationView.repeatMode = LottieDrawable.RESTART
                // The image folder is set before setAnimation so image assets in the composition
                // resolve from it.
                animationView.imageAssetsFolder = viewContainer.animationConfig?.scheme
                animationView.setAnimation(viewContainer.animationConfig?.host)
            }

            viewContainer.binding.apply {
                titleView.text = viewContainer.animationConfig?.user
                headerContainer.visibility = View.GONE

                val toolbar = toolbarLayout.toolbar
                // A mode other than 4 or 2 leaves the toolbar's existing title.
                when (viewContainer.mode) {
                    4 ->
                        toolbar.title = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 198)
                    2 ->
                        toolbar.title = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 37)
                }
                toolbar.setNavigationOnClickListener(
                    BackClickListener(
                        toolbar
                    )
                )
            }
            // This shows the recommendation header and hides the clean list, the opposite of the
            // layout the target-present path uses.
            mBinding.headerContainer.visibility = View.VISIBLE
            mBinding.cleanRoot.visibility = View.GONE
            // The event parameters come from a three-way mapping of pageType: 2, 4, or anything
            // else.
            AppLifecycleDispatcher.instance.logEventWithParams(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 195),
                    o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oooO00o0(byteArrayOf(), 79, when (pageType) {
                        2 -> o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 67)
                        4 -> o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 162)
                        else -> o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 228)
                    }),
            )
        } else {
            // The task is copied to a local val so it can be used without re-reading the mutable
            // field.
            val task = cleanTask
            task?.let {
                Log.d(
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 183),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 4)
                )
                // The label here is chosen from task.priority rather than pageType, with the same
                // three-way mapping used in the header branch.
                val page = when (task.priority) {
                    2 -> o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 67)
                    4 -> o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 162)
                    else -> o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 228)
                }
                val params = o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oooO00o0(byteArrayOf(), 140, page)
                params.put(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 179), page)
                o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oO0O00OO(
                    byteArrayOf(), 139, AppLifecycleDispatcher.instance, params
                )
                // The task is handed to the shared registry only on this branch, so a missing
                // target app never registers it.
                CleanTaskManager.instance.register(task)
            }
        }
    }

    override fun initData() {
        // pageType is first set here and read again in requestPermissions.
        pageType = arguments?.getInt(
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 22)
        ) ?: 2

        // EventBus throws if the same subscriber registers twice, so this check keeps repeated
        // initData calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        cleanHeaderContainer =
                JunkHeaderContainer(requireActivity(), pageType, HeaderProgressCallback(this))
        cleanHeaderContainer.animationConfig = TxUiHelper.getUiConfig(pageType)

        // Clearing the container first stops a second initData from stacking header views.
        mBinding.adContainer.removeAllViews()
        mBinding.adContainer.addView(cleanHeaderContainer.view)

        cleanContainer =
            JunkCleanupContainer(
                    requireActivity(), ClickListenerFactory(this),
                    ItemToggleHandler(this), ItemCallback(this)
                )
        cleanContainer.pageType = pageType
        mBinding.cleanRoot.addView(cleanContainer.view)
        // The list has three fixed rows keyed 2, 3 and 4, each with a drawable and two strings.
        cleanContainer.childAdapter.items = (
            mutableListOf(
                TypedValue2(
                    2,
                    R.drawable.cleanup_icon_img,
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 179),
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 179)
                ),
                TypedValue2(
                    3,
                    R.drawable.cleanup_icon_video,
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 85),
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 213)
                ),
                TypedValue2(
                    4,
                    R.drawable.cleanup_icon_document,
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 137),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 217)
                )
            )
        )
        // The header and the list receive config from the same TxUiHelper.getUiConfig(pageType)
        // call.
        cleanContainer.cleanTaskMode = TxUiHelper.getUiConfig(pageType)

        recommendContainer = RecommendViewContainer(requireActivity())
        mBinding.headerContainer.addView(recommendContainer.view)
        // Up to the first recommended scenes of the current page
        val recommend = ScenesManager.instance.getScene(pageType)
        val list = ArrayList<PopupInfoResponse>()
        if (recommend != null) {
            // take(3) caps the ids at three; it never returns null, so the safe call below always
            // runs.
            val types: List<Number>? = recommend.pickSelectedIds().take(3)
            types?.forEach {
                // Ids with no matching scene are skipped, so the list can hold fewer than three
                // entries, or none when recommend is null.
                val scene = ScenesManager.instance.getScene(it.toInt())
                if (scene != null) {
                    list.add(scene)
                }
            }
        }

        recommendContainer.updateData(recommendContainer.context, list)

        // The observer uses the fragment as its lifecycle owner.
        mModel.ranges.observe(this, RangesObserver<app.model3.TimedBatch>(this))

        val callback = CleanTaskCallback()

        // For any other pageType cleanTask stays null, and no pending observer is attached.
        when (pageType) {
            4 -> cleanTask = CleanTask.createQQCleanClient(callback)
            2 -> cleanTask = CleanTask.createWeChartCleanClient(callback)
        }
        cleanTask?.apply {
            pending.observe(this@TxCleanFragment, CleanTaskObserver<app.model.data.Config>(this@TxCleanFragment))
        }

        // This must run last because it reads cleanHeaderContainer and cleanTask, which are
        // assigned above.
        requestPermissions()

    }

    override fun initView() {

    }

    /**
     * Unregistering here matches the registration in initData, so a later initData can register
     * again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN thread delivery is needed because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppSizeInfoEvent) {
        // This relies on cleanContainer having been assigned in initData.
        cleanContainer.refreshItemsOfType(event.type, event.value)
    }


    override fun getLayoutId(): Int = R.layout.cleanup_fragment_tencent_clean

    override fun getViewModel(): ListViewModel {
        // The factory-built ListViewModel is scoped to this fragment's viewModelStore, so it
        // survives configuration changes.
        return ViewModelProvider(viewModelStore, ListViewModel.ListViewModelFactory())
            .get(ListViewModel::class.java)
    }
}
