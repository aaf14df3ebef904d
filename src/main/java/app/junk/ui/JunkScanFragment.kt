/*
 * Drives a junk-scan scene screen: it reads a list of app size entries stored in FragmentHolder,
 * gives it to JunkViewModel, and shows the running byte total as number and unit text. The
 * activity-scoped ScenesViewModel owns the Lottie animation and task running. Each of doWork,
 * doAnimation and doCancel first sets the visibility of the size views, then hands the complete
 * consumer to an animation call. resultCallback hears every onShowChanged call, including the one
 * made when the looped animation finishes after the last task.
 */
package app.junk.ui

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.common.ScenesFragmentJunkBinding
import app.crash.report.FragmentShower
import app.model.data.Consumer
import app.res.LayoutRes
import app.res.ResourceIds
import app.text.builder.concat.StringConcat
import app.ui.base2.BaseViewModel
import com.base.core.app.ui.fragment.FragmentHolder
import app.util.file.FileUtils
import com.uikit.text.span.util.HighlightUtil
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.LottieFragment
import scenes.adloading.ScenesViewModel
import scenes.adloading.SceneViewModelFactory as ScenesViewModelFactory
import scenes.adloading.task.TaskFragment

class JunkScanFragment : LottieFragment<ScenesFragmentJunkBinding, ScenesViewModel>() {

    companion object {
        init {
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 165)
        }
    }

    /**
     * Set by the host; while it is null, show changes are dropped.
     */
    var resultCallback: Consumer<Boolean>? = null
    override fun onShowChanged(show: Boolean) {
        resultCallback?.accept(show)
    }

    val junkViewModel: JunkViewModel by lazy {
        ViewModelProvider(this, JunkViewModelFactory()).get(JunkViewModel::class.java)
    }

    /**
     * Scoped to the activity, so any fragment of that activity asking for ScenesViewModel through
     * this provider gets the same instance.
     */
    override fun getViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun getLayoutId(): Int =
        LayoutRes.scenes_fragment_junk


    override fun initData() {
        val tag = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 35)
        // The safe cast gives null when nothing is stored under the tag or the value is not a
        // List, and that null goes to setItems as is; the element type is not checked at runtime.
        val list = FragmentHolder.instance?.get(tag) as? List<app.model.data.AppSizeInfo>
        junkViewModel.setItems(list)
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; one byte count
        // feeds both the number and the unit text.
        junkViewModel.totalBytesData.observe(viewLifecycleOwner) {
            (mBinding as ScenesFragmentJunkBinding).run {
                sizeText.text = FileUtils.formatNumber(it)
                unitText.text = FileUtils.sizeUnit(it)
            }
        }
    }

    override fun initView() {
        (mBinding as ScenesFragmentJunkBinding).run {
            headerLayout.headerText.text = HighlightUtil.highlight(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 205),
                    arrayOf<String>(), Color.parseColor(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 24)))
            (mModel as ScenesViewModel).adLoaded.observe(this@JunkScanFragment, VisibilityObserver<Any>(this@JunkScanFragment))
            toolbarLayout.toolbarContainer.setBackgroundResource(android.R.color.transparent)
            toolbarLayout.toolbar.title = (mModel as ScenesViewModel).getSceneConfig().sceneName
            toolbarLayout.toolbar.navigationIcon = null
        }
    }

    override fun doCancel(complete: Consumer<Boolean>) {
        (mBinding as ScenesFragmentJunkBinding).run {
            sizeText.visibility = View.GONE
            unitText.visibility = View.GONE
            sizeHintView.visibility = View.GONE
        }


        // Number and unit are joined with nothing between them; the result is used only when
        // shouldShowSize is true.
        val size = FileUtils.formatNumber(junkViewModel.totalBytes) + FileUtils.sizeUnit(junkViewModel.totalBytes)
        val config = (mModel as ScenesViewModel).getSceneConfig()
        config.description = if (ScenesManager.getInstance().shouldShowSize()) {
            val builder = StringBuilder()
            StringConcat.appendDecoded(byteArrayOf(), 28, builder, size)
            StringConcat.buildDecoded(byteArrayOf(), 158, builder)
        } else {
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 239)
        }

        (mModel as ScenesViewModel).run {
            playSceneAnimation((mBinding as ScenesFragmentJunkBinding).lottieView, complete)
        }

    }

    override fun doWork(complete: Consumer<Boolean>) {
        (mBinding as ScenesFragmentJunkBinding).run {
            sizeText.visibility = View.VISIBLE
            unitText.visibility = View.VISIBLE
            sizeHintView.visibility = View.VISIBLE
        }


        val vm = mModel as ScenesViewModel
        // The complete consumer goes to the looping animation, not to the finishing one below.
        vm.loopSceneAnimation(view = (mBinding as ScenesFragmentJunkBinding).lottieView, complete)

        vm.runTask(junkViewModel.buildTabs(),
                resultConsumer = { total, index, _ ->
                    // Play the closing animation once the last task has run
                    if (index!! >= total!! - 1) {
                        // index and total are force-unwrapped, so a null from runTask throws here;
                        // with total 3, only index 2 or higher finishes the loop. The result goes
                        // through onShowChanged to resultCallback, not to complete.
                        vm.finishLoopAnimation((mBinding as ScenesFragmentJunkBinding).lottieView, Consumer { onShowChanged(it) })
                    }
                })
    }

    override fun doAnimation(complete: Consumer<Boolean>) {
        (mBinding as ScenesFragmentJunkBinding).run {
            sizeText.visibility = View.GONE
            unitText.visibility = View.GONE
            sizeHintView.visibility = View.GONE
        }


        // The returned tabs are ignored; the call only runs before TaskFragment is placed in
        // task_layout with an empty tag.
        junkViewModel.buildTabs()
        FragmentShower.shared.showFragment(childFragmentManager, TaskFragment(), ResourceIds.task_layout, "")
        val vm = mModel as ScenesViewModel
        vm.showSceneAnimation((mBinding as ScenesFragmentJunkBinding).lottieView, complete)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
