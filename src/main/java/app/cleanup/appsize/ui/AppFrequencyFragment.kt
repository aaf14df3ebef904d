/*
 * Shows a list of app entries backed by a `SettingsState` view model that is shared through the
 * host activity. `onCreate` obtains the view model and `onCreateView` inflates the page.
 * `onActivityCreated` observes `selectedKeys`, building a fresh adapter on each emission, and
 * observes `checkedState`, reordering the list through `refreshAppList`. `onResume` registers the
 * query observer again. The companion helpers act on a given fragment's private `adapter` and
 * `apps`, so they need `selectedKeys` to have emitted at least once.
 */
package app.cleanup.appsize.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.junk.classify.report.ReportHelper
import app.home.menu.ui.AppManagerAdapter
import app.model.file.FileItem
import app.settings.state.SettingsState
import app.util.text.codec.bytes.ByteStringDecoder
import app.R

class AppFrequencyFragment : Fragment() {

    private lateinit var viewModel: SettingsState
    private var recyclerView: RecyclerView? = null
    /**
     * Assigned only inside the `selectedKeys` observer; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var adapter: AppManagerAdapter
    /**
     * Replaced by each `selectedKeys` value and handed to the new adapter; `refreshAppList`
     * rewrites this same set in place instead of reassigning it.
     */
    private var apps: MutableSet<FileItem> = mutableSetOf()

    companion object{
        fun getViewModel(fragment: AppFrequencyFragment) = fragment.viewModel
        // Logs an event, gives the set to the adapter through `updateApps`, then swaps the
        // adapter's listener for one that ignores selections.
        fun submitApps(fragment: AppFrequencyFragment, apps: MutableSet<FileItem>){
            ReportHelper.logEvent(ByteStringDecoder.decode(byteArrayOf(), 80))
            fragment.adapter.updateApps(apps)
            fragment.adapter.setListener(EmptyIntCallback())
        }

        fun refreshAppList(fragment: AppFrequencyFragment, operation: String) {
            // An empty set, or an operation that matches neither branch, leaves the list and
            // adapter untouched.
            if (fragment.apps.isNotEmpty()) {
                when (operation) {
                    ByteStringDecoder.decode(byteArrayOf(), 232) -> {
                        // `sortedWith` returns a new list, and the set is then cleared and
                        // refilled in that order; the full `notifyDataSetChanged` redraws every
                        // row because no changed positions are tracked.
                        val sortedApps = fragment.apps.sortedWith(AppFrequencyComparator())
                        fragment.apps.clear()
                        fragment.apps.addAll(sortedApps)
                        fragment.adapter.notifyDataSetChanged()
                    }
                    ByteStringDecoder.decode(byteArrayOf(), 23) -> {
                        val sortedApps = fragment.apps.sortedWith(DescendingIdComparator())
                        fragment.apps.clear()
                        fragment.apps.addAll(sortedApps)
                        fragment.adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound to `viewLifecycleOwner`, so the observer is dropped with the view.
        viewModel.selectedKeys.observe(viewLifecycleOwner) {
            // Reads the LiveData's value directly; `!!` throws if it is null.
            val sortedApps = viewModel.selectedKeys.value!!
            apps = sortedApps
            recyclerView = view?.findViewById(R.id.rv_appList)
            adapter = AppManagerAdapter(apps, requireActivity(),false)
            // Publishes the adapter under key 1 so other holders of the shared view model can
            // reach it.
            viewModel.itemCache[1] = adapter
            recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            recyclerView?.adapter = adapter
            adapter.notifyDataSetChanged()
            adapter.setListener(NoOpIntCallback())
            }
        // The two flags are checked independently; when both are true, the second reorder runs
        // last and its order is the one shown.
        viewModel.checkedState.observe(viewLifecycleOwner) {
            if (viewModel.checkedState.value?.get(1) == true) {
                refreshAppList(this@AppFrequencyFragment, ByteStringDecoder.decode(byteArrayOf(), 4))
            }
            if (viewModel.checkedState.value?.get(2) == true) {
                refreshAppList(this@AppFrequencyFragment, ByteStringDecoder.decode(byteArrayOf(), 20))
            }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val searchEdit: EditText = activity?.findViewById<EditText>(R.id.search)!!
        val unInstallBtnInfo: TextView = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        val unInstallBtn: LinearLayout = activity?.findViewById<LinearLayout>(R.id.unInstall_btn)!!
        // Scoped to the activity, so fragments of the same activity get the same instance.
        viewModel = ViewModelProvider(requireActivity()).get(SettingsState::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_use_frequency, container, false)
    }


    override fun onResume() {
        super.onResume()
        // Clearing before observing stops a new observer from piling up on each resume.
        viewModel.query.removeObservers(this)
        viewModel.query.observe(this, QueryFilterObserver<Any?>(this@AppFrequencyFragment))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
