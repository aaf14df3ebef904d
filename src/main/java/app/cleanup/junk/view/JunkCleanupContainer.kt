/*
 * Builds a collapsible cleanup panel with two vertical lists: a group list of PageData rows and a
 * child list of TypedValue2 rows. Each list has its own DocumentAdapter with an item adapter
 * registered for its row type. Clicking the header flips expandedState, whose delegate swaps the
 * arrow icon and shows or hides the group list. createView must run before refreshItemsOfType or
 * any header click, because the adapters and binding are lateinit and are set there.
 */
package app.cleanup.junk.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellafen.module.viewContainer.BaseViewContainer
import app.base.core.di.component.holder.AppComponentHolder
import app.ad.response.DividerDrawable
import app.context.global.AppContextHolder
import app.model.data.ListItem
import app.cleanup.adapter.CleanupAdapter
import app.cleanup.adapter.JunkClassifyAdapter
import app.cleanup.junk.model.JunkInfo
import app.model3.PageData
import app.model3.TypedValue2
import app.cleanup.module.R
import app.cleanup.module.databinding.TabInfo
import app.recycler.adapter.DocumentAdapter
import support.strings.StringDecoder
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class JunkCleanupContainer(
    context: Context,
    private val onDismiss: () -> Unit,
    val onToggle: (Boolean, PageData) -> Unit,
    val onItemSelected: (TypedValue2) -> Unit
) : BaseViewContainer<Any>(context) {

    lateinit var childAdapter: DocumentAdapter
    private var count = 0
    private var junkInfo: JunkInfo? = null
    lateinit var groupAdapter: DocumentAdapter
    lateinit var binding: TabInfo
    val items = ArrayList<PageData>()
    var pageType = 0
    var cleanTaskMode: app.model3.ServerConfig? = null

    /**
     * The initial true does not call afterChange, so the panel's first look comes from the layout.
     * Each later assignment calls afterChange, even when the value is unchanged.
     */
    private var expandedState: Boolean by ExpandStateObserver(true)

    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_junk_container, null, false)
        setView(view)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height sized to the
        // content.
        val layoutParams = RelativeLayout.LayoutParams(-1, -2)
        view.layoutParams = layoutParams
        binding = DataBindingUtil.bind<TabInfo>(view)!!

        groupAdapter = DocumentAdapter()
        childAdapter = DocumentAdapter()

        // Row adapters are keyed by class, so only PageData items reach JunkClassifyAdapter and
        // only TypedValue2 items reach CleanupAdapter.
        val groupItemAdapter = JunkClassifyAdapter()
        groupItemAdapter.onItemClickListener = GroupItemClickListener(this)
        groupAdapter.register(PageData::class, groupItemAdapter)

        val childItemAdapter = CleanupAdapter()
        childItemAdapter.onItemClickListener = ChildItemClickListener(this)
        childAdapter.register(TypedValue2::class, childItemAdapter)

        setupRecyclerView(binding.groupList, groupAdapter)
        setupRecyclerView(binding.childList, childAdapter)

        // This listener is added after binding is assigned, so the delegate's afterChange can
        // safely use binding.
        binding.headerLayout.setOnClickListener {
            expandedState = !expandedState
        }

        binding.actionButton.setOnClickListener {
            onDismiss()
        }
        // The action button starts disabled and half transparent, so onDismiss cannot fire until
        // other code enables the button.
        binding.actionButton.text = StringDecoder.decode(byteArrayOf(), 186)
        binding.actionButton.alpha = 0.5f
        binding.actionButton.isEnabled = false

        return view
    }

    fun refreshItemsOfType(type: Int, item: ListItem) {
        // The cast assumes the child adapter holds only TypedValue2 items. Every row whose type
        // matches gets the same ListItem. For example, with three rows of types 1, 2 and 1,
        // calling this with type 1 updates the first and third rows.
        for (typedValue in childAdapter.items as List<TypedValue2>) {
            if (type == typedValue.type) {
                typedValue.extra = item
            }
        }
        // A single full refresh runs after the loop, even if no row matched.
        childAdapter.notifyDataSetChanged()
    }

    fun setupRecyclerView(recyclerView: RecyclerView, adapter: DocumentAdapter) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
            // 1 is LinearLayoutManager.VERTICAL.
            orientation = 1
        }
        recyclerView.addItemDecoration(
            DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL).apply {
                // 1dp divider height in pixels, rounded
                val resources = AppComponentHolder.baseAppComponent.context().resources
                val dividerHeight = (resources.displayMetrics.density * 1.0f + 0.5f).toInt()
                // The divider colour comes from the cleanup_divider resource, with no theme
                // applied.
                setDrawable(
                    DividerDrawable(ResourcesCompat.getColor(AppContextHolder.getResources2(), R.color.cleanup_divider, null))
                )
            }
        )
        recyclerView.adapter = adapter
    }

    private inner class ExpandStateObserver(
        initialState: Boolean
    ) : ObservableProperty<Boolean>(initialState) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            // true shows the group list with the down arrow. false removes it from layout (GONE)
            // and shows the up arrow.
            if (newValue) {
                binding.arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_down)
                binding.groupList.visibility = View.VISIBLE
            } else {
                binding.arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_up)
                binding.groupList.visibility = View.GONE
            }
        }
    }
}
