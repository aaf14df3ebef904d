/*
 * Runs the main tabbed screen: it keeps the URI from the launching intent, registers every tab
 * definition with TabRegistry, builds the visible tab list from the current remote config, and
 * reacts to tab selections and in-process broadcasts. setupState stores the intent data and starts
 * a background preload. initViews styles the window, registers the tabs, connects tabsManager to
 * the TabLayout and ViewPager, and registers actionReceiver. The stored URI is routed once, on the
 * first selectTab call with a non-null item, and again on every onNewIntent. actionReceiver is
 * registered in initViews and unregistered in onDestroy, so those two calls must stay paired.
 */
package app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import app.config.remote.mode.selection.ModelSelector
import app.config.remote.tab.registry.TabRegistry
import app.core.base.ui.tabs.BaseTabActivity
import app.core.base.ui.tabs.BaseTabViewModel
import app.core.common.launch.PageLauncher
import app.base.common.core.util.log.Logger
import org.greenrobot.eventbus.EventBus
import app.core.event.model.ActionEvent
import app.ui.binding.tabs.TabPagerBinding as ActivityMainBinding
import app.core.main.tabs.config.items.BatteryTab
import app.core.main.tabs.config.items.CleanTab
import app.core.main.tabs.config.items.CoinTab
import app.core.main.tabs.config.items.CommentTab
import app.core.main.tabs.config.items.GameTab
import app.core.main.tabs.config.items.HomeModelTab
import app.core.main.tabs.config.items.LotteryTab
import app.core.main.tabs.config.items.MineTab
import app.home.tabs.NewsTab
import app.core.main.tabs.config.items.NovelTab
import app.core.main.tabs.config.items.PhraseTab
import app.core.main.tabs.config.items.ScratchTab
import app.core.main.tabs.config.items.SecurityTab
import app.home.tabs.SettingsTab
import app.core.main.tabs.config.items.SignalTab
import app.core.main.tabs.config.items.SpeedTab
import app.core.main.tabs.config.items.ToolsTab
import app.core.main.tabs.config.items.TrafficTab
import app.core.main.tabs.config.items.TreasureBoxTab
import app.home.tabs.VideoTab
import app.core.main.tabs.config.items.VipTab
import app.core.main.tabs.config.items.WeatherTab
import app.core.main.tabs.config.items.WifiTab
import app.core.main.viewmodel.MainViewModel
import app.core.main.viewmodel.MainViewModelFactory
import app.core.main.viewmodel.PrimaryTabCallback
import app.core.main.viewmodel.SecondaryTabCallback
import app.core.support.page.MainPage
import app.core.support.preload.Preloader
import app.kits.base.arch.livedata.observer.SafeObserver
import app.kits.base.arch.refresh.ConfigRefreshListener
import app.lib.kit.common.AppModeManager
import app.lib.kit.common.EventReporter
import app.lib.kit.ui.tabs.TabSwitchTracker
import app.lib.kit.ui.tabs.TabsHost
import app.tabs.ui.TabsChangedListener as TabsStateObserver
import app.lib.kit.ui.tabs.model.TabItem
import app.lib.kit.ui.tabs.model.TabStyle
import app.battery.ActivityTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.lib_common.utils.Model
import com.vellafen.wifispeed.manager.GuideLifecycle
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.kits.newtab.TabsManager
import com.tz.gg.pipe.h5.H5Play
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.speedtool.client.res.R
import hosting.HostActivity

/**
 * Combines BaseTabActivity's tab screen with the TabsHost, ConfigRefreshListener, MainPage and
 * HostActivity callbacks, and the route annotation lets ARouter open it by the path "/app/main".
 */
@Route(path = "/app/main")
class MainActivity : BaseTabActivity(),
    TabsHost,
    ConfigRefreshListener,
    MainPage,
    HostActivity {

    /**
     * String form of the latest intent data. It is null when the intent carried no data, and
     * routeDataUri then does nothing. It is never cleared after routing, so each later call routes
     * the same value again.
     */
    private var dataUri: String? = null
    /**
     * Stays true until the first selectTab call with a non-null item, which flips it and routes
     * the startup URI. Later selections skip routing.
     */
    private var isFirstLaunch: Boolean = true
    /**
     * Created on first access, with this activity passed as both constructor arguments. Whichever
     * member touches it first builds it.
     */
    val tabsManager: TabsManager by lazy {
        TabsManager(
            this, this
        )
    }


    /**
     * Captures the launch URI before any tab is selected, so the first selectTab can route it. The
     * saved bundle is only logged.
     */
    override fun setupState(bundle: Bundle?) {
        val intent = intent
        val data = intent.data
        dataUri = data?.toString()
        Logger.log(
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 184),
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 113) + dataUri +
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 72) + bundle
        )

        ActivityTracker.track(this)
        EventReporter.report(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 71))
        // The listener ends this activity whenever a home-key event is reported, whatever the
        // reason string is.
        KHReceiver(object : KHReceiver.Listener() {
            override fun onHomeKey(reason: String) {
                finish()
            }
        }).register(this)
        // Attaches the shared GuideLifecycle instance to this activity's lifecycle, so it receives
        // this screen's lifecycle events.
        lifecycle.addObserver(GuideLifecycle.instance)
        val task = Preloader.task
        // The preload runs in GlobalScope, so it is not cancelled when this activity is destroyed
        // and its coroutine outlives the screen.
        GlobalScope.launch {
            task.load()
        }

    }

    /**
     * ViewModelProvider keyed on viewModelStore returns the stored MainViewModel across
     * configuration changes. The factory builds a new one only when none is stored.
     */
    override fun createViewModel(): BaseTabViewModel {
        val factory = MainViewModelFactory()
        return ViewModelProvider(viewModelStore, factory).get(MainViewModel::class.java)
    }

    /**
     * Casts binding to TabPagerBinding, imported as ActivityMainBinding. A layout bound to another
     * binding type would throw ClassCastException here.
     */
    override fun getTabLayout(): TabLayout {
        return (binding as ActivityMainBinding).tabLayout
    }

    /**
     * Posts EventBus callbacks for tabs whose titles match, records a tab switch, then selects the
     * config's default tab. The restricted-mode default is used while AppModeManager reports
     * restricted mode.
     */
    override fun refresh() {
        Logger.log(
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 52),
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 81)
        )
        val viewPager: ViewPager = getViewPager()
        val tabLayout: TabLayout = getTabLayout()
        Logger.log(
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 128),
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 128)
        )

        // Checks each tab's text case-insensitively. Tabs with null text are skipped, and the
        // else-if lets one tab post at most one event. Two matching tabs still post two events.
        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.run {
                val tabText = text
                if (tabText != null) {
                    if (tabText.contains(
                            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 203), true
                        )
                    ) {
                        // Posts an ActionEvent with code 1 and a PrimaryTabCallback for this
                        // activity on the default bus. Only subscribers registered there receive
                        // it.
                        EventBus.getDefault().post(ActionEvent(1, PrimaryTabCallback(this@MainActivity)))
                    } else if (tabText.contains(
                            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 105), true
                        )
                    ) {
                        EventBus.getDefault().post(ActionEvent(1, SecondaryTabCallback(this@MainActivity)))
                    }
                }
            }
        }

        TabSwitchTracker.onTabSwitch(this, 4, true)
        val remoteConfig = TabRegistry.getInstance().currentConfig()

        // With no current config the index becomes -1, so no tab is selected below. Otherwise
        // restricted mode picks restrictedDefaultIndex over defaultIndex.
        val index = if (remoteConfig == null) {
            Logger.log(
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 93),
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 116)
            )
            -1
        } else if (AppModeManager.isRestricted()) {
            remoteConfig.restrictedDefaultIndex()
        } else {
            remoteConfig.defaultIndex()
        }

        // 以此结果执行跳转
        if (index >= 0) {
            // Any negative index, including the -1 from a missing config, leaves the current
            // selection unchanged.
            tabsManager.selectTab(index)
        }
    }

    /**
     * Same cast as getTabLayout. The pager and the tab layout come from the same binding.
     */
    override fun getViewPager(): ViewPager {
        return (binding as ActivityMainBinding).viewPager
    }

    /**
     * Order matters here: window flags, then tab style, then registry entries, then tabsManager
     * wiring (which calls refreshTabs), and finally the broadcast receiver.
     */
    override fun initViews() {
        val window = window

        // 透明状态栏
        window.statusBarColor = 0
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw under the status bar, which the
        // zero colour above leaves transparent.
        window.decorView.run {
            @Suppress("DEPRECATION") systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // On API 28 and up, short-edges mode lets content extend into a display cutout. The
            // attributes are assigned back so the window applies the change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val attributes = window.attributes
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = attributes
            }
        }

        // These global tab text settings are set before refreshTabs runs below.
        TabStyle.textSize = 12f
        TabStyle.textColorRes = R.color.tab_text
        (binding as ActivityMainBinding).viewPager.offscreenPageLimit = 5

        // Registers 23 tab instances. getTabs and selectTab look them up by type in tabMap, so a
        // configured type with no registration here is silently skipped. All of them are
        // registered before refreshTabs is called.
        TabRegistry.run {
            getInstance().register(WifiTab())
            getInstance().register(HomeModelTab())
            getInstance().register(CleanTab())
            getInstance().register(ToolsTab())
            getInstance().register(CommentTab())
            getInstance().register(SpeedTab())
            getInstance().register(BatteryTab())
            getInstance().register(NewsTab())
            getInstance().register(TreasureBoxTab())
            getInstance().register(VideoTab())
            getInstance().register(LotteryTab())
            getInstance().register(PhraseTab())
            getInstance().register(ScratchTab())
            getInstance().register(CoinTab())
            getInstance().register(VipTab())
            getInstance().register(WeatherTab())
            getInstance().register(MineTab())
            getInstance().register(GameTab())
            getInstance().register(NovelTab())
            getInstance().register(SecurityTab())
            getInstance().register(TrafficTab())
            getInstance().register(SignalTab())
            getInstance().register(SettingsTab())
        }

        // Adds the selection listener, binds the TabLayout to the ViewPager, and refreshes the
        // tabs. It then routes AppModeManager state changes through SafeObserver into
        // TabsChangedListener for this manager. Finally it adds tabsManager as an observer of this
        // activity's lifecycle.
        tabsManager.apply {
            tabContainer.getTabLayout().addOnTabSelectedListener(tabSelectedListener)
            tabContainer.getTabLayout().setupWithViewPager(tabContainer.getViewPager())
            refreshTabs()
            val data = AppModeManager.stateLiveData()
            data.observe(activity, SafeObserver(TabsStateObserver(this)))
            activity.lifecycle.addObserver(this)
        }

        // Twelve actions go into one filter. Registering through LocalBroadcastManager means only
        // broadcasts sent inside this process reach actionReceiver.
        val intentFilter = IntentFilter()
        intentFilter.addAction(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 138))
        intentFilter.addAction(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 186))
        intentFilter.addAction(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 133))
        intentFilter.addAction(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 39))
        intentFilter.addAction(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 229))
        intentFilter.addAction(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 13))
        intentFilter.addAction(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 6))
        intentFilter.addAction(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 2))
        intentFilter.addAction(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 17))
        intentFilter.addAction(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 175))
        intentFilter.addAction(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 3))
        intentFilter.addAction(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 228))
        LocalBroadcastManager.getInstance(
            this
        ).registerReceiver(
            actionReceiver, intentFilter
        )

    }

    /**
     * Logs the position and item, then returns on a null item before isFirstLaunch is read. A null
     * selection therefore does not use up the one-time URI routing.
     */
    override fun selectTab(pos: Int, item: TabItem?) {
        val tag = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 183)
        val builder = StringBuilder()
        o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o00OoOo0(byteArrayOf(), 81, builder, pos)
        Logger.log(
            tag,
            builder.append(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 217))
                .append(item).toString()
        )
        if (item == null) {
            return
        }
        // Records the switch with the item's type and false, unlike refresh, which passes a fixed
        // value with true.
        TabSwitchTracker.onTabSwitch(this, item.getType(), false)
        if (isFirstLaunch) {
            isFirstLaunch = false
            routeDataUri()
        }

        // A type with no registered tab skips onSelected without error.
        val tab = TabRegistry.getInstance().tabMap[item.getType()]
        tab?.onSelected()
        // On API 23 and up, dark-themed items keep the stable fullscreen flags. The other items
        // drop LAYOUT_STABLE and set LIGHT_STATUS_BAR, which asks for dark status-bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.run {
                decorView.run {
                    @Suppress("DEPRECATION") systemUiVisibility =
                        if (item.isDarkTheme()) View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }
        }
    }

    /**
     * Tests the stored URI against five prefixes in order, and only the first match acts, so a
     * prefix that starts another must stay ahead of it. The first three set the ModelSelector
     * model before broadcasting, so receivers see the new model. The fourth only broadcasts, and
     * the fifth opens PageLauncher. A URI matching none is only logged.
     */
    fun routeDataUri() {
        dataUri?.run {
            Logger.log(
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 94),
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 9) + this
            )
            if (this@run.startsWith(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 43))) {
                ModelSelector.setModel(Model.LOTTERY)
                LocalBroadcastManager.getInstance(
                    this@MainActivity
                ).run {
                    sendBroadcast(Intent(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 254)))
                }
            } else if (this@run.startsWith(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 67))) {
                ModelSelector.setModel(Model.PHRASE)
                LocalBroadcastManager.getInstance(
                    this@MainActivity
                ).run {
                    sendBroadcast(Intent(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 56)))
                }

            } else if (this@run.startsWith(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 99))) {
                ModelSelector.setModel(Model.SCRATCH)
                LocalBroadcastManager.getInstance(
                    this@MainActivity
                ).run {
                    sendBroadcast(Intent(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 111)))
                }

            } else if (this@run.startsWith(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 118))) {
                LocalBroadcastManager.getInstance(
                    this@MainActivity
                ).run {
                    sendBroadcast(Intent(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 222)))
                }
            } else if (this@run.startsWith(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 252))) {
                PageLauncher.instance.open(this@MainActivity)
            }

        }

    }

    /**
     * Unregisters the receiver that initViews registered, so no broadcast reaches a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
    }

    /**
     * Replaces dataUri even when the new intent has no data, then routes at once without waiting
     * for a tab selection.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val data = intent?.data

        dataUri = data?.toString()
        routeDataUri()
    }

    /**
     * Returns null when there is no current config or its tab list is null or empty. Otherwise it
     * returns the registered tab instances in config order. For example, configs [type A with
     * hideMode 1, type B] in restricted mode give just [B]; outside restricted mode they give [A,
     * B].
     */
    override fun getTabs(): List<TabItem>? {
        val registry = TabRegistry.getInstance()
        val remoteConfig = registry.currentConfig()
        if (remoteConfig == null) {
            Logger.log(
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 184),
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 222)
            )
            return null
        }
        val configs = remoteConfig.tabs()
        if (!configs.isNullOrEmpty()) {
            val tabs = ArrayList<TabItem>()
            for (config in configs) {
                if (config.hideMode() == 1 && AppModeManager.isRestricted()) {
                    continue
                }
                // The registered instance itself is changed and added, so the title set here stays
                // on that shared object for later calls.
                registry.tabMap[config.type]?.apply {
                    // 自定义tabtitle
                    title = config.customTitle() ?: defaultTitle()
                    tabs.add(this)
                }
            }
            return tabs
        }
        Logger.log(
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 32),
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 240)
        )
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Ignores a null intent or a null action. Every other action first brings this screen forward
     * if it is not resumed, then runs the matching branch.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            intent.action?.let { action ->
                Logger.log(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 156),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 70) + action
                )

                // 主页不在前台时先将其拉起
                lifecycle.run {
                    when (currentState) {
                        // The null branch only supplies a value to the when expression, so a
                        // resumed screen starts nothing.
                        Lifecycle.State.RESUMED -> null
                        else -> startActivity(
                            Intent(
                                this@MainActivity, MainActivity::class.java
                            )
                        )
                    }
                }
                when (action) {
                    // Navigates by route and calls canPlay only when the result is an H5Play. Any
                    // other result, including null, does nothing.
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 166) -> {
                        val target = ARouter.getInstance()
                            .build(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 43))
                            .navigation()
                        (target as? H5Play)?.canPlay(this@MainActivity)
                    }
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 255) -> {
                        tabsManager.selectTab(
                            4
                        )
                    }
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 145) -> {
                        tabsManager.run {
                            // Two selections are made back to back, so whatever the second call
                            // selects ends up current.
                            selectTab(100)
                            selectTab(101)
                        }
                    }
                    // Both actions in this pair open the same route, and the same pattern holds
                    // for the next two pairs.
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 36),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 100) -> {
                        ARouter.getInstance()
                            .build(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 33))
                            .navigation()
                    }
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 199),
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 201) -> {
                        ARouter.getInstance()
                            .build(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 210))
                            .navigation()
                    }
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 163),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 231) -> {
                        ARouter.getInstance()
                            .build(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 40))
                            .navigation()
                    }
                    // The selectTab values in these branches are fixed numbers passed as they
                    // stand to tabsManager.
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 6) -> {
                        tabsManager.selectTab(
                            300
                        )
                    }
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 198) -> {
                        tabsManager.selectTab(
                            200
                        )
                    }
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 5) -> {
                        tabsManager.selectTab(
                            3
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The helper call runs once, when the class is initialized, and its result is discarded.
         */
        init {
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 177)
        }
    }


    /** Shows a page of the book search (its results) over the tabs. */
    override fun showFragment(fragment: androidx.fragment.app.Fragment) {
        // Adds, rather than replaces, the fragment over the whole content area, so the tabs stay
        // underneath. Putting it on the back stack lets Back remove it.
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit()
    }
}
