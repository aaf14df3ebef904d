/*
 * Shows a recycle-bin album's items as full-size pages, starting from the item that opened it.
 * start() puts the album path and the item in the intent. setupState reads the item back,
 * createViewModel builds the model over the gallery DAO, and initViews wires the pager and
 * observes the album's sorted items. items, position and selectedItem are public state that the
 * listeners given this activity can read and change.
 */
package app.gallery.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.cleanup.adapter2.GalleryPreviewAdapter
import app.data.model3.Bookmark
import app.gallery.ui.CloseClickListener
import app.gallery.ui.GalleryLayouts
import app.gallery.ui.PagerPageListener
import app.gallery.ui.PreviewListObserver
import app.gallery.ui.RecycledItemClickListener
import app.gallery.ui.binding.ActivityPreviewBinding
import app.gallery.viewmodel.RecycledRepository
import app.gallery.viewmodel.RecycledViewModel
import app.ui.base2.BaseBindingActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.gallery.datebase.GalleryDataBase

/** Full-size pages of one recycle-bin page's items, opened at the item clicked there. */
class PreviewActivity : BaseBindingActivity<ActivityPreviewBinding, RecycledViewModel>() {

    val items = mutableListOf<Bookmark>()
    val adapter = MultiTypeAdapter()
    var selectedItem: Bookmark? = null
    var position = 0

    override fun getLayoutId() = GalleryLayouts.cleanupx_activity_preview

    override fun setupState(bundle: Bundle?) {
        selectedItem = intent.getParcelableExtra(EXTRA_ITEM)
    }

    override fun createViewModel(): RecycledViewModel {
        val repository = RecycledRepository(GalleryDataBase.databaseLazy.value.getGalleryDao())
        // The factory hands the repository to the model; ViewModelProvider keeps one model per
        // activity across configuration changes.
        return ViewModelProvider(this, RecycledViewModel.RecycledViewModelFactory(repository))
            .get(RecycledViewModel::class.java)
    }

    override fun initViews() {
        adapter.register(Bookmark::class, GalleryPreviewAdapter().apply {
            onItemClickListener = RecycledItemClickListener(this@PreviewActivity)
        })
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(PagerPageListener(this))
        binding.closeView.setOnClickListener(CloseClickListener(this))
        // A missing album extra becomes an empty string rather than null.
        viewModel.getItemsSortedBy(intent.getStringExtra(EXTRA_ALBUM).orEmpty())
            .observe(this, PreviewListObserver(this))
    }

    /** Keeps the shown page's item, so that a changed list opens at it again. */
    fun startLoad() {
        // getOrNull yields null when position is past the list, for example position 0 of an empty
        // list.
        selectedItem = items.getOrNull(position)
    }

    companion object {
        private const val EXTRA_ALBUM = "album"
        private const val EXTRA_ITEM = "item"

        /**
         * albumPath goes under "album" and the item under "item"; this class reads both back.
         */
        fun start(context: Context, albumPath: String, item: Bookmark) {
            context.startActivity(
                Intent(context, PreviewActivity::class.java)
                    .putExtra(EXTRA_ALBUM, albumPath)
                    .putExtra(EXTRA_ITEM, item)
            )
        }
    }
}
