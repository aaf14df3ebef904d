/*
 * Shows a set of FileItem apps from the activity-scoped SettingsState view model in a
 * RecyclerView, reorders it when sort flags change, and drops entries when a matching package
 * broadcast arrives. The selectedKeys observer adopts the view model's set as apps, builds the
 * adapter and stores it in itemCache[3]. The checkedState observer then sorts that set in place. A
 * receiver is registered once in onStart and unregistered in onDestroy. Because adapter is
 * lateinit and assigned only in the selectedKeys observer, sorting, updateAdapter and the
 * receiver's refresh all need that observer to have run first.
 */
package app.cleanup.appsize.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.broadcast.DataActionReceiver
import app.cleanup.junk.classify.report.ReportHelper
import app.home.menu.ui.AppManagerAdapter
import app.model.file.FileItem
import app.settings.state.SettingsState

class InstallTimeFragment: Fragment() {
    private var apps: MutableSet<FileItem> = mutableSetOf()
    lateinit var viewModel: SettingsState
    private var recyclerView: RecyclerView? = null
    private lateinit var adapter: AppManagerAdapter
    private lateinit var receiver: PackageChangeReceiver

    /**
     * Logs an event named by the call with 80, then shows filteredApps. The apps field is left
     * unchanged, so later sorts and removals still work on the full set.
     */
    fun updateAdapter(filteredApps: MutableSet<FileItem>) {
        val logEvent = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 80)
        ReportHelper.logEvent(logEvent)
        adapter.updateApps(filteredApps)
        adapter.setListener(EmptyIntCallback())
    }

    private fun sortApps(sortType: String) {
        if (apps.isNotEmpty()) {
            when (sortType) {
                // Each branch builds the sorted list before clearing, because sortedWith returns a
                // separate list. Clearing first would leave nothing to sort.
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 47) -> {
                    val sortInstallAppsDesc = ArrayList<FileItem>()
                    val data = apps.sortedWith(ReverseFieldComparatorTwo())
                    val sortedApps = data as MutableList<FileItem>
                    apps.clear()
                    apps.addAll(sortedApps)
                    adapter.updateApps(apps)
                }

                // Same as the branch above but with AscendingFieldComparator. A sortType matching
                // neither key, or an empty set, changes nothing.
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 116) -> {
                    val sortInstallAppsAsc = ArrayList<FileItem>()
                    val data = apps.sortedWith(AscendingFieldComparator())
                    val sortedApps = data as MutableList<FileItem>
                    apps.clear()
                    apps.addAll(sortedApps)
                    adapter.updateApps(apps)
                }
            }
        }
    }

    /**
     * Sorts the caller's set in place and never touches the adapter, so the caller must refresh
     * the display. The descending branch uses ReverseFieldComparator, not the
     * ReverseFieldComparatorTwo used by sortApps.
     */
    fun sortAppSet(apps: MutableSet<FileItem>, sortType: String) {
        if (apps.isNotEmpty()) {
            when (sortType) {
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 78) -> {
                    val sortInstallAppsDesc = ArrayList<FileItem>()
                    val data = apps.sortedWith(ReverseFieldComparator())
                    val sortedApps = data as MutableList<FileItem>
                    apps.clear()
                    apps.addAll(sortedApps)
                }

                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 224) -> {
                    val sortInstallAppsAsc = ArrayList<FileItem>()
                    val data = apps.sortedWith(AscendingFieldComparator())
                    val sortedApps = data as MutableList<FileItem>
                    apps.clear()
                    apps.addAll(sortedApps)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.viewModel = ViewModelProvider(requireActivity()).get(SettingsState::class.java)
        this.viewModel.selectedKeys.observe(viewLifecycleOwner) {
            // The cast keeps the same object, so later clear and addAll calls in sortApps reorder
            // the set held by selectedKeys itself.
            this.apps = this.viewModel.selectedKeys.value!! as MutableSet<FileItem>
            recyclerView = view?.findViewById(R.id.rv_appList)
            adapter = AppManagerAdapter(apps, requireActivity(), true)
            // Register this page's adapter so other pages can refresh it
            this.viewModel.itemCache[3] = this.adapter

            recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            recyclerView?.adapter = adapter
            adapter.setListener(NoOpIntListener())
        }
        this.viewModel.checkedState.observe(viewLifecycleOwner) {
            // Keys 5 and 6 hold the two sort options
            val sizeDesc = this.viewModel.checkedState.value?.get(5)
            // If keys 5 and 6 are both true, both sorts run and the ascending order from key 6 is
            // what stays.
            if (sizeDesc == true) {
                sortApps(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 232))
            }
            val sizeAsc = this.viewModel.checkedState.value?.get(6)
            if (sizeAsc == true) {
                sortApps(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 212))
            }
        }
    }

    /**
     * The host activity must contain both views, because the !! throws a NullPointerException
     * otherwise. The views found are not kept.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.findViewById<EditText>(R.id.search)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.cleanup_item_app_manager_page_install_time, container, false)
        return view
    }


    override fun onDestroy() {
        // Pairs with the single registration in onStart.
        requireContext().unregisterReceiver(this.receiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Removing first stops each resume from stacking another observer. The observer is bound
        // to the fragment's lifecycle, not the view's.
        this.viewModel.query.removeObservers(this)
        this.viewModel.query.observe(this, TabQueryFilterObserver<Any?>(this))
    }

    override fun onStart() {
        super.onStart()
        // One registration per fragment instance, since a repeated onStart returns here and the
        // receiver is unregistered only in onDestroy.
        if (::receiver.isInitialized) return
        receiver = PackageChangeReceiver()
        val filter = IntentFilter().apply {
            addAction(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 131))
            addAction(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 155))
            addDataScheme(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 40))
        }
        requireContext().registerReceiver(receiver, filter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Inner so it can reach the fragment's apps, adapter and viewModel.
     */
    private inner class PackageChangeReceiver : DataActionReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            super.onReceive(context, intent)
            if (intent != null) {
                // Only this action removes entries. The other registered action reaches only the
                // base class handling.
                if (intent.action?.equals(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 177)) == true) {
                    val changeAppPackagePath = intent.dataString
                    this@InstallTimeFragment.apps.removeIf {
                        val changeAppPackage =
                            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 225) + it.name
                        return@removeIf changeAppPackage == changeAppPackagePath
                    }
                    adapter.updateApps(this@InstallTimeFragment.apps)
                    // Notifies whatever adapter is stored under key 3, which is this page's
                    // adapter unless another page replaced the entry.
                    viewModel.itemCache[3]?.notifyDataSetChanged()
                }
            }
        }
    }
}
