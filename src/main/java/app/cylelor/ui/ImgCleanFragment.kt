/*
 * Shows a media cleanup list by adding a CleanupMediaFragment to the container, with a
 * PageViewModel scoped to the activity. The shared ItemSelector holds the selection. initData
 * observes it, and the select-all box reads the child's isEditMode to decide whether to clear the
 * selection or fill it.
 */
package app.cylelor.ui

import android.view.View
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import app.gallery.removal.queue.MediaRemover
import app.page.viewmodel.PageViewModel
import app.selection.ItemSelector
import app.storage3.TabHelper
import app.ui.base2.BaseBindingFragment
import com.vellafen.module.cyleLor.CleanClickListener
import support.strings.StringDecoder

class ImgCleanFragment : BaseBindingFragment<ImgCleanFragmentBinding, PageViewModel>() {

    internal val modelOf: PageViewModel
        get() = mModel
    internal val bindingOf: ImgCleanFragmentBinding
        get() = mBinding
    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_img_clean
    }

    /**
     * Because the view model is scoped to requireActivity(), every fragment of this activity that
     * uses this factory gets the same PageViewModel instance.
     */
    override fun getViewModel(): PageViewModel = ViewModelProvider(requireActivity(), PageViewModel.PageViewModelFactory())
            .get(PageViewModel::class.java)

    var tabHelper: TabHelper? = null

    var callback: MediaRemover? = null
    var pendingTask: Runnable? = null

    override fun initData() {
        tabHelper = TabHelper()
        ItemSelector.instance.selectedLiveData.observe(
            this,
            EmptyStateObserver2(this)
        )

    }

    override fun initView() {
        val arrayList = ArrayList<Int>()
        arrayList.add(1)
        val fragment =
            CleanupMediaFragment.newInstance(arrayList, true, StringDecoder.decode(byteArrayOf(), 180))
        // The child is added through the activity's fragment manager, so the select-all handler
        // must look it up there by fra_container.
        requireActivity().supportFragmentManager.commit {
            add(R.id.fra_container, fragment)
        }

        bindingOf.selectAllBox.setOnClickListener(View.OnClickListener { view ->
            val adapter = requireActivity().supportFragmentManager.findFragmentById(
                R.id.fra_container
            ) as CleanupMediaFragment?
            if (adapter!!.isEditMode) {
                ItemSelector.instance.clearSelection()
            } else {
                ItemSelector.instance.updateSelection(adapter.mediaList.orEmpty(), false)
            }
            adapter.adapter.notifyDataSetChanged()
        })

        bindingOf.bottomBar.setOnClickListener(CleanClickListener(this))
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
