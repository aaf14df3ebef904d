/*
 * Shows news feed channels as tabs above a ViewPager2. On resume, if no load is running and the
 * tab layout has no tabs, it shows the loading view and subscribes to the page source's tab list.
 * That subscription ends when the fragment is destroyed, delivers on the main thread, and hands
 * results, errors and termination to separate consumer and action objects. Once tabs exist, resume
 * instead installs a pager adapter built from viewCache, or refreshes the current page. Detaching
 * clears the adapter, so the next resume rebuilds it.
 */
package app.ad.response

import android.view.View
import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2

import app.lock.kl.ConfigConstants
import app.ad.response.databinding.NfLayoutTabNewsFeedListBinding
import ad.config.AdConfig
import app.ad.response.ApiResponse
import app.ad.response.ApiClient
import app.ad.response.TabListConsumer as TabsLoadedConsumer
import app.ad.response.ErrorConsumer as TabsLoadErrorConsumer
import app.ad.response.ClearRequestTask as LoadTerminateAction
import app.ad.ui.text.TextScaleHelper
import app.base.ui.common.drawable.wrapper.GravityDrawable
import app.base.ui.common.fragment.BaseBindingFragment
import app.base.ui.common.fragment.FragmentActivityGetter
import app.base.ui.common.fragment.LazyActivityProvider
import app.base.ui.common.state.loading.LoadingView
import text.codec.StringCodec

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.atomic.AtomicReference

/**
 * Description: 频道
 */
class NewsFeedTabFragment : BaseBindingFragment(),
    LoadingView {

    /**
     * Passed unchanged into each NewsFeedPagerAdapter created by createAdapter.
     */
    var shouldRefresh = false

    var activityHolder: feed.FeedPresenter? = null
        get() = field
        set(value) {
            field = value
        }

    var pages: List<ApiResponse>? = null

    /**
     * Subscription of the tab-list load; when it is null or disposed, onResume treats no load as
     * running.
     */
    var pendingPages: Disposable? = null

    /**
     * Source of the tab list; when it is null, onResume only logs a warning instead of loading.
     */
    var disposable: ApiClient.PageSource? = null

    /**
     * Ad configuration handed to the pager adapter, starting from TabViewCallbacks.defaultConfig.
     */
    var pageSource: AdConfig = TabViewCallbacks.defaultConfig

    /**
     * When false, initLayout hides the divider.
     */
    var firstLoad = true

    var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Tab list read by createAdapter; while it holds null no adapter can be built.
     */
    val viewCache = AtomicReference<List<ApiResponse>>()

    companion object {
        init {
            // Decodes a string that is not used afterwards
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (3 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    init {
        TextScaleHelper().listener =
            object : TextScaleHelper.OnScaleListener {
                var scale = 1.0f

                override fun onScale(view: TextView, scale: Float) {
                    this.scale = scale
                }

                // The last reported scale is stored as the tab layout's tag only when it exceeds
                // 1.0, and this needs the binding to exist when the callback fires.
                override fun onScaleApplied() {
                    if (scale > 1.0f) {
                        val tabLayout = (requireBinding() as NfLayoutTabNewsFeedListBinding).tabLayout
                        tabLayout.tag = scale
                    }
                }
            }
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        return NfLayoutTabNewsFeedListBinding.inflate(
            inflater,
            viewGroup,
            false,
            null
        )
    }

    /**
     * Also makes sure the tab layout background is a GravityDrawable whose gravity is 48.
     */
    override fun initLayout() {
        if (!firstLoad) {
            val divider = (requireBinding() as NfLayoutTabNewsFeedListBinding).divider
            divider.visibility = View.GONE
        }

        val tabLayout = (requireBinding() as NfLayoutTabNewsFeedListBinding).tabLayout
        val background: Drawable? = tabLayout.background
        // An existing wrapper is reused; otherwise the current background, or a ColorDrawable of
        // colour 0 when there is none, is wrapped and set as the new background.
        var wrapper: GravityDrawable =
            if (background is GravityDrawable) {
                background
            } else {
                val created = GravityDrawable(
                    background ?: ColorDrawable(0)
                )
                tabLayout.background = created
                created
            }
        // Gravity is reassigned and the drawable invalidated only when it differs, which avoids a
        // redundant redraw.
        if (wrapper.gravity != 48) {
            wrapper.gravity = 48
            wrapper.invalidateSelf()
        }
    }

    override fun showLoading() {
        val loadingView = (requireBinding() as NfLayoutTabNewsFeedListBinding).loadingView
        loadingView.visibility = View.VISIBLE
    }

    /**
     * Returns null until viewCache is filled. The adapter it builds uses this fragment's child
     * fragment manager and lifecycle, the cached tabs, a lazily resolved activity, pageSource and
     * shouldRefresh.
     */
    fun createAdapter(): NewsFeedPagerAdapter? {
        if (viewCache.get() == null) {
            return null
        } else {
            val childFragmentManager = getChildFragmentManager()
            val lifecycle = lifecycle
            val list: List<ApiResponse> =
                viewCache.get() as List<ApiResponse>
            val activityProvider = LazyActivityProvider(
                lazy(FragmentActivityGetter(this))
            )
            return NewsFeedPagerAdapter(
                childFragmentManager,
                lifecycle,
                list,
                activityProvider,
                pageSource,
                shouldRefresh
            )
        }
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Logs a debug message followed by this instance's hash code.
        ConfigConstants.createDefaultRequest().debug(
            StringCodec.decode(
                byteArrayOf(), 61
            ) + hashCode()
        )
    }

    override fun onDetach() {
        super.onDetach()
        // The binding may already be gone here, and returning early keeps requireBinding from
        // being called on it.
        if (binding == null) {
            return
        }
        var viewPager = (requireBinding() as NfLayoutTabNewsFeedListBinding).viewPager
        // Dropping the adapter means the next onResume finds it null and builds a fresh one
        // through createAdapter.
        viewPager.adapter = null
    }

    override fun onResume() {
        super.onResume()
        var pending = pendingPages
        // A load is started only when none is running; while one is running, control falls through
        // to the adapter step below.
        if (pending == null || pending.isDisposed) {
            var tabLayout = (requireBinding() as NfLayoutTabNewsFeedListBinding).tabLayout
            // Tabs already present (for example, three) skip loading and go straight to the
            // adapter step.
            if (tabLayout.tabCount <= 0) {
                var repository = disposable
                if (repository == null) {
                    ConfigConstants.createDefaultRequest()
                        .warn(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 99))
                } else {
                    showLoading()
                    // bindUntilDestroy ends the load with the fragment, observeOn keeps the
                    // consumers on the main thread, and doFinally runs LoadTerminateAction after
                    // success, error or disposal.
                    pendingPages = repository.loadPageList().compose(bindUntilDestroy())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(LoadTerminateAction(this))
                        .subscribe(TabsLoadedConsumer(this), TabsLoadErrorConsumer(this))
                }
                // Returns so the pager is not touched while tabs are still missing.
                return
            }
        }
        val viewPager = (requireBinding() as NfLayoutTabNewsFeedListBinding).viewPager
        // A missing adapter is created, and may stay null if viewCache is empty; an existing one
        // rebinds only the visible page.
        if (viewPager.adapter == null) {
            viewPager.adapter = createAdapter()
        } else {
            var adapter = viewPager.adapter
            if (adapter != null)
            adapter.notifyItemChanged(viewPager.currentItem)
        }
    }

    /**
     * The loading view is hidden whether the load succeeded or failed; the arguments are ignored.
     */
    override fun hideLoading(success: Boolean, e: Throwable?) {
        val loadingView = (requireBinding() as NfLayoutTabNewsFeedListBinding).loadingView
        loadingView.visibility = View.GONE
    }
}
