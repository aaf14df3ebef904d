/*
 * Lists the installed apps with their count and combined size, and keeps that list current.
 * loadAppList reads the apps from AppRepository on an io thread while a loading dialog spins. Back
 * on the main thread it fills appItems and posts every app except this one and zero-size entries
 * to the activity-wide SettingsState. The selectedKeys observer then rebuilds the adapter and
 * labels and sets checked key 3, whose observer reorders the list. A receiver registered in
 * onStart reloads the list on one action and, on another, drops the matching app and refreshes the
 * labels.
 */
package app.cleanup.appsize.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.broadcast.DataActionReceiver
import app.cleanup.R
import app.home.menu.ui.AppManagerAdapter
import app.cleanup.model.AppRepository
import app.model.file.FileItem
import app.settings.state.SettingsState
import app.context.global.AppContextHolder
import app.core.log.AppLog
import app.debug.support.AppInfo as AppInfoUtils
import app.cleanup.junk.classify.report.ReportHelper
import app.util.text.codec.lookup.ResourceLookup
import com.vellafen.module.cleanup.ui.appManager.widget.AppManagerLoadingDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.schedulers.Schedulers
import o0OoOOo0.oOOo0o0.o00OOOO0

class AppSizeFragment : Fragment() {

    private lateinit var searchEdit: EditText
    private lateinit var adapter: AppManagerAdapter
    private lateinit var viewModel: SettingsState
    private lateinit var packageReceiver: PackageChangeReceiver
    /**
     * Set true once onActivityCreated has started the first load, so onResume does not start
     * another.
     */
    private var dataLoaded = false
    /**
     * A LinkedHashSet keeps insertion order, so sorting is stored by clearing the set and
     * re-adding the items in the new order.
     */
    private var appItems: MutableSet<FileItem> = LinkedHashSet()
    private var appList: RecyclerView? = null
    /**
     * Created on the first subscribe and reused by later reloads.
     */
    private var loadingDialog: AppManagerLoadingDialog? = null
    private lateinit var occupyText: TextView
    private lateinit var countText: TextView

    /**
     * Reorders the given set in place, which only has an effect on a set that keeps insertion
     * order. An empty set, or a sortType matching neither key, leaves it unchanged.
     */
    fun sortAppItems(selectedItems: MutableSet<FileItem>, sortType: String) {
        if (selectedItems.isNotEmpty()) {
            when (sortType) {
                ResourceLookup.decode(byteArrayOf(), 108) -> {
                    val sortedItems = ArrayList<FileItem>()
                    sortedItems.addAll(selectedItems.sortedWith(ReverseIndexComparator()))
                    selectedItems.clear()
                    selectedItems.addAll(sortedItems)
                }

                o00OOOO0.ooO0OO0O(byteArrayOf(), 1) -> {
                    val sortedItems = ArrayList<FileItem>()
                    sortedItems.addAll(selectedItems.sortedWith(NameComparator<FileItem>()))
                    selectedItems.clear()
                    selectedItems.addAll(sortedItems)
                }
            }
        }
    }

    /**
     * Each call logs an event, hands the set to the adapter and replaces the adapter's listener
     * with a NoOpIntCallback.
     */
    fun updateAdapterItems(sortedItems: MutableSet<FileItem>) {
        ReportHelper.logEvent(ResourceLookup.decode(byteArrayOf(), 80))
        adapter.updateApps(sortedItems)
        adapter.setListener(NoOpIntCallback())
    }

    /**
     * Reorders appItems by one of two comparators chosen by phrase and pushes the same set to the
     * adapter. No item is removed, and an empty set or an unmatched phrase does nothing.
     */
    fun filterAppItems(phrase: String) {
        if (appItems.isNotEmpty()) {
            when (phrase) {
                o00OOOO0.ooO0OO0O(byteArrayOf(), 33) -> {
                    val selectedItems = ArrayList<FileItem>()
                    selectedItems.addAll(appItems.sortedWith(NameComparator<FileItem>()))
                    // The sorted copy has to exist before clear, since sortedWith reads appItems.
                    appItems.clear()
                    appItems.addAll(selectedItems)
                    adapter.updateApps(appItems)
                }

                o00OOOO0.ooO0OO0O(byteArrayOf(), 46) -> {
                    val selectedItems = ArrayList<FileItem>()
                    selectedItems.addAll(appItems.sortedWith(DescendingIndexComparator()))
                    appItems.clear()
                    appItems.addAll(selectedItems)
                    adapter.updateApps(appItems)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun loadAppList() {
        AppLog.error(ResourceLookup.decode(byteArrayOf(), 210), o00OOOO0.ooO0OO0O(byteArrayOf(), 187))
        // Runs on the io thread. requireContext throws if the fragment has been detached by then,
        // and the error handler below drops that error.
        val onSubscribe = ObservableOnSubscribe<List<FileItem>> { emitter ->
            AppRepository.loadInstalledApps(requireContext())
            val userContext = requireContext()
            val installedApps = AppRepository.installedApps
            if (installedApps.isEmpty()) {
                AppRepository.loadInstalledApps(userContext)
            }

            val itemList = ArrayList<FileItem>()
            // Only map entries whose hidden flag is false are kept.
            val filteredMap = installedApps.filterValues { !it.hidden }
            itemList.addAll(filteredMap.values)

            // There is exactly one emission before completion, so onNext has filled appItems by
            // the time onComplete publishes them.
            emitter.onNext(itemList)
            emitter.onComplete()
        }

        // Because doOnSubscribe sits after subscribeOn, the dialog is built and shown on the
        // thread that calls subscribe, not on the io thread. The dialog cannot be cancelled by
        // back or an outside touch, so it stays up until dismissed.
        Observable.create(onSubscribe).subscribeOn(Schedulers.io()).doOnSubscribe {
            if (loadingDialog == null) {
                val context: Context = requireContext()
                loadingDialog = AppManagerLoadingDialog(context)
            }

            val dialog = loadingDialog
            if (dialog != null) {
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.ivLoading.clearAnimation()
                dialog.ivLoading.startAnimation(dialog.rotateAnimation)
                dialog.show()
            }
        }.doOnTerminate(object : Action {
            override fun run() {
                val activity = activity
                activity?.runOnUiThread(object : Runnable {
                    override fun run() {
                        loadingDialog?.dismiss()
                    }
                })
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // The single emitted list replaces the whole contents of appItems.
            appItems.clear()
            appItems.addAll(it)
        }, {
            // Load errors are ignored.
        }, {
            // Only apps other than this one that have a known size are published.
            val sizedApps = LinkedHashSet<FileItem>()
            // For example, given three items where one is this package and one has fileSize 0,
            // only the remaining item is posted.
            for (item in appItems) {
                if (item.name != AppInfoUtils.getPackageName() && item.fileSize != 0L) {
                    sizedApps.add(item)
                }
            }
            // postValue delivers the set on the main thread to the selectedKeys observer set up in
            // onActivityCreated.
            viewModel.selectedKeys.postValue(sizedApps)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ViewModel is scoped to the activity, so selectedKeys, checkedState and itemCache are
        // shared with whatever else uses that activity's SettingsState.
        viewModel = ViewModelProvider(requireActivity()).get(SettingsState::class.java)
        viewModel.selectedKeys.observe(viewLifecycleOwner, object : Observer<Set<FileItem>> {
            override fun onChanged(value: Set<FileItem>) {
                // The observer reads the LiveData's current value rather than the argument.
                // appItems becomes that same set object.
                appItems = viewModel.selectedKeys.value!!
                view?.findViewById<RecyclerView>(R.id.rv_appList).also { it2 -> appList = it2 }

                // A new adapter is built on every change. Storing it in itemCache slot 2 lets the
                // package receiver notify it later.
                adapter = AppManagerAdapter(appItems, requireActivity(), true)
                countText.text = "${appItems.size}"
                // totalSize is shown in short human form, such as 1.5 MB.
                occupyText.text = Formatter.formatShortFileSize(
                    AppContextHolder.getAppContext(), adapter.totalSize.toLong()
                )
                viewModel.itemCache[2] = adapter

                appList?.layoutManager = LinearLayoutManager(requireContext())
                appList?.adapter = adapter
                adapter.notifyDataSetChanged()

                adapter.setListener(NoOpIntListener())

                // Clearing checkedState and setting key 3 fires the checkedState observer, which
                // reorders the list. An empty list leaves the checked state untouched.
                if (appItems.isNotEmpty()) {
                    viewModel.checkedState.value?.clear()
                    viewModel.setChecked(3, true)
                }
            }
        })

        // Keys 3 and 4 each pick an ordering. If both are true, both run and the key-4 ordering
        // ends up final.
        viewModel.checkedState.observe(viewLifecycleOwner, object : Observer<Map<Int, Boolean>> {
            override fun onChanged(value: Map<Int, Boolean>) {
                if (viewModel.checkedState.value?.get(3) == true) {
                    filterAppItems(o00OOOO0.ooO0OO0O(byteArrayOf(), 156))
                }

                if (viewModel.checkedState.value?.get(4) == true) {
                    filterAppItems(ResourceLookup.decode(byteArrayOf(), 11))
                }
            }
        })
        viewModel.loading.observe(viewLifecycleOwner, Observer<Boolean> { })
        loadAppList()
        dataLoaded = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These views are looked up in the host activity, not in this fragment's layout, so the
        // activity's views must already exist. The !! throws if any of them is missing.
        searchEdit = activity?.findViewById<EditText>(R.id.search)!!
        val appNumTextView = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        countText = activity?.findViewById<TextView>(R.id.soft_number)!!
        occupyText = activity?.findViewById<TextView>(R.id.occupy)!!
        val unInstallBtnView = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.cleanup_item_app_manager_page_app_size, container, false
        )
    }

    override fun onDestroy() {
        // This pairs with the registration in onStart, which uses the same context.
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Removing the old observer first stops a new PopupDialog observer from piling up on every
        // resume.
        viewModel.query.removeObservers(this)
        viewModel.query.observe(this, PopupDialog(this))

        if (!dataLoaded) {
            loadAppList()
        }

        if (viewModel.loading.value == true) {
            searchEdit.setText("")
        }
    }

    override fun onStart() {
        super.onStart()
        // The isInitialized guard means registration happens once per fragment instance, even
        // though onStart runs again after each stop.
        if (::packageReceiver.isInitialized) return
        packageReceiver = PackageChangeReceiver()
        val filter = IntentFilter()
        filter.addAction(ResourceLookup.decode(byteArrayOf(), 170))
        filter.addAction(o00OOOO0.ooO0OO0O(byteArrayOf(), 166))
        // An IntentFilter with no data scheme only matches intents that carry no data. The scheme
        // is needed so these data-carrying broadcasts match.
        filter.addDataScheme(o00OOOO0.ooO0OO0O(byteArrayOf(), 202))
        requireContext().registerReceiver(packageReceiver, filter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * It is an inner class so it can reach appItems, the adapter, viewModel and the labels.
     */
    inner class PackageChangeReceiver : DataActionReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            // This action reloads the whole list from the repository.
            if (intent != null && intent.action == o00OOOO0.ooO0OO0O(byteArrayOf(), 127)) {
                val data = intent.dataString
                loadAppList()
            }
            // For this action the intent's data string is compared with a prefix plus each item's
            // name.
            if (intent != null && intent.action == ResourceLookup.decode(byteArrayOf(), 53)) {
                val data = intent.dataString
                // Only the first matching item's pathFlags entry is cleared, and the adapter total
                // is refreshed before the item leaves the set.
                for (items in appItems) {
                    if (ResourceLookup.decode(byteArrayOf(), 189) + items.name == data) {
                        viewModel.pathFlags[items.name] = false
                        adapter.refreshTotalSize()
                        break
                    }
                }
                // removeIf drops every item that matches, not just the first.
                appItems.removeIf { ResourceLookup.decode(byteArrayOf(), 220) + it.name == data }
                adapter.updateApps(appItems)
                // Slot 2 holds the adapter stored by the selectedKeys observer, if one has been
                // built.
                viewModel.itemCache[2]?.also {
                    it.notifyDataSetChanged()
                }
                countText.text = appItems.size.toString()
                occupyText.text = Formatter.formatShortFileSize(
                    AppContextHolder.getAppContext(), adapter.totalSize.toLong()
                )
            }
        }
    }

    companion object {
        const val initialValue = 0
    }

}
