/*
 * Regroups scanned app files first by their file count and then by package, shows them in a
 * two-type list, and passes the checked files onward. initData reads a scan result list from the
 * FragmentHolder store, fills the view model's session list and calls refreshItems. initObserver
 * redraws the list whenever items changes and shows totalSize on the clean button. The click
 * action in initView gathers the files of every enabled ToggleState row, stores them in
 * FragmentHolder under another key, opens scene 10 when there are any, and then sets finishEvent.
 */
package com.vellafen.sceneslib.ui.junkDetail

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.base2.BaseBindingFragment
import app.permission.request.setDebouncedClickAction
import com.app.scenes.R
import com.app.scenes.databinding.JunkDetailBinding
import app.scenes.hostdelay.JunkDetailAdapter
import app.scenes.hostdelay.JunkParentAdapter
import scenes.junkdetail.viewmodel.JunkDetailViewModel
import scenes.junkdetail.viewmodel.JunkDetailViewModelFactory
import app.data.model.Session
import app.data.model.ToggleState
import app.model.data.AppSizeInfo
import app.model.data.ListItem
import com.drakeet.multitype.MultiTypeAdapter
import com.guard.call.runtime.CallHelper
import support.text.TextDecoder
import com.base.core.app.ui.fragment.FragmentHolder
import app.util.file.FileUtils
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.lazy
import support.strings.StringDecoder

@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : BaseBindingFragment<JunkDetailBinding, JunkDetailViewModel>() {

    /**
     * Built once on first use. Session rows go to JunkParentAdapter with a CheckClickListener, and
     * ToggleState rows go to JunkDetailAdapter with a GroupClickListener. Each listener gets its
     * own JunkDetailHolder that wraps this fragment.
     */
    private val adapter by lazy {
        MultiTypeAdapter().apply {

            register(
                Session::class.java, JunkParentAdapter().apply {
                    onItemClickListener = scenes.junkdetail.viewmodel.CheckClickListener(scenes.junkdetail.viewmodel.JunkDetailHolder(this@JunkDetailFragment))
                })
            register(
                ToggleState::class, JunkDetailAdapter().apply {
                    onItemClickListener = scenes.junkdetail.viewmodel.GroupClickListener(scenes.junkdetail.viewmodel.JunkDetailHolder(this@JunkDetailFragment))

                }
            )

        }
    }

    override fun getViewModel(): JunkDetailViewModel {
        return ViewModelProvider(this, JunkDetailViewModelFactory()).get(JunkDetailViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_junk_detail

    override fun initObserver() {
        super.initObserver()
        // 监听数据变化
        mModel.items.observe(viewLifecycleOwner, Observer {
            val sessions = it as List<Any>
            // The adapter is attached only when this call returns null. The items are set on the
            // adapter either way.
            if (CallHelper.call(byteArrayOf(), 123, mBinding.recyclerView) == null) {
                mBinding.recyclerView.adapter = adapter
            }
            adapter.items = sessions
            adapter.notifyDataSetChanged()

        })
        mModel.totalSize.observe(viewLifecycleOwner, Observer {
            val total = it as Long
            // The text is a decoded prefix followed by the formatted byte total.
            mBinding.cleanButton.text = StringDecoder.decode(byteArrayOf(), 168) + FileUtils.formatSize(total)

        })
    }
    override fun initData() {
        activity?.setTitle(TextDecoder.decode(byteArrayOf(), 197))
        val scanFile = TextDecoder.decode(byteArrayOf(), 151)
        val scan = FragmentHolder.instance!!.get(scanFile) as? MutableList<ListItem>
        // Clearing comes before the empty check, so a missing or empty scan leaves the sessions
        // empty and returns without calling refreshItems.
        mModel.sessionsLazy.value.clear()
        if (scan.isNullOrEmpty()) return

        val files = mutableListOf<AppSizeInfo>()

        for (section in scan) {
            section.children?.let {
                files.addAll(it)
            }
        }
        // Example: files with fileCount values 1, 1 and 3 give two sessions, one holding two files
        // and one holding one. Every count above 4 shares the else title, and sessions follow the
        // order in which each count first appears.
        val fileCountGroup = files.groupBy { it.fileCount }
        fileCountGroup.map { (fileCount, files) ->
            val title = when (fileCount) {
                1 -> StringDecoder.decode(byteArrayOf(), 139)
                2 -> StringDecoder.decode(byteArrayOf(), 135)
                3 -> StringDecoder.decode(byteArrayOf(), 205)
                4 -> TextDecoder.decode(byteArrayOf(), 53)
                else -> TextDecoder.decode(byteArrayOf(), 152)
            }
            val totalSize = mModel.sumSizes(files)
            val session = Session(title, totalSize, active = false, sticky = true)
            val children = mutableListOf<ToggleState>()
            // Within a session, files are regrouped by packageName and matched to the first scan
            // entry whose appName equals that package.
            val packageGroup = files.groupBy { it.packageName }
            for ((packageName, packagefiles) in packageGroup) {
                var listItem : ListItem? = null
                for (item in scan) {
                    if (packageName == item.appName) {
                        val totalList = mutableListOf<AppSizeInfo>()
                        totalList.addAll(item.children!!)
                        listItem = ListItem(
                            item.type,
                            item.title,
                            item.appName,
                            item.icon,
                            item.count,
                            item.detail,
                            totalList
                        )
                       break
                    }
                }
                // A package with no matching scan entry gets no row, but its files were already
                // counted in this session's totalSize.
                if(listItem != null){
                    // The copy's children become only this package's files within the current
                    // fileCount group, and count is set to their summed size.
                    listItem.children = packagefiles as MutableList<AppSizeInfo>
                    listItem.count = mModel.sumSizes(packagefiles)
                    // New rows start enabled, so every file is selected until the user unchecks
                    // it.
                    val toggleState = ToggleState(true, listItem, session)
                    children.add(toggleState)
                }

            }
            session.items = children
            mModel.sessionsLazy.value.add(session)

        }
        mModel.refreshItems()
    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        setDebouncedClickAction(mBinding.cleanButton) {
            val viewModel = mModel
            val context = requireContext()
            // 收集已勾选项的文件
            val selectedFiles = ArrayList<AppSizeInfo>()
            val checkedItems = ArrayList<ListItem>()
            // Only ToggleState rows whose enabled flag is true contribute, and the session
            // objects' own active flag is not read.
            for (session in viewModel.getSessions()) {
                val states = session.items
                if (states != null) {
                    for (state in states) {
                        if (state.enabled) {
                            checkedItems.add(state.config)
                        }
                    }
                }
            }
            for (item in checkedItems) {
                val itemFiles = item.children
                if (itemFiles != null) {
                    selectedFiles.addAll(itemFiles)
                }
            }
            if (selectedFiles.isNotEmpty()) {
                FragmentHolder.instance!!.put(StringDecoder.decode(byteArrayOf(), 136), selectedFiles)
                ScenesManager.instance.openScene(context, 10)
            }
            // Runs whether or not any file was selected.
            viewModel.finishEvent.value = true
        }
    }
}
