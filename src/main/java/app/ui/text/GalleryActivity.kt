/*
 * Shows one album's photos in two horizontal strips, thumbnails below and large previews above,
 * both fed from the items list that the view model's recentItems fills. Scrolling one strip drives
 * the other through the scroll listeners and updatePosition. Swiping a preview calls selectItem,
 * which queues a removal job on an IO coroutine; errorReporter and resetDrag handle the outcome
 * afterwards.
 */
package app.ui.text

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.adapter2.GalleryPreviewAdapter2
import app.cleanup.adapter2.RecycledGalleryAdapter
import app.cleanup.dialog.AlbumDialogFragment
import app.gallery.job.recycled.MediaRemover as RemoveJob
import app.gallery.swipe.view.ItemSwipeCallback
import app.gallery.ui.ActionClickListener
import app.gallery.ui.AdapterListObserver
import app.gallery.ui.GalleryLayouts
import app.gallery.ui.ItemClickListener
import app.gallery.ui.ItemSelectHandler
import app.gallery.ui.ItemSelectListener
import app.gallery.ui.RemoveStatusHandler
import app.gallery.ui.ScrollSyncListener
import app.gallery.ui.ScrollSyncListener2
import app.gallery.ui.binding.ActivityGalleryBinding
import app.gallery.ui.binding.IncludeGalleryPreviewBinding
import app.gallery.viewmodel.GalleryRepository
import app.gallery.viewmodel.ItemsViewModel
import app.model4.TrackEntry
import app.storage.util.ScopeLauncher
import app.task.queue2.SerialTaskQueue
import app.task.queue2.Task
import app.ui.base2.BaseBindingActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.gallery.view.GalleryLayoutManager
import core.adapter.CacheFileLocator
import kotlin.jvm.internal.Ref

/**
 * The gallery: the device's photos of one album, large above and as thumbnails below; a photo swiped away is
 * kept in the recycle bin and removed from the device.
 */
class GalleryActivity : BaseBindingActivity<ActivityGalleryBinding, ItemsViewModel>() {

    enum class GalleryDrag { THUMBNAIL, PREVIEW }

    /**
     * One list shared by both adapters; each recentItems update replaces its whole content.
     */
    val items = mutableListOf<TrackEntry>()
    /**
     * refreshCount shows countText only while this list is non-empty.
     */
    val removedItems = mutableListOf<TrackEntry>()
    var albumDialog: AlbumDialogFragment? = null
    /**
     * Runs once on the next activity result and is then cleared.
     */
    var errorReporter: (() -> Unit)? = null
    var dragState = GalleryDrag.THUMBNAIL

    /**
     * Two adapters over the same list: thumbnails in binding.recyclerView and previews in
     * previewBinding.recyclerView.
     */
    val thumbAdapter = CacheFileLocator()
    val previewAdapter = CacheFileLocator()
    val previewBinding: IncludeGalleryPreviewBinding
        get() = binding.previewLayout
    /**
     * Set in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var currentTab: GalleryLayoutManager

    /**
     * Shared by every selectItem call, so all removal jobs go into this one queue.
     */
    private val removeQueue = SerialTaskQueue()

    override fun getLayoutId() = GalleryLayouts.cleanupx_activity_gallery

    override fun setupState(bundle: Bundle?) {
    }

    /**
     * Keyed on this activity, so the same ItemsViewModel survives configuration changes; the
     * factory is used only when it is first created.
     */
    override fun createViewModel(): ItemsViewModel =
        ViewModelProvider(this, ItemsViewModel.ItemsViewModelFactory(GalleryRepository()))
            .get(ItemsViewModel::class.java)

    override fun initViews() {
        // Item types are registered before the adapters are attached to their lists.
        thumbAdapter.register(TrackEntry::class.java, RecycledGalleryAdapter().apply {
            onItemClickListener = ItemSelectListener(this@GalleryActivity)
        })
        previewAdapter.register(TrackEntry::class.java, GalleryPreviewAdapter2())
        currentTab = GalleryLayoutManager(this)
        binding.recyclerView.layoutManager = currentTab
        binding.recyclerView.adapter = thumbAdapter
        previewBinding.recyclerView.layoutManager = GalleryLayoutManager(this).apply { onItemClickListener = ItemClickListener }
        previewBinding.recyclerView.adapter = previewAdapter
        ItemTouchHelper(ItemSwipeCallback(ItemSelectHandler(this), {})).attachToRecyclerView(previewBinding.recyclerView)

        // A page is the screen's width, a thumbnail 72dp: scrolling one strip moves the other by that ratio.
        val ratio = resources.displayMetrics.run { widthPixels / (72 * density) }
        // For example, a width of 1080 px at density 3 gives 1080 / 216 = 5, so one preview page
        // matches five thumbnails.
        binding.recyclerView.addOnScrollListener(
            ScrollSyncListener(this, Ref.FloatRef().apply { element = ratio }, Ref.FloatRef())
        )
        previewBinding.recyclerView.addOnScrollListener(
            ScrollSyncListener2(this, Ref.IntRef(), Ref.FloatRef().apply { element = ratio }, Ref.FloatRef())
        )
        binding.albumView.setOnClickListener(ActionClickListener(this))
        binding.recycledView.setOnClickListener {
            // Opens the recycle-bin page by its route path.
            ARouter.getInstance().build("/gallery/recycled").navigation(this)
        }

        viewModel.otherItems.observe(this, AdapterListObserver(this))
        viewModel.recentItems.observe(this) {
            items.clear()
            items.addAll(it)
            // Clamps selectedPosition to the new list before the adapters are updated.
            refreshItems()
            thumbAdapter.updateItems(items)
            previewAdapter.updateItems(items)
        }
        viewModel.getBuckets(this)
        // Int.MIN_VALUE as text selects every photo, not one album.
        loadBucket(Int.MIN_VALUE.toString())
    }

    /** Lists the photos of one album (its bucket id; [Int.MIN_VALUE] for all of them). */
    fun loadBucket(bucketId: String) {
        // Loads the first page of up to 500 photos; a missing type extra becomes the empty string.
        viewModel.getMediaData(this, bucketId, 0, PAGE_SIZE, intent.getStringExtra(EXTRA_TYPE).orEmpty())
    }

    fun updatePosition(position: Int) {
        viewModel.selectedPosition = position
        previewBinding.recyclerView.scrollToPosition(position)
    }

    fun syncScroll(position: Int) {
        // NO_POSITION (-1) means no item settled under the scroll, so the selection stays.
        if (position != RecyclerView.NO_POSITION) updatePosition(position)
    }

    /** Removes the photo from the device, keeping a copy in the recycle bin (off the main thread: it copies the file). */
    fun selectItem(item: TrackEntry) {
        // removeQueue.enqueue is called from the IO coroutine; RemoveStatusHandler receives this
        // photo's result.
        ScopeLauncher.launchIO { removeQueue.enqueue(RemoveJob(Task.Holder(item), this, RemoveStatusHandler(this, item))) }
    }

    /** Shows the photo again after its removal was refused. */
    fun resetDrag(item: TrackEntry) {
        // Rebinds that photo's row so the swiped-away preview is drawn again.
        previewAdapter.notifyItemChanged(items.indexOf(item))
    }

    fun refreshItems() {
        // For example, with 3 items and a selection of 7 it becomes 2; with no items the range is
        // 0..0, so it becomes 0.
        viewModel.selectedPosition = viewModel.selectedPosition.coerceIn(0, maxOf(items.size - 1, 0))
    }

    fun refreshCount() {
        binding.countText.visibility = if (removedItems.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        errorReporter?.invoke()
        // Cleared so that a later result does not report again.
        errorReporter = null
    }

    companion object {
        const val EXTRA_TYPE = "type"
        private const val PAGE_SIZE = 500

        /**
         * Companion forwarders for code that holds the activity rather than calling it directly.
         */
        fun selectItem(gallery: GalleryActivity, item: TrackEntry) = gallery.selectItem(item)

        fun refreshItems(gallery: GalleryActivity) = gallery.refreshItems()
    }
}
