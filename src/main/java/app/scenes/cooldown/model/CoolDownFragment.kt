/*
 * Drives a cool-down scene screen built on a Lottie-based fragment, binding a progress counter
 * from CoolDownViewModel and the ad-loading state from ScenesViewModel. doAnimation, doWork and
 * doCancel each hand their callback to a scene animation call. doAnimation shows the counter, the
 * task panel and the intro animation. doWork loops the animation while the task list runs and ends
 * the loop on the last item. doCancel hides the counter and plays the closing animation. Both view
 * models come from the activity, so other fragments of that activity share their state.
 */
package app.scenes.cooldown.model

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.crash.report.FragmentShower
import app.landing.LayoutRes
import app.landing.ResourceIds
import app.landing.databinding.FragmentCoolDownBinding
import app.model.data.Consumer
import scenes.adloading.SceneViewModelFactory
import scenes.adloading.ScenesViewModel
import scenes.adloading.task.TaskFragment
import com.uikit.text.span.util.HighlightUtil as SpannableHelper
import com.vellafen.sceneslib.ui.LottieFragment

/**
 * 降温场景页
 */
class CoolDownFragment : LottieFragment<FragmentCoolDownBinding, ScenesViewModel>() {


    companion object

    /**
     * Casts the base class's binding on every access, so it only works while the base class holds
     * a FragmentCoolDownBinding.
     */
    private val binding: FragmentCoolDownBinding
        get() = mBinding as FragmentCoolDownBinding

    private val sceneModel: ScenesViewModel
        get() = mModel as ScenesViewModel

    /**
     * view的可见性变化回调
     */
    @JvmField
    var visibilityCallback: Consumer<Boolean>? = null

    /**
     * 布局id
     */
    override fun getLayoutId() = LayoutRes.scenes_fragment_cool_down

    /**
     * Created on first access and scoped to the activity, so the progress value outlives this
     * fragment's view.
     */
    val coolDownViewModel: CoolDownViewModel by lazy {
        ViewModelProvider(requireActivity(), CoolDownViewModelFactory()).get(CoolDownViewModel::class.java)
    }

    /**
     * Returns the activity-scoped instance, so repeated calls give the same object.
     */
    override fun getViewModel(): ScenesViewModel
            = ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(ScenesViewModel::class.java)


    /**
     * Forwards every show and hide change, and does nothing while visibilityCallback is null.
     */
    override fun onShowChanged(show: Boolean) {
        visibilityCallback?.accept(show)
    }

    override fun initData() {
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()

        // Tied to the view lifecycle so updates stop once the view is destroyed; a null progress
        // shows as the text "null".
        coolDownViewModel.progress.observe(
            viewLifecycleOwner,
            object : Observer<Any?> {
                override fun onChanged(it: Any?) {
                    val progress = it as Int?
                    binding.progressText.text = "${progress}"
                }
            }
        )
    }

    override fun initView() {
        val spannable = SpannableHelper.highlight(
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 62), arrayOf(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 145)),
            Color.parseColor(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 254))
        )
        //设置提示文案
        binding.adLoadingLayout.tipText.text = spannable
        // When the check passes, the ready text is shown; otherwise the whole ad-loading layout is
        // hidden, but only if that text was already visible, so a failing value hides the layout
        // only after a passing one.
        sceneModel.adLoaded.observe(this,
            object : Observer<Any?> {
                override fun onChanged(it: Any?) {
                    val aBoolean = it as Boolean?
                    if (o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oooOOO00(byteArrayOf(), 134, aBoolean)) {
                        binding.adLoadingLayout.adReadyText.visibility = View.VISIBLE
                    } else {
                        if (binding.adLoadingLayout.adReadyText.visibility == View.VISIBLE) {
                            binding.adLoadingLayout.root.visibility = View.INVISIBLE
                        }
                    }
                }
            })

        // 将toolbar的背景色设置为透明
        binding.toolbarLayout.toolbarContainer.setBackgroundResource(android.R.color.transparent)
        //设置toolbar的标题
        binding.toolbarLayout.toolbar.setTitle(sceneModel.getSceneConfig().title)
        // 将toolbar的返回按钮去除
        binding.toolbarLayout.toolbar.navigationIcon = null
    }

    override fun doCancel(callback: Consumer<Boolean>) {
        binding.progressText.visibility = View.GONE
        sceneModel.playSceneAnimation(binding.lottieView, callback)
    }

    override fun doWork(callback: Consumer<Boolean>) {
        // 开始动画
        sceneModel.loopSceneAnimation(binding.lottieView, callback)

        // 开始任务
        sceneModel.runTask(
            coolDownViewModel.getTaskData()
        ) { progress, index, success ->
            if ((index ?: 0) >= (progress ?: 0) - 1) {
                // Ends the loop once index reaches the last position: progress 5 ends at index 4,
                // and null values count as 0, so a null progress ends at once. visibilityCallback
                // is used in place of callback when set.
                sceneModel.finishLoopAnimation(binding.lottieView, visibilityCallback ?: callback)
            }
        }
    }

    override fun doAnimation(callback: Consumer<Boolean>) {
        binding.progressText.visibility = View.VISIBLE
        coolDownViewModel.getTaskData()
        // Adds a new TaskFragment to the task_layout container each time this runs, with an empty
        // tag.
        FragmentShower.showFragment(
            childFragmentManager,
            TaskFragment(),
            ResourceIds.task_layout,
            ""
        )
        sceneModel.showSceneAnimation(binding.lottieView, callback)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
