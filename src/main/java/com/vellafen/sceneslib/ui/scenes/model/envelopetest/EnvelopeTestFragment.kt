/*
 * Shows a list of five SceneRank rows and runs pageModel.queryOptScene on each one, while ivStatus
 * spins until pageModel.progress reaches 100. State is split between two view models: pageModel is
 * scoped to the fragment and holds sceneList, progress, taskCount, startTime and isConnected,
 * while mModel is scoped to the activity and supplies the scene config and the RedPacketScene.
 * doWork posts the rows and starts the queries. The sceneList observer then attaches the adapter
 * and refreshes it. The progress observer stops the spinner and calls finishCallback. The wifi
 * observer keeps isConnected current, and isConnected decides what happens when a row's status
 * view is tapped.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.baselib.ui.BaseAdapter
import app.model.data.Consumer
import com.vellafen.sceneslib.R
import app.data.model.SceneRank
import app.async.callback.EnvelopeAnimationListener
import app.async.callback.EnvelopeFlagObserver
import com.vellafen.sceneslib.databinding.ScenesFragmentEnvelopeTestBinding
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.ScenesConstants
import app.cooling.function.RedPacketScene
import com.vellafen.sceneslib.ui.LottieFragment
import com.vellafen.sceneslib.ui.binder.SceneItemBinder
import scenes.adloading.ScenesViewModel
import scenes.adloading.SceneViewModelFactory as ScenesViewModelFactory
import app.dialog.LogHelper as ScenesLogger
import app.debug.support.AppLifecycleDispatcher
import com.uikit.text.span.util.HighlightUtil

@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : LottieFragment<ScenesFragmentEnvelopeTestBinding, ScenesViewModel>() {
    override fun getLayoutId(): Int = R.layout.scenes_fragment_envelope_test



    /**
     * Sets up the title text and colors, the toolbar, and the adLoaded observer. The RecyclerView
     * only gets its layout manager here; its adapter is attached later, on the first sceneList
     * emission.
     */
    override fun initView() {
        mBinding.includeTitle.tvTitle.apply {
            setTextColor(Color.parseColor(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 17)))
        }
        mBinding.includeTitle.tvSub.apply {
            setTextColor(Color.parseColor(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 139)))
        }
        val span = HighlightUtil.highlight(
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 49),
            arrayOf<String>(),
            Color.parseColor(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 221))
        )
        // Replaces any earlier title text with the highlighted span. The text color set above
        // still applies to characters the span does not cover.
        mBinding.includeTitle.tvTitle.text = span
        mModel.adLoaded.observe(
            this@EnvelopeTestFragment,
            EnvelopeFlagObserver(this@EnvelopeTestFragment)
        )
        mBinding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
        }
        mBinding.includeToolbar.toolbarLayout.setBackgroundResource(android.R.color.transparent)

        mBinding.includeToolbar.toolbar.apply {
            title = mModel.getSceneConfig().title
            navigationIcon = null
        }

    }

    /**
     * Uses the activity as the scope, so every fragment in the same activity that asks with this
     * factory shares this instance.
     */
    override fun getViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(
            ScenesViewModel::class.java
        )
    }

    /**
     * Scoped to this fragment and created on first access. It is separate from mModel, so page
     * state is not shared with other fragments.
     */
    val pageModel: EnvelopeTestViewModel by lazy {
        ViewModelProvider(this).get(
            EnvelopeTestViewModel::class.java
        )
    }

    private var itemBinder: SceneItemBinder? = null

    /**
     * Lazy on purpose. itemClickListener is declared below this property, so it is only
     * initialized after the constructor runs past here. Building the binder lazily, on first use
     * from the sceneList observer, guarantees the listener is already non-null when it is
     * captured. The binder is created first so it can be registered for SceneRank.
     */
    private val adapter by lazy {
        itemBinder = SceneItemBinder().apply {
            listener = this@EnvelopeTestFragment.itemClickListener
        }
        MultiTypeAdapter().apply {
            register(SceneRank::class, itemBinder!!)
        }
    }
    private val itemClickListener = object : BaseAdapter.OnItemClickListener<SceneRank> {
        override fun onItemClick(v: View, position: Int, o: SceneRank) {
            // Reacts only to taps on the tv_status view of rows whose code is negative. Offline,
            // it shows a toast. Online, it retries that one row, but only if sceneList already
            // holds a value.
            if (v.id == R.id.tv_status && o.code < 0) {
                if (!pageModel.isConnected) {
                    Toast.makeText(
                        requireContext(),
                        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 58),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    pageModel.sceneList.value?.let {
                        doOpenWechat(it, position)
                    }
                }
            }
        }
    }

    /**
     * Copies the list so that queryOptScene gets its own mutable instance. taskCount is set to 1
     * and startTime is reset so that this single retry is timed and counted as one task.
     */
    private fun doOpenWechat(it: List<SceneRank>, position: Int) {
        val list = it.toMutableList()

        val animation = createRotateAnimation()
        animation.setAnimationListener(
            EnvelopeAnimationListener(
                this
            )
        )
        mBinding.ivStatus.setAnimation(animation)
        pageModel.taskCount = 1
        pageModel.startTime = System.currentTimeMillis()
        pageModel.queryOptScene(list, position)
    }
    override fun onShowChanged(show: Boolean) {
    }

    /**
     * Builds five rows, each with weight 1 and -1 as its last constructor argument. postValue
     * delivers the list to observers later on the main thread, so the queries below may start
     * before the adapter shows the rows. taskCount becomes 5, one per queried index.
     */
    override fun doWork(callback: Consumer<Boolean>) {
        val list = arrayListOf<SceneRank>().apply {
            var scene = SceneRank(
                R.drawable.scenes_ic_envelope_wx,
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 34),
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 129),
                -1
            )
            scene.weight = 1
            add(scene)

            scene = SceneRank(
                R.drawable.scenes_ic_envelope_zfb,
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 67),
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 247),
                -1
            )
            scene.weight = 1
            add(scene)

            scene = SceneRank(
                R.drawable.scenes_ic_envelope_qq,
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 218),
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 124),
                -1
            )
            scene.weight = 1
            add(scene)

            scene = SceneRank(
                R.drawable.scenes_ic_envelope_dy,
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 50),
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 21),
                -1
            )
            scene.weight = 1
            add(scene)

            scene = SceneRank(
                R.drawable.scenes_ic_envelope_ks,
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 101),
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 151),
                -1
            )
            scene.weight = 1
            add(scene)
        }
        pageModel.sceneList.postValue(list)

        pageModel.startTime = System.currentTimeMillis()
        pageModel.taskCount = list.size
        list.forEachIndexed { index, _ ->
            pageModel.queryOptScene(list, index)
        }

    }

    /**
     * Attaches an endlessly repeating spinner with an empty listener. It reports true right away
     * instead of waiting for the animation to end.
     */
    override fun doAnimation(callback: Consumer<Boolean>) {
        val animation = createRotateAnimation()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
            }

        })
        mBinding.ivStatus.setAnimation(animation)
        callback.accept(true)
    }

    override fun doCancel(callback: Consumer<Boolean>) {
    }

    /**
     * Called only from the progress observer, once progress reaches 100. While it is null,
     * reaching 100 just logs the event and stops the spinner.
     */
    var finishCallback: Consumer<Boolean>? = null

    /**
     * Every observer here is bound to viewLifecycleOwner, so it stops receiving updates once the
     * view is destroyed.
     */
    override fun initObserver() {
        super.initObserver()

        ScenesConstants.getInstance()
            .wifiState
            .observe(viewLifecycleOwner, object : Observer<ConnectInfo> {
                override fun onChanged(info: ConnectInfo) {
                    ScenesLogger.log(
                        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 27),
                        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 229) + info
                    )
                    // Any network type other than NOT_CONNECTED counts as connected, and that
                    // value is used for the row retry check.
                    pageModel.isConnected =
                        info.networkType != ConnectInfo.NetworkType.NOT_CONNECTED
                }
            })
        pageModel.sceneList.observe(
            viewLifecycleOwner,
            {
                // The list posted by doWork is an ArrayList, so this cast holds for that path. The
                // same instance is handed to the RedPacketScene when mModel's scene is one, so
                // both sides see the same items.
                val mutableList = it as MutableList<SceneRank>
                (mModel.getScene() as? RedPacketScene)?.itemList = mutableList
                mBinding.rvList.apply {
                    // Attaches the lazy adapter only on the first emission. Later emissions just
                    // swap the items and refresh.
                    if (adapter == null) {
                        adapter = this@EnvelopeTestFragment.adapter
                    }
                }
                adapter.items = mutableList
                adapter.notifyDataSetChanged()
            }
        )
        pageModel.progress.observe(
            viewLifecycleOwner,
            {
                mBinding.tvProgress.text = "$it%"
                // For example, a value of 40 shows "40%" and sets the description text. A value of
                // 100 shows "100%", logs an event, cancels the spinner and calls finishCallback.
                if (it >= 100) {
                    AppLifecycleDispatcher.instance.logEvent(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 175))

                    mBinding.ivStatus.animation.cancel()

                    finishCallback?.accept(true)
                } else {
                    mBinding.tvDesc.text = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 170)
                }
            }
        )

    }

    /**
     * Spins from 0 to 360 degrees around the view's center, since 0.5 relative to itself is the
     * midpoint. Each turn takes 2000 ms and it repeats until cancelled. fillAfter keeps the last
     * frame after it stops.
     */
    private fun createRotateAnimation(): RotateAnimation {
        val rotateAnimation =
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 2000
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.fillAfter = true
        rotateAnimation.startOffset = 0
        return rotateAnimation
    }

    companion object {
        private val TAG = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 207)
    }
}
