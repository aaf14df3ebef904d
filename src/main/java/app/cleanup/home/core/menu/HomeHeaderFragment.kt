/*
 * Drives the home header from a delete queue created in initData. Each result on the queue's
 * pending LiveData is stored in config, its retries are copied into viewState, and its callback
 * snapshot goes to updateHeader, which switches between the scan panel and a result panel with a
 * hint overlay. One click listener on the scan button, result panel and prompt text branches on
 * viewState. It stops the queue's running task, hands the collected AppSizeInfo children to
 * ShareDataHolder and opens scene 10, or requests permission and registers the queue with
 * TaskRegistry. restoreHeader undoes what updateHeader shows.
 */
package app.cleanup.home.core.menu

import android.content.pm.PackageManager
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import app.context.global.AppContextHolder as AppContext
import app.ui.base2.BaseBindingFragment
import app.ui.base2.BaseViewModel
import app.permission.request.navigateToPath
import app.permission.request.navigateWithExtra
import app.permission.request.setDebouncedClickAction
import app.permission.request.setDebouncedClickListener
import app.guide.AnimationOverlay
import app.cleanup.home.core.R
import app.cleanup.home.core.databinding.CleanupFragmentHomeHeaderBinding
import app.cleanup.home.menu.HomeSceneViewModel
import app.cleanup.home.menu.HomeViewModelFactory
import app.dialog.PermissionHelper
import app.model.data.Config
import app.model.data.ListItem as JunkGroup
import app.model.data.AppSizeInfo
import app.model.data.ListItem
import app.model.data.Snapshot
import app.adapt.files.DeleteQueue
import app.cache.tasks.TaskRegistry
import app.cache.tasks.type
import app.media.source.mediastore.AppListTask
import app.guard.call.core.impl.CallProxy
import cipher.strings.StringCipher
import com.base.core.app.ui.fragment.FragmentHolder as ShareDataHolder
import app.base.core.di.component.holder.AppComponentHolder.baseAppComponent
import app.util.file.FileUtils as SizeFormatter
import app.debug.support.AppLifecycleDispatcher
import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import support.strings.StringDecoder

/**
 * 主页头部 Fragment
 * 在扫描面板和结果面板之间切换
 *
 * 状态：
 *   -1 = 初始状态，点击时申请权限并启动删除队列
 *   101 = 点击时停止删除队列
 *   102 = 点击时带上结果列表进入清理
 */
class HomeHeaderFragment :
    BaseBindingFragment<CleanupFragmentHomeHeaderBinding, HomeSceneViewModel>() {

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_home_header

    // 头部动画
    private var animator: BaseAnimator? = null

    // 提示浮窗，首次使用时创建
    private val overlayLazy = lazy { AnimationOverlay() }
    /**
     * The lazy delegate builds the AnimationOverlay only on first access, from restoreHeader or
     * the layout callback in updateHeader.
     */
    private val overlay: AnimationOverlay get() = overlayLazy.value

    // 当前显示的提示视图，恢复头部时移除
    private var pendingAnchorView: View? = null

    /**
     * The click listener branches on this value. It starts at -1, is overwritten with
     * result.retries on each queue emission, and is forced back to -1 by updateHeader when the
     * total is zero.
     */
    private var viewState = -1
    /**
     * Holds the latest queue result. It stays null until the first emission, and the guide button
     * and the 102 branch read it.
     */
    var config: Config? = null

    var deleteQueue: DeleteQueue? = null

    /**
     * Because the ViewModel is scoped to the activity, fragments of the same activity share one
     * HomeSceneViewModel.
     */
    override fun getViewModel(): HomeSceneViewModel =
        ViewModelProvider(requireActivity(), HomeViewModelFactory()).get(HomeSceneViewModel::class.java)

    override fun initData() {
        val initialTasks = mutableListOf<AppListTask>().apply {
            add(AppListTask())
        }
        // The queue starts with a single AppListTask at priority 1 and no callback.
        val builder = DeleteQueue.Builder()
        builder.setPriority(1)
        builder.setItems(initialTasks)
        builder.callback = null
        // The fragment is the lifecycle owner, so emissions arrive only while it is active. config
        // and viewState are set before updateHeader runs, so the click listener never sees a
        // header out of step with its state.
        deleteQueue = DeleteQueue(builder)
            .also { it.pending.observe(this) { result -> config = result; viewState = result.retries; updateHeader(result.callback) } }

        AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 191))
        // 通过 post 确保视图布局完成后再判断权限
        mBinding.helpIcon.post {
            val activity = requireActivity()
            // When the permission check passes, the queue is registered at once. Otherwise the
            // header is reset and the clean button gets a decoded label instead.
            if (ContextCompat.checkSelfPermission(activity, StringCipher.decode(byteArrayOf(), 149))
                == PackageManager.PERMISSION_GRANTED
            ) {
                deleteQueue?.let { TaskRegistry.getInstance().register(it) }
            } else {
                restoreHeader()
                mBinding.cleanButton.text = StringDecoder.decode(byteArrayOf(), 53)
            }
        }
    }

    override fun initView() {
        // 工具栏
        mBinding.toolbarLayout.toolbar.apply {
            setNavigationIcon(null)
            title = AppContext.getAppContext().getText(R.string.app_name)
            setTitleTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 196)))
        }
        mBinding.helpIcon.apply {
            setDebouncedClickAction(this) {
                AppLifecycleDispatcher.logEvent(StringCipher.decode(byteArrayOf(), 123))
                navigateToPath(requireContext(), StringCipher.decode(byteArrayOf(), 5))
            }
            // The click handler is attached, but the icon starts hidden, so the handler runs only
            // if the icon is later made visible.
            visibility = View.GONE
        }

        mBinding.guideButton.apply {
            setDebouncedClickAction(this) {
                val list = ArrayList<JunkGroup>()
                // The entries of the latest result are copied here. With no result the list is
                // empty, yet it is still stored and navigation still happens.
                config?.callback?.entries?.forEach { entry ->
                    list.add(entry)
                }
                val context = requireContext()
                // The shared holder is created on demand so the put below never hits a null
                // instance.
                if (ShareDataHolder.instance == null) {
                    ShareDataHolder.instance = ShareDataHolder()
                }
                val holder = ShareDataHolder.instance!!
                holder.put(StringCipher.decode(byteArrayOf(), 51), list)
                navigateToPath(context, StringCipher.decode(byteArrayOf(), 52))
            }
        }

        // 扫描按钮 + 结果面板 + 提示文本
        setDebouncedClickListener(mBinding.scanButton, clickListener)
        setDebouncedClickListener(mBinding.resultPanel, clickListener)
        setDebouncedClickListener(mBinding.promptText, clickListener)
    }

    override fun onCreateRootView(inflater: LayoutInflater, parent: ViewGroup?): View {
        // The base inflation runs first so mBinding is ready for the toolbar and settings-icon
        // setup that follows.
        val rootView = super.onCreateRootView(inflater, parent)
        mBinding.toolbarLayout.statusBar.setBackgroundResource(android.R.color.transparent)

        mBinding.toolbarLayout.toolbar.apply {
            setNavigationIcon(null)
            title = AppContext.getAppContext().getText(R.string.app_name)
            setTitleTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 219)))
        }
        setDebouncedClickAction(mBinding.settingIcon) {
            val key = StringCipher.decode(byteArrayOf(), 231)
            // The same decoded key is passed to newParams and stored again under a second decoded
            // key before the params are dispatched with AppLifecycleDispatcher.
            val data = CallProxy.newParams(byteArrayOf(), 68, key)
            data.put(StringCipher.decode(byteArrayOf(), 113), key)
            CallProxy.dispatch(byteArrayOf(), 53, AppLifecycleDispatcher, data)
            navigateWithExtra(
                requireContext(),
                StringDecoder.decode(byteArrayOf(), 44),
                StringDecoder.decode(byteArrayOf(), 127)
            )
        }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 清除扫描按钮的动画
        mBinding.scanButton.clearAnimation()
    }

    /** 恢复扫描面板到初始状态 */
    fun restoreHeader() {
        mBinding.apply {
            scanPanel.visibility = View.VISIBLE
            resultPanel.visibility = View.GONE
            headerBackground.background = ContextCompat.getDrawable(requireContext(), R.drawable.img_home_top_bg)
        }
        // Cancelling the animator and removing the anchored overlay view keeps a hint from
        // outliving the result panel. Clearing the reference makes a second call a no-op for the
        // overlay.
        animator?.cancel()
        // 移除之前显示的提示视图
        overlay.removeFromParent(pendingAnchorView)
        pendingAnchorView = null
    }

    // ========== 事件处理 ==========

    /** 扫描按钮、结果面板和提示文本共用的点击监听器 */
    private val clickListener = View.OnClickListener {
        // Only retries values of 101 or 102 select a special branch. Any other value, including
        // the initial -1, falls through to the permission path.
        when (viewState) {
            101 -> {
                // 停止正在运行的删除队列
                val queue = deleteQueue
                if (queue != null) {
                    val registry = TaskRegistry.getInstance()
                    // The running task is looked up by the queue's type. Clearing its running flag
                    // signals it to stop, and nothing happens if no task is registered under that
                    // type.
                    val running = registry.pendingTasks[queue.type]
                    if (running != null) {
                        running.running.set(false)
                    }
                }
            }

            102 -> {
                if (it == mBinding.cleanButton) {
                    AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 247))
                } else if (it == mBinding.resultPanel) {
                    AppLifecycleDispatcher.logEvent(StringCipher.decode(byteArrayOf(), 79))
                }

                // This local list collects the AppSizeInfo children and shadows the config
                // property, which is why the property is read as this.config just below.
                val config = ArrayList<AppSizeInfo>()
                var j = 0L
                val list = this.config?.callback?.entries
                list?.forEach { item ->
                    j += item.count
                    item.children?.let { config.addAll(it) }
                }
                // The counts are summed across entries. For example, counts 0 and 0 give j = 0 and
                // the click is ignored, while counts 3 and 2 give j = 5, so the children are
                // shared and scene 10 opens.
                if (j <= 0) return@OnClickListener
                val context = requireContext()
                if (ShareDataHolder.instance == null) {
                    ShareDataHolder.instance = ShareDataHolder()
                }
                val holder = ShareDataHolder.instance!!
                holder.put(StringDecoder.decode(byteArrayOf(), 209), config)
                ScenesManager.getInstance().openScene(context, 10)
            }

            else -> {
                if (it == mBinding.cleanButton) {
                    AppLifecycleDispatcher.logEvent(StringCipher.decode(byteArrayOf(), 83))
                } else if (it == mBinding.resultPanel) {
                    AppLifecycleDispatcher.logEvent(StringCipher.decode(byteArrayOf(), 237))
                }
                val activity = requireActivity()
                // The queue is registered only inside the callback when permission is granted. A
                // denial leaves the header unchanged.
                PermissionHelper.requestPermission(activity) { granted ->
                    if (granted) {
                        deleteQueue?.let { queue -> TaskRegistry.getInstance().register(queue) }
                    }
                }
            }
        }
    }

    // ========== 核心业务方法 ==========
    private fun updateHeader(snapshot: Snapshot?) {
        // snapshot.version serves as the total size, and a null snapshot counts as 0.
        val totalSize = snapshot?.version ?: 0L
        if (totalSize == 0L) {
            // ===== 无结果：恢复为扫描面板 =====
            viewState = -1
            restoreHeader()
        } else {
            // ===== 有结果：显示结果面板和红色背景 =====
            mBinding.apply {
                scanPanel.visibility = View.GONE
                resultPanel.visibility = View.VISIBLE
                headerBackground.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.img_home_top_red_bg)

                cleanButton.text = StringDecoder.decode(byteArrayOf(), 28)
                guideButton.text = StringCipher.decode(byteArrayOf(), 185)
                val formatter = SizeFormatter
                // The same total feeds formatNumber for the number and sizeUnit for its unit.
                sizeText.text = formatter.formatNumber(totalSize)

                countText.text = formatter.sizeUnit(totalSize)

                animator?.cancel()
            }
            // 清理按钮布局完成后显示提示浮窗
            mBinding.cleanButton.doOnLayout {
                overlay.removeFromParent(pendingAnchorView) // 先移除之前的浮窗
                // Both offsets are dp converted to pixels, with 0.5 added before truncation. At
                // density 3.0 they give (-150 + 0.5).toInt() = -149 and (30 + 0.5).toInt() = 30.
                // The returned view is kept so the next call or restoreHeader can remove it.
                pendingAnchorView = overlay.showOver(
                    mBinding.headerBackground,
                    mBinding.cleanButton,
                    (CallProxy.displayMetrics(byteArrayOf(), 149, baseAppComponent.context().resources)
                        .density * -50.0f + 0.5f).toInt(),
                    (CallProxy.displayMetrics(byteArrayOf(), 149, baseAppComponent.context().resources)
                        .density * 10.0f + 0.5f).toInt(),
                    150f
                )
            }
        }
    }
}
