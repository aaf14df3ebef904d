/*
 * Shows recycled bookmarks on two tabbed pages and enables or disables the action and select
 * buttons depending on the current tab's list. refreshItems splits allItems into two lists by
 * isPathNested(). The currentTab delegate re-runs that split each time the tab value is assigned.
 * The page-change listener, both click listeners and the PopupDialog items observer are each given
 * this activity. On destroy, the shared PopupDialog item list is reset to empty.
 */
package app.gallery.recycled

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.gallery.RecycledClickListener
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlin.properties.Delegates
import app.ui.base2.BaseBindingActivity
import app.gallery.ui.GalleryLayouts
import module.core.gallery.GalleryPagerAdapter
import app.gallery.ui.ListChangeObserver
import app.gallery.ui.PageSelectListener
import app.gallery.ui.RecycledFragment
import app.gallery.ui.SelectionDialogClickListener
import app.data.model3.Bookmark
import module.core.gallery.databinding.CleanupxActivityRecycledBinding
import app.task.queue2.PopupDialog
import app.gallery.viewmodel.RecycledRepository
import app.gallery.viewmodel.RecycledViewModel

@Route(path = "/gallery/recycled") //回收站
class RecycledGalleryActivity : BaseBindingActivity<CleanupxActivityRecycledBinding, RecycledViewModel>() {

    /**
     * refreshItems rebuilds the two lists below from this list whenever it is non-empty.
     */
    val allItems = mutableListOf<Bookmark>() // 所有项目

    /**
     * Items whose isPathNested() is true go here and every other item goes to unmatchedItems, so
     * each item lands in exactly one of the two lists.
     */
    val matchedItems = mutableListOf<Bookmark>()
    val unmatchedItems = mutableListOf<Bookmark>()

    // 切换标签后重新分组
    var currentTab: String by Delegates.observable(
        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 190)
    ) { _, _, _ ->
        refreshItems()
    }

    /**
     * Buttons stay visible at half opacity but stop taking clicks. Only clickability and alpha
     * change, not isEnabled.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        with(binding) {
            if (enabled) {
                btnAction.isClickable = true
                btnSelect.isClickable = true
                btnAction.alpha = 1f
                btnSelect.alpha = 1f
            } else {
                btnAction.isClickable = false
                btnSelect.isClickable = false
                btnAction.alpha = 0.5f
                btnSelect.alpha = 0.5f
            }
        }
    }

    // 当前标签对应的列表
    fun selectItems(): MutableList<Bookmark> {
        // Any tab value other than this key falls through to unmatchedItems. The backing list
        // itself is returned, so a caller's edits change this activity's state.
        when (currentTab) {
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 66) -> {
                return matchedItems
            }

            else -> return unmatchedItems
        }
    }

    // 按路径嵌套分组并更新按钮状态
    fun refreshItems() {
        // An empty source list only disables the buttons and returns, leaving matchedItems and
        // unmatchedItems as they were.
        if (allItems.isEmpty()) {
            setButtonsEnabled(false)
        } else {
            matchedItems.clear()
            unmatchedItems.clear()

            // Clearing first keeps repeated refreshes from duplicating entries. For example, three
            // items that are nested, not nested and nested give 2 matched and 1 unmatched.
            for (data in allItems) {
                if (data.isPathNested()) {
                    matchedItems.add(data)
                } else {
                    unmatchedItems.add(data)
                }
            }
            // The buttons are disabled only when the current tab equals one of these two keys and
            // its list is empty. Any other tab value enables them.
            if (currentTab == o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 230) && matchedItems.isEmpty()) {
                setButtonsEnabled(false)
            } else if (currentTab == o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 175) && unmatchedItems.isEmpty()) {
                setButtonsEnabled(false)
            } else {
                setButtonsEnabled(true)
            }
        }
    }


    override fun getLayoutId() = GalleryLayouts.cleanupx_activity_recycled

    override fun setupState(savedInstanceState: Bundle?) {
    }
    /**
     * The factory carries the repository so ViewModelProvider can build the view model, or return
     * the existing activity-scoped instance after a configuration change.
     */
    override fun createViewModel(): RecycledViewModel {
        val dao = GalleryDataBase.databaseLazy.value.getGalleryDao()
        val repository = RecycledRepository(dao)
        return ViewModelProvider(this, RecycledViewModel.RecycledViewModelFactory(repository)).get(
            RecycledViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the singleton's LiveData so later observers start from an empty list instead of
        // this screen's items.
        PopupDialog.instance.items.value = mutableListOf()
    }

    override fun initViews() = with(binding) {
        toolbarLayout.toolbar.apply {
            title = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 169)
            setNavigationOnClickListener { finish() }
        }

        window.apply {
            statusBarColor = Color.TRANSPARENT
            // Lets the layout extend under the transparent status bar.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            // The display-cutout mode field exists only from API 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // 适配刘海屏
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }

        val fragments = mutableListOf<Fragment>()
        // Two titles and two fragments are created in matching order and handed to the adapter
        // together.
        val titles = mutableListOf(
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 141),
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 74)
        )
        tabLayout.apply {
            titles.forEach {
                addTab(newTab().also { tab -> tab.text = it })
            }
        }
        fragments.add(RecycledFragment.newInstance(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 15)))
        fragments.add(RecycledFragment.newInstance(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 206)))

        viewPager.apply {
            // With this behaviour, only the visible page is resumed and the other page is held at
            // STARTED.
            adapter = GalleryPagerAdapter(
                this@RecycledGalleryActivity,
                fragments,
                titles,
                supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            )

            addOnPageChangeListener(PageSelectListener(this@RecycledGalleryActivity))
        }
        // This call repopulates the tabs from the adapter's page titles, replacing the tabs added
        // above, so it must come after the adapter is set.
        tabLayout.setupWithViewPager(viewPager)

        btnAction.setOnClickListener(RecycledClickListener(this@RecycledGalleryActivity))
        btnSelect.setOnClickListener(SelectionDialogClickListener(this@RecycledGalleryActivity))


        // The observer is bound to this activity's lifecycle and is removed automatically when the
        // activity is destroyed.
        PopupDialog.instance.items.observe(this@RecycledGalleryActivity, ListChangeObserver(this@RecycledGalleryActivity))
    }

}
