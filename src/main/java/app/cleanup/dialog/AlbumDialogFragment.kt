/*
 * Shows a fixed-size dialog listing ServerEndpoint entries in a two-column grid. A DocumentAdapter
 * sends ServerEndpoint items to a BucketAdapter, whose item clicks go to an ItemClickListener that
 * holds this fragment. The close button goes to DismissClickListener2. The binding is created in
 * onCreateView, which also sets the grid layout, the item spacing and the adapter.
 */
package app.cleanup.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.base.core.common.dialog.BaseBindingDialogFragment
import app.base.core.di.component.holder.AppComponentHolder
import app.core.base.drawable.SpaceDrawable as SpaceItemDecoration
import app.ui.base.BaseRecyclerAdapter
import app.cleanup.adapter2.BucketAdapter
import app.cleanup.ui.databinding.AlbumDialogBinding
import app.model4.ServerEndpoint
import app.recycler.adapter.DocumentAdapter
import androidx.recyclerview.widget.DividerItemDecoration

class AlbumDialogFragment : BaseBindingDialogFragment() {

    val items: MutableList<ServerEndpoint> = mutableListOf()
    var adapter: BaseRecyclerAdapter.OnItemClickListener<ServerEndpoint>? = null

    /**
     * Built on first access, from onCreateView, and then kept for the fragment's lifetime. A
     * recreated view therefore reuses the same adapter.
     */
    val appComponent: DocumentAdapter by lazy {
        DocumentAdapter().apply {
            register(ServerEndpoint::class.java, BucketAdapter().apply {
                onItemClickListener = ItemClickListener(this@AlbumDialogFragment)
            })
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel; at density 2.0, 312 * 2 + 0.5 =
     * 624.5 gives 624.
     */
    override fun getDialogWidth(): Int {
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // 312dp converted to pixels
        return (resources.displayMetrics.density * 312f + 0.5f).toInt()
    }

    /**
     * At density 3.0, 473 * 3 + 0.5 = 1419.5, which truncates to 1419 pixels.
     */
    override fun getDialogHeight(): Int {
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // 473dp converted to pixels
        return (resources.displayMetrics.density * 473f + 0.5f).toInt()
    }

    private lateinit var binding: AlbumDialogBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding =
            AlbumDialogBinding.inflate(inflater, container, false)

        binding.btnClose.setOnClickListener(DismissClickListener2(this))

        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        // The divider draws the space drawable, so its size sets the gap between cells; at density
        // 2.0 that is 14 pixels.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireActivity(), DividerItemDecoration.HORIZONTAL).apply {
                val resources = AppComponentHolder.baseAppComponent.context().resources
                // 7dp converted to pixels
                setDrawable(
                    SpaceItemDecoration(
                        spaceSize = (resources.displayMetrics.density * 7f + 0.5f).toInt()
                    )
                )
            }
        )
        // Reading this property is what creates the lazy adapter.
        binding.recyclerView.adapter = appComponent
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
