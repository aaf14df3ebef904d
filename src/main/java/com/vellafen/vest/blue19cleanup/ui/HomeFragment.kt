/*
 * Shows a home screen made of a header child fragment and four RecyclerView lists, all fed from
 * one HomeSceneViewModel state stream. initView gives each list its layout manager, and
 * initObserver then places the header fragment and subscribes to the state. Each state emission
 * attaches any adapter still missing, rebuilds every adapter's item list from the new data and
 * redraws it in full. Each adapter is built lazily on first access, and its binder gets a click
 * listener that holds both the fragment and that adapter.
 */
package com.vellafen.vest.blue19cleanup.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.base2.BaseBindingFragment
import app.ui.base2.BaseViewModel
import com.app.cleanup.main.R
import com.app.cleanup.main.databinding.CleanupFragmentHomeBinding
import app.cleanup.home.menu.HeaderItemClickListener
import app.cleanup.home.menu.HomeCardClickListener
import app.cleanup.home.core.menu.HomeHeaderFragment
import app.cleanup.home.menu.HomeItemClickListener
import app.cleanup.home.menu.HomeMenuClickHandler
import app.cleanup.home.menu.HomeSceneViewModel
import app.cleanup.home.menu.HomeViewModelFactory
import app.cleanup.home.menu.SceneMenuClickHandler
import com.app.cleanup.main.home.binder.AppsItemBinder
import com.app.cleanup.main.home.binder.CacheItemBinder
import com.app.cleanup.main.home.binder.ScenesItemBinder
import com.app.cleanup.main.home.binder.TrashItemBinder
import com.app.common.util.AppLogger
import app.crash.report.FragmentShower
import com.app.lib.entity.MediaItem
import app.data.model.Settings2
import com.app.lib.scene.model.Scene
import com.app.lib.ui.binder.CountItemBinder
import com.app.lib.ui.binder.MediaItemBinder
import app.scenes.tools.ToolsViewModel
import app.scenes.tools.ToolsViewModelFactory
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import support.strings.StringDecoder
import runtime.strings.EncryptedStrings

/**
 * ARouter registers the fragment under this path so it can be looked up and created by path rather
 * than by class.
 */
@Route(path = "/v_cl/fragment/home")
open class HomeFragment : BaseBindingFragment<CleanupFragmentHomeBinding, BaseViewModel>() {
    /**
     * MultiTypeAdapter picks a binder by item class, so every Settings2 item in this list is drawn
     * by ScenesItemBinder.
     */
    val scenesAdapter by lazy {
        val scenesAdapter = MultiTypeAdapter()
        val binder = ScenesItemBinder()
        binder.listener = HomeItemClickListener(this, scenesAdapter)
        scenesAdapter.register(Settings2::class, binder)
        scenesAdapter
    }
    /**
     * The span-size lookup in initView also reads this adapter's items by position.
     */
    val appsAdapter by lazy {
        val appAdapter = MultiTypeAdapter()
        val binder = AppsItemBinder()
        binder.listener = HomeMenuClickHandler(this, appAdapter)
        appAdapter.register(Settings2::class.java, binder)
        appAdapter
    }
    private val cacheAdapter by lazy {
        val cacheAdapter = MultiTypeAdapter()
        val binder = CacheItemBinder()
        binder.listener = HomeCardClickListener(this, cacheAdapter)
        cacheAdapter.register(Settings2::class.java, binder)
        cacheAdapter
    }
    val trashAdapter by lazy {
        val trashAdapter = MultiTypeAdapter()
        val binder = TrashItemBinder()
        binder.listener = SceneMenuClickHandler(this, trashAdapter)
        trashAdapter.register(Settings2::class.java, binder)
        trashAdapter
    }
    /**
     * Holds two row types: MediaItem rows, plus an Int count row that the observer appends at the
     * end.
     */
    val mediaAdapter by lazy {
        val mediaAdapter = MultiTypeAdapter()
        val binder = MediaItemBinder()
        binder.listener = HeaderItemClickListener(this, mediaAdapter)
        mediaAdapter.register(MediaItem::class, binder)
        // The boxed Integer class is used because an Int stored in a List<Any> is a
        // java.lang.Integer at runtime, so registering the primitive int class would not match it.
        mediaAdapter.register(Int::class.javaObjectType, CountItemBinder())
        mediaAdapter
    }
    /**
     * Scoped to the activity, so every fragment in the same activity that asks for ToolsViewModel
     * gets this same instance.
     */
    private val homeViewModel by lazy {
        ViewModelProvider(requireActivity(), ToolsViewModelFactory()).get(ToolsViewModel::class.java)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0

        init {
            EncryptedStrings.decode(byteArrayOf(), 75)
        }
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_home

    /**
     * Activity scope keeps the state alive when this fragment's view is recreated. The cast in
     * initObserver succeeds only when mModel is this HomeSceneViewModel.
     */
    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), HomeViewModelFactory()).get(HomeSceneViewModel::class.java)

    override fun initData() {
        AppLogger.log(StringDecoder.decode(byteArrayOf(), 67), EncryptedStrings.decode(byteArrayOf(), 216) + this)
    }

    /**
     * Shows the header fragment first and then observes with viewLifecycleOwner, so updates stop
     * once the view and its binding are destroyed.
     */
    override fun initObserver() {
        super.initObserver()
        AppLogger.log(EncryptedStrings.decode(byteArrayOf(), 121), StringDecoder.decode(byteArrayOf(), 226) + this)

        // Puts HomeHeaderFragment into content_layout with an empty tag.
        showChildFragment(HomeFragmentNumberCallback)
        (mModel as HomeSceneViewModel).state.observe(viewLifecycleOwner) { data ->
            val binding = mBinding as CleanupFragmentHomeBinding
            // An adapter is attached only on the first emission, and later emissions reuse it.
            if (binding.rvScenes.adapter == null) {
                binding.rvScenes.adapter = scenesAdapter
            }
            // A fresh list is built on each emission, and a null source leaves it empty rather
            // than failing. notifyDataSetChanged then redraws every row.
            scenesAdapter.items = mutableListOf<Any>().apply { data.items?.let { addAll(it) } }
            scenesAdapter.notifyDataSetChanged()

            if (binding.rvApps.adapter == null) {
                binding.rvApps.adapter = appsAdapter
            }
            appsAdapter.items = mutableListOf<Any>().apply { data.tags?.let { addAll(it) } }
            appsAdapter.notifyDataSetChanged()

            if (binding.rvTrash.adapter == null) {
                binding.rvTrash.adapter = trashAdapter
            }
            val documents = mutableListOf<Any>().apply { data.trashedItems?.let { addAll(it) } }
            // With trashedItems null or empty the list is GONE, so it takes no space. With any
            // entry it is VISIBLE.
            binding.rvTrash.visibility = if (documents.isEmpty()) View.GONE else View.VISIBLE
            trashAdapter.items = documents
            trashAdapter.notifyDataSetChanged()

            if (binding.rvMedia.adapter == null) {
                binding.rvMedia.adapter = mediaAdapter
            }
            // The count row is always added last, even when selectedItems is null. For example,
            // three selected items give four rows, with the count at position 3.
            mediaAdapter.items = mutableListOf<Any>().apply {
                data.selectedItems?.let { addAll(it) }
                add(data.totalCount)
            }
            mediaAdapter.notifyDataSetChanged()

            // Looks up the scenes of the listed items; the result is not kept.
            mutableListOf<Scene>().apply {
                data.items?.forEach { document ->
                    ScenesManager.getInstance().getScene(document.type)?.let {
                        add(it)
                    }
                }
                data.tags?.forEach { document ->
                    ScenesManager.getInstance().getScene(document.type)?.let {
                        add(it)
                    }
                }
            }
        }
    }

    /**
     * Layout managers are set here, before any state emission attaches adapters.
     */
    override fun initView() {
        AppLogger.log(StringDecoder.decode(byteArrayOf(), 200), EncryptedStrings.decode(byteArrayOf(), 82) + this)
        val binding = mBinding as CleanupFragmentHomeBinding
        binding.rvScenes.layoutManager = GridLayoutManager(context, 3)
        // The grid has 6 columns and each item spans 6 of them, so each row holds one item.
        binding.rvApps.layoutManager = GridLayoutManager(context, 6).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Every item spans the full row.
                override fun getSpanSize(position: Int): Int {
                    if (appsAdapter.items[position] !is Settings2) {
                        return 6
                    }
                    return 6
                }
            }
        }
        // The trash grid uses three columns, the same as the scenes grid.
        binding.rvTrash.layoutManager = GridLayoutManager(context, 3)
        // Without an explicit orientation, LinearLayoutManager stacks the media rows vertically.
        binding.rvMedia.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Open so a subclass can replace how the header is shown.
     */
    open fun showChildFragment(numberCallback: (Int) -> Unit) {
        AppLogger.log(StringDecoder.decode(byteArrayOf(), 159), StringDecoder.decode(byteArrayOf(), 90) + this)
        FragmentShower.showFragment(childFragmentManager, HomeHeaderFragment(), R.id.content_layout, "")
    }

}
