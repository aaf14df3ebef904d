/*
 * Shows a three-column grid of Bookmark entries for the album path passed in the arguments, with a
 * checkbox that toggles every entry's selection. initData reads the path, sets the title, and
 * starts observing the view model's sorted items and the SelectionStore items. initView registers
 * the item binder, the grid layout and the spacing, and wires the checkbox. The checkbox handler
 * hands the non-null entries of selectedItems to SelectionStore.applyChanges.
 */
package app.gallery.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.cleanup.adapter2.RecycledAdapter
import app.core.base.drawable.SpaceDrawable
import app.base.core.di.component.holder.AppComponentHolder
import app.data.model3.Bookmark
import app.gallery.ui.databinding.CleanupxFragmentRecycledBinding
import app.gallery.viewmodel.RecycledViewModel
import app.protect.reflect.HiddenCalls
import core.text.TextCipher
import app.task.queue2.PopupDialog as SelectionStore
import app.ui.base2.BaseBindingFragment
import app.context.global.AppContextHolder
import com.drakeet.multitype.MultiTypeAdapter
import cipher.strings.StringCipher

/**
 * Grid of recycled items for one album, with a toggle that selects or clears all of them.
 */
class RecycledFragment : BaseBindingFragment<CleanupxFragmentRecycledBinding, RecycledViewModel>() {
    override fun getLayoutId() = R.layout.cleanupx_fragment_recycled

    // The view model is shared with the host activity.
    override fun getViewModel(): RecycledViewModel {
        // The delegate is resolved through the activity's ViewModelStore, so repeated calls return
        // the same instance.
        val viewModel: RecycledViewModel by activityViewModels()
        return viewModel
    }

    /**
     * Starts false and changes only in the checkbox handler.
     */
    var allSelected = false
    /**
     * Set only in initData when arguments exist, so the fragment must be built with newInstance or
     * reading it at the observe call throws.
     */
    lateinit var albumPath: String
    val adapter = MultiTypeAdapter()
    /**
     * Entries may be null, and nulls are dropped before applyChanges.
     */
    val selectedItems: MutableList<Bookmark?> = arrayListOf()
    val items: ArrayList<Bookmark?> = arrayListOf()

    override fun initData() {
        arguments?.let {
            // Uses the same key that newInstance writes and falls back to an empty path if it is
            // missing.
            albumPath = it.getString(StringCipher.decode(byteArrayOf(), 145), "")
            // The title depends only on whether the path contains the decoded substring, and both
            // title views get the same text.
            val albumName = if (albumPath.contains(StringCipher.decode(byteArrayOf(), 63))) {
                TextCipher.decode(byteArrayOf(), 144)
            } else {
                TextCipher.decode(byteArrayOf(), 120)
            }
            mBinding.titleView.text = albumName
            mBinding.subtitleView.text = albumName
        }
        // The activity is the lifecycle owner, so this observer lives as long as the activity, not
        // the fragment.
        mModel.getItemsSortedBy(albumPath).observe(requireActivity(), ListObserver<List<Bookmark>>(this))
        SelectionStore.instance.items.observe(this, SelectionCountObserver(this))
    }

    override fun initView() {
        val binder = RecycledAdapter()
        binder.onItemClickListener = RecycledFragmentClickListener(this)
        binder.itemClickListener = SelectionToggleListener()
        // Every Bookmark item in the adapter is drawn by this RecycledAdapter binder.
        adapter.register(Bookmark::class, binder)
        val manager = GridLayoutManager(requireActivity(), 3)
        mBinding.recyclerView.layoutManager = manager
        // HORIZONTAL orientation draws the drawable to the right of each child, so the spacing
        // separates columns.
        val divider = DividerItemDecoration(requireActivity(), DividerItemDecoration.HORIZONTAL)
        val appResources = AppComponentHolder.baseAppComponent.context().resources
        // 8dp converted to pixels
        val spacing = (HiddenCalls.displayMetrics(byteArrayOf(), 149, appResources).density * 8.0f + 0.5f).toInt()
        // With a density of 2.75, 8 × 2.75 + 0.5 = 22.5, which truncates to 22 px, so the 0.5
        // rounds to the nearest pixel.
        divider.setDrawable(SpaceDrawable(spacing))
        mBinding.recyclerView.addItemDecoration(divider)

        mBinding.recyclerView.adapter = adapter

        mBinding.checkBox.setOnClickListener {
            // The flag is flipped first so that the background and the applyChanges argument both
            // use the new state.
            allSelected = !allSelected
            if (allSelected) {
                mBinding.checkBox.setBackground(AppContextHolder.getResources2().getDrawable(R.drawable.cleanupx_checkbox_selected,
                    null))
            } else {
                mBinding.checkBox.setBackground(AppContextHolder.getResources2().getDrawable(R.drawable.cleanupx_checkbox_white_unselectd,
                    null))
            }
            // The second argument is the inverse of the new flag.
            SelectionStore.instance.applyChanges(selectedItems.filterNotNull(), !allSelected)
        }
    }

    companion object {
        init {
            TextCipher.decode(byteArrayOf(), 165)
        }

        /**
         * Stores the path under the key that initData reads back.
         */
        fun newInstance(albumPath: String): RecycledFragment {
            val args = Bundle()
            args.putString(StringCipher.decode(byteArrayOf(), 145), albumPath)
            val fragment = RecycledFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
