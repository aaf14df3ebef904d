/*
 * Builds a two-tab app manager screen: a tab strip bound to a ViewPager of two list fragments, a
 * search field, an uninstall button and sort drop-down popups. onCreate finds every view,
 * registers observers on the view model's LiveData, and hands click, text, tab, sort and dismiss
 * events to separate listener objects. Those listeners reach back into the activity through the
 * companion's static accessors. Sort choices live in the view model's checkedState, which
 * showPopup reads to pre-check its radio buttons and updateTabView reflects in a tab's icon.
 * Touches outside a focused EditText and the search close button both go through hideKeyboard.
 */
package app.manager.ui

import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList
import support.text.TextDecoder
import androidx.lifecycle.ViewModelProvider
import app.ui.base2.BaseActivity
import app.util.LogUtil
import app.module.cleanup.core.R
import app.home.menu.ui.MenuPagerAdapter as AppManagerPagerAdapter
import app.cleanup.appsize.ui.AppSizeFragment as AppListFragment
import app.module.cleanup.core.appmanager.ui.AppListObserver
import app.cleanup.appsize.ui.TabSelectionListener as AppTabSelectedListener
import app.cleanup.appsize.ui.PopupDismissListener
import app.module.cleanup.core.appmanager.ui.SearchTextWatcher
import app.cleanup.appsize.ui.InstallTimeFragment as SecondaryAppListFragment
import app.cleanup.appsize.ui.RadioActionListener as SortCheckedChangeListener
import app.module.cleanup.core.appmanager.ui.SortStateObserver
import app.cleanup.appsize.ui.BooleanObserver as StatusObserver
import app.cleanup.appsize.ui.TabClickListener as UninstallClickListener
import app.settings.state.SettingsState as AppManagerViewModel
import app.module.common.ResourceProvider
import support.strings.StringDecoder

/**
 * The route path lets the routing library open this activity by path. Every lateinit view and
 * viewModel is assigned in onCreate, so the companion accessors throw
 * UninitializedPropertyAccessException if they are called before it runs.
 */
@Route(path = "/cl/fragment/app_manager")
class AppManagerActivity : BaseActivity(){
    /**
     * 卸载按钮上的大小文本
     */
    lateinit var sizeTextView: TextView

    /**
     * 页面适配器
     */
    lateinit var pagerAdapter: AppManagerPagerAdapter

    /**
     * 搜索button
     */
    lateinit var searchButton: ImageView

    /**
     * 搜索close button
     */
    lateinit var searchCloseButton: ImageView

    /**
     * 搜索edit
     */
    lateinit var searchEditText: EditText

    /**
     * toolbar 背景布局
     */
    lateinit var titleLayout: LinearLayout

    /**
     * 下拉菜单View
     */
    lateinit var dropDownAnchor: TabLayout.TabView

    /**
     * 页面数据模型
     */
    lateinit var viewModel: AppManagerViewModel

    /**
     * 搜索展示布局
     */
    lateinit var middleTextLayout: LinearLayout

    /**
     * 卸载 Button view
     */
    lateinit var uninstallButton: LinearLayout

    /**
     * 悬浮下拉菜单
     */
    var popupWindow: PopupWindow? = null

    /**
     * 标题栏
     */
    lateinit var toolbar: Toolbar

    /**
     * view pager 内容展示
     */
    var viewPager: ViewPager? = null

    /**
     * 标题
     */
    var tabLayout: TabLayout? = null

    /**
     * 第一个Tab 视图，用作下拉菜单锚点
     */
    lateinit var firstTab: TabLayout.TabView

    /**
     * 第二个Tab 视图，用作下拉菜单锚点
     */
    lateinit var secondTab: TabLayout.TabView

    /**
     * 页面集合集合
     */
    var fragments: ArrayList<Fragment>? = null

    /**
     * Hides the soft keyboard when a touch starts outside the focused text field, so tapping
     * anywhere else dismisses typing.
     */
    override fun dispatchTouchEvent( ev: MotionEvent?): Boolean {
        // Only finger-down is checked; moves and lifts are passed on untouched.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            var isReset = false
            if (currentFocus != null) {
                if (currentFocus is EditText) {
                    val leftTop = intArrayOf(0, 0)
                    currentFocus!!.getLocationInWindow(leftTop)
                    val top = leftTop[1]
                    val right = leftTop[0]+currentFocus!!.width
                    val bottom = leftTop[1]+currentFocus!!.height
                    val left = leftTop[0]
                    // The bounds are exclusive. For a field at window position (40, 100) sized 200
                    // by 50, the box is x 40 to 240 and y 100 to 150. A tap at (300, 120) resets,
                    // and so does a tap exactly on x = 40.
                    isReset = !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
                }
            }
            if (isReset) {
                hideKeyboard(currentFocus?.windowToken)
            }
        }
        // The event is always forwarded, so the tapped view still gets it after the keyboard
        // closes.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_fragment_app_manager_main)
        val window = window
        // Draws behind a transparent status bar; LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content
        // extend under it.
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Display cutout modes exist only from API 28, so older devices skip this and keep the
        // default cutout behaviour.
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        titleLayout = findViewById(R.id.title_layout)
        toolbar = findViewById(R.id.header_toolbar)
        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabs)
        searchEditText = findViewById(R.id.search)
        searchButton = findViewById(R.id.search_button)
        searchCloseButton = findViewById(R.id.search_close_button)
        middleTextLayout = findViewById(R.id.middle_text)
        uninstallButton = findViewById(R.id.unInstall_btn)
        sizeTextView = findViewById(R.id.unInstall_btn_size)
        // ViewModelProvider scopes the model to this activity, so it survives configuration
        // changes and the same instance is shared with the fragments' listeners.
        viewModel = ViewModelProvider(this).get(AppManagerViewModel::class.java)
        // Observers are registered only after all lateinit views above are assigned, because their
        // callbacks may read those views.
        viewModel.currentPath.observe(this, AppListObserver(this))
        viewModel.checkedState.observe(this, SortStateObserver)
        viewModel.loading.observe(this, StatusObserver)
        titleLayout.setBackgroundResource(android.R.color.transparent)
        toolbar.apply {
            setNavigationIcon(
                ResourceProvider.resources().getDrawable(R.drawable.app_manager_back, null)
            )
            setNavigationOnClickListener {
                finish()
            }
            setTitleTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 58)))
            title = StringDecoder.decode(byteArrayOf(), 131)
        }
         // Focus swaps the middle text layout for the close button; losing focus swaps them back.
         searchEditText.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                val f = if (hasFocus) ({
                    middleTextLayout.visibility = View.GONE
                    searchCloseButton.visibility = View.VISIBLE
                }) else ({
                    middleTextLayout.visibility = View.VISIBLE
                    searchCloseButton.visibility = View.GONE
                })
                // Runs whichever of the two lambdas was picked above.
                f()
            }
        // Clearing focus triggers the focus listener, which restores the middle text, then the
        // keyboard is hidden using the clicked button's window token.
        searchCloseButton.setOnClickListener {
            searchEditText.clearFocus()
            hideKeyboard(it?.windowToken)
        }
        searchEditText.addTextChangedListener(SearchTextWatcher(this))
        uninstallButton.setOnClickListener(UninstallClickListener(this))

        // Three labels are added and the first is removed, leaving two, which become tabs 0 and 1
        // in that order.
        val dropdownData: MutableList<String> = mutableListOf()
        dropdownData.apply {
            add(StringDecoder.decode(byteArrayOf(), 162))
            add(TextDecoder.decode(byteArrayOf(), 201))
            add(StringDecoder.decode(byteArrayOf(), 183))
            removeAt(0)
        }
        dropdownData.forEachIndexed { idx, ele ->
            tabLayout?.let { layout ->
                layout.newTab().let {
                    it.text = ele
                    // Only the first tab added (tabCount still 0) is selected.
                    layout.addTab(it, layout.tabCount == 0)
                }
            }
        }

        //图标设置
        dropdownData.forEachIndexed { idx, ele ->
            val itemView = LayoutInflater.from(this)
                .inflate(R.layout.cleanup_app_manager_tab_item, null)
            val textView: TextView = itemView.findViewById(R.id.tv)
            val sortIcon: ImageView = itemView.findViewById(R.id.popup_item_checkbox)
            textView.text = ele
            sortIcon.background = resources.getDrawable(R.drawable.app_manager_pop_up)
            // Replaces each default tab view with the inflated item holding the label and sort
            // icon; idx matches the order the tabs were added.
            tabLayout?.getTabAt(idx)?.apply {
                customView = itemView
            }
        }

        // Needs both tabs to exist; with fewer than two, the !! throws a NullPointerException
        // here.
        firstTab = tabLayout?.getTabAt(0)?.view!!
        secondTab = tabLayout?.getTabAt(1)?.view!!

        fragments = ArrayList<Fragment>()
        fragments!!.add(AppListFragment())
        fragments!!.add(SecondaryAppListFragment())
        pagerAdapter = AppManagerPagerAdapter(supportFragmentManager, fragments!!)
        viewPager?.adapter = pagerAdapter
        viewPager?.currentItem = 0
        // The limit of 3 exceeds the two pages, so neither fragment is torn down while swiping.
        viewPager?.offscreenPageLimit = 3
        // Keeps the tab indicator in step with swipes; tab taps are handled separately by the tab
        // selection listener.
        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout?.addOnTabSelectedListener(AppTabSelectedListener(this))
    }

    private fun showPopup(index: String) {
        // The popup layout is picked by comparing index against three labels, falling back to the
        // install time layout.
        val popupView = if (index == StringDecoder.decode(byteArrayOf(), 204)) {
            LayoutInflater.from(this).inflate(
                R.layout.cleanup_app_manager_popup_window_use_frequency, null
            )
        } else if (index == StringDecoder.decode(byteArrayOf(), 153)) {
            LayoutInflater.from(this).inflate(
                R.layout.cleanup_app_manager_popup_window_app_size, null
            )
        } else {
            LayoutInflater.from(this).inflate(
                R.layout.cleanup_app_manager_popup_window_install_time, null
            )
        }
        val btnOne = popupView.findViewById<View>(R.id.btnOne) as RadioButton
        val btnTwo = popupView.findViewById<View>(R.id.btnTwo) as RadioButton
        // Each branch reads one pair of checkedState entries (1 and 2, 3 and 4, or 5 and 6) into
        // the two radio buttons. A null state or false entries leave both unchecked.
        when (index) {
            StringDecoder.decode(byteArrayOf(), 130) -> {
                if (viewModel.checkedState.value?.get(1) == true) btnOne.isChecked = true
                if (viewModel.checkedState.value?.get(2) == true) btnTwo.isChecked = true
            }
            TextDecoder.decode(byteArrayOf(), 64) -> {
                if (viewModel.checkedState.value?.get(3) == true) btnOne.isChecked = true
                if (viewModel.checkedState.value?.get(4) == true) btnTwo.isChecked = true
            }
            else -> {
                if (viewModel.checkedState.value?.get(5) == true) btnOne.isChecked = true
                if (viewModel.checkedState.value?.get(6) == true) btnTwo.isChecked = true
            }
        }

        val popupList = popupView.findViewById<View>(R.id.popupList) as RadioGroup

        // The popup is 100 px wider than the first tab and 200 px tall; a 300 px tab gives a 400
        // by 200 popup.
        val displayWidth = firstTab.width + 100
        popupWindow = PopupWindow(popupView, displayWidth, 200).apply {
            setBackgroundDrawable((getResources().getDrawable(R.drawable.bg_pop_window)))
            // With a background drawable set, outside touches dismiss the popup, which fires the
            // dismiss listener.
            isOutsideTouchable = true
        }

        // The anchor tab depends on index. If none of the labels match, the popup is built but not
        // shown, though the listeners below are still attached.
        when (index) {
            TextDecoder.decode(byteArrayOf(), 179) -> popupWindow?.showAsDropDown(secondTab, 0, 0)
            StringDecoder.decode(byteArrayOf(), 18) -> popupWindow!!.showAsDropDown(firstTab, 0, 0)
            StringDecoder.decode(byteArrayOf(), 9) -> popupWindow!!.showAsDropDown(dropDownAnchor, 0, 0)
        }

        // Both listeners get index so they know which sort group changed or closed.
        popupList.setOnCheckedChangeListener(SortCheckedChangeListener(this, index))
        popupWindow?.setOnDismissListener(PopupDismissListener(this, index))
    }

    companion object {
        /**
         * Exposed as a plain static field for callers outside Kotlin.
         */
        @JvmField
        val defaultIndex: Int = 0

        /**
         * These static accessors let the separate listener and observer classes reach the
         * activity's views and model; each needs onCreate to have run first.
         */
        @JvmStatic
        fun getViewModel(app: AppManagerActivity): AppManagerViewModel = app.viewModel

        @JvmStatic
        fun getSearchEditText(app: AppManagerActivity): EditText = app.searchEditText

        @JvmStatic
        fun getSearchCloseButton(app: AppManagerActivity): ImageView = app.searchCloseButton

        @JvmStatic
        fun getMiddleTextLayout(app: AppManagerActivity): LinearLayout = app.middleTextLayout

        @JvmStatic
        fun getSearchButton(app: AppManagerActivity): ImageView = app.searchButton

        @JvmStatic
        fun getSizeTextView(app: AppManagerActivity): TextView = app.sizeTextView

        /**
         * Gives outside listeners access to the private showPopup.
         */
        @JvmStatic
        fun showPopup(app: AppManagerActivity, index: String) = app.showPopup(index)

        /**
         * 替换指定 Tab 的自定义视图及排序图标
         */
        @JvmStatic
        fun updateTabView(app: AppManagerActivity, sortId: Int, index: Int) {
            // Same pattern as onCreate: three labels with the first dropped, so only index 0 or 1
            // is valid; index 2 or more throws IndexOutOfBoundsException.
            val tabName = arrayOf(
                StringDecoder.decode(byteArrayOf(), 240),
                TextDecoder.decode(byteArrayOf(), 200),
                TextDecoder.decode(byteArrayOf(), 152)
            )
            val tabNameList = tabName.toMutableList()
            tabNameList.removeAt(0)
            val tabView =
                LayoutInflater.from(app).inflate(R.layout.cleanup_app_manager_tab_item, null)
            val tn = tabView.findViewById<View>(R.id.tv) as TextView
            val iv = tabView.findViewById<View>(R.id.popup_item_checkbox) as ImageView
            iv.background = app.resources.getDrawable(sortId)
            tn.text = tabNameList[index]
            // The tab's custom view is cleared first, then set to the freshly inflated view
            // carrying the new sort icon resource.
            app.tabLayout?.getTabAt(index)?.apply {
                customView = null
            }
            app.tabLayout?.getTabAt(index)?.apply {
                customView = tabView
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the result of an app-ops check each time the screen resumes. The service lookup
        // throws a NullPointerException if the system returns nothing.
        LogUtil.log(StringDecoder.decode(byteArrayOf(), 24), StringDecoder.decode(byteArrayOf(), 94) +
                run {
                    val ops = getSystemService(TextDecoder.decode(byteArrayOf(), 135)) as AppOpsManager?
                        ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 151))
                    val mode = ops.checkOpNoThrow(
                        TextDecoder.decode(byteArrayOf(), 223),
                        Process.myUid(), packageName
                    )
                    // MODE_DEFAULT defers to the matching permission grant. Any other mode counts
                    // as granted only when it is MODE_ALLOWED, so ignored or errored modes yield
                    // false.
                    if (mode == AppOpsManager.MODE_DEFAULT) {
                        checkCallingOrSelfPermission(
                            TextDecoder.decode(byteArrayOf(), 77)
                        ) == PackageManager.PERMISSION_GRANTED
                    } else {
                        mode == AppOpsManager.MODE_ALLOWED
                    }
                }
        )
    }

    /**
     * A null token is a no-op, so callers can pass currentFocus?.windowToken without checking.
     */
    fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val manager = getSystemService(TextDecoder.decode(byteArrayOf(), 79))
                    as InputMethodManager?
                ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 236))
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
            manager.hideSoftInputFromWindow(
                token,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}
