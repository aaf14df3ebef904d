package app.cylelor.ui

import android.view.View
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import app.gallery.removal.MediaRemover
import app.page.viewmodel.PageViewModel
import app.selection.ItemSelector
import app.storage3.TabHelper
import app.ui.base2.BaseBindingFragment
import app.ui.base2.BaseViewModel
import com.vellafen.module.cyleLor.`ImgCleanFragment$registerListener$2`

class ImgCleanFragment : BaseBindingFragment() {

    private val modelOf: PageViewModel
        get() = mModel as PageViewModel
    private val bindingOf: ImgCleanFragmentBinding
        get() = mBinding as ImgCleanFragmentBinding
    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_img_clean
    }

    override val viewModel: BaseViewModel
        get() = ViewModelProvider(requireActivity(), PageViewModel.PageViewModelFactory())
            .get(PageViewModel::class.java)

    var tabHelper: TabHelper? = null

    var mediaRemover: MediaRemover? = null
    var pendingTask: Runnable? = null

    override fun initData() {
        tabHelper = TabHelper()
        ItemSelector.getInstance().selectedLiveData.observe(
            this,
            EmptyStateObserver2(this)
        )

    }

    override fun initView() {
        val arrayList = ArrayList<Int>()
        arrayList.add(1)
        val fragment =
            CleanupMediaFragment.newInstance(arrayList, true, ByteDecoder.StringDecoder.StringDecoder.decode(byteArrayOf(), 180))
        requireActivity().supportFragmentManager.commit {
            add(R.id.fra_container, fragment)
        }

        bindingOf.selectAllBox.setOnClickListener(View.OnClickListener { view ->
            var index = 0
            val adapter = requireActivity().supportFragmentManager.findFragmentById(
                R.id.fra_container
            ) as AbsSortCleanFragment?
            if (adapter!!.isEditMode) {
                for (j in 0 until adapter!!.getAdapterData().size) {
                    if (adapter!!.getAdapterData()[j].selectable) {
                        adapter.getAdapterData()[j].isSelect = false
                    }
                }
            } else {
                while (index < adapter!!.getAdapterData().size) {
                    if (adapter.getAdapterData().get(index).selectable) {
                        adapter.getAdapterData().get(index).isSelect = true
                    }
                    index++
                }
            }
            adapter.notifyDataSetChanged()
        })

        bindingOf.bottomBar.setOnClickListener(`ImgCleanFragment$registerListener$2`(this))
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
