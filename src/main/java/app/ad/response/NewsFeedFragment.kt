/*
 * Shows a pull-to-refresh list of feed messages and ads, backed by a PagedFeedLoader view model
 * and a FeedPresenter. onCreate must run first: it builds the view-model factory and the presenter
 * by hand with caching Dagger providers, and the lazy viewModel depends on that factory. On first
 * visibility the fragment wires the swipe refresh, a MultiTypeAdapter whose binders are chosen per
 * item, and the RecyclerView. It then observes viewModel.itemsSubject and starts the first fetch.
 * Item clicks go to an optional delegate before the default ad navigation, and leaving the view
 * may prefetch messages into ApiClient.pendingResults.
 */
package app.ad.response

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.recyclerview.widget.DividerItemDecoration
import app.R
import app.ad.response.ApiClient
import app.ad.response.DividerDrawable as ItemDivider
import app.ad.response.RefreshListener as FeedRefreshListener
import app.ad.response.ResponseListMapper as FeedItemsMapper
import app.core.scheduler.SchedulerProvider as PageLoader
import app.debug.support.DeviceInfo
import app.feed.action.AdClickNavigator
import app.feed.adapter.AdTargetResolver
import app.feed.adapter.FeedAdAdapter
import app.feed.adapter.FeedImageAdapter
import app.feed.adapter.NewFeedAdapter
import app.feed.adapter.NewFeedImageAdapter
import app.feed.adapter.VideoFeedAdapter
import app.feed.adapter.ViewTypeRouter
import app.lock.kl.ConfigConstants
import app.template.AdTemplateItem as LoadErrorItem
import app.ad.response.LandingSpeedBinding

class NewsFeedFragment : AppRuntime(), AdRequest {


    companion object

    /**
     * Lazy because factory is lateinit and only assigned in onCreate, so reading viewModel before
     * onCreate throws. ViewModelProvider keeps one instance per fragment store.
     */
    val viewModel: PagedFeedLoader by lazy {
        ViewModelProvider(this, factory)
            .get(PagedFeedLoader::class.java)
    }

    /**
     * Gets the first chance at item clicks, and null means the default ad navigation always runs.
     */
    var delegate: AdRequest? = null

    private lateinit var presenter: FeedPresenter

    /**
     * Read-only access to the presenter, which throws if read before onCreate has assigned it.
     */
    val mPresenter: FeedPresenter get() = presenter

    /**
     * The presenter is told of every click before anything else. A delegate that returns normally
     * ends the handling, while one that throws an Exception falls through to the default
     * navigation.
     */
    override fun onItemClick(message: MessageData, v: View?) {
        presenter.onClick()
        val current = delegate
        if (current != null) {
            try {
                current.onItemClick(message, v)
                return
            } catch (e: Exception) {
                // fall back to the default ad handling below
            }
        }
        AdClickNavigator.openAd(requireActivity(), MessageTab("", message))
    }

    private lateinit var factory: ViewModelFactory

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Presenter and factory are assigned together in this branch, so checking one of them
        // keeps a second onCreate on the same instance from rebuilding both.
        if (!::presenter.isInitialized) {
            // wire the view model factory and the presenter by hand
            val module = NewsFeedModule(arguments?.getString(NewsFeedPagerAdapter.CODE) ?: "", requireActivity().toActivityProvider())
            Preconditions.checkBuilderRequirement(module, NewsFeedModule::class.java)
            val presenterModule = PresenterModule()
            // DoubleCheck caches the first created value, so each get on these providers returns
            // the same instance.
            val sourceProvider = DoubleCheck.provider(PageSourceFactory(FeedSourceFactory(module)))
            val presenterProvider = DoubleCheck.provider(
                PresenterFactory(presenterModule, FeedLoaderFactory.InstanceHolder.INSTANCE)
            )
            val factoryProvider = FeedViewModelFactoryProvider(
                sourceProvider,
                presenterProvider,
                ActivityProviderFactory(module)
            )
            factory = DoubleCheck.provider(factoryProvider).get()
            // presenterProvider is the same caching provider handed to the factory provider above,
            // so this get returns that single cached presenter instance.
            presenter = presenterProvider.get()
            val logger = ConfigConstants.createDefaultRequest()
            val tag = byteArrayOf()
            for (i in tag.size - 1 downTo 1) {
                tag[i] = (tag[i].toInt() xor tag[i - 1].toInt()).toByte()
            }
            if (tag.isNotEmpty()) tag[0] = (50 xor tag[0].toInt()).toByte()
            logger.setTag(String(tag, Charsets.UTF_8))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ApiClient.run {
            // prefetch while the cache holds fewer than five pages
            if (synchronized(pendingResults) { pendingResults.size < 5 }) {
                val channel = DeviceInfo.getBrand()
                val category = DeviceInfo.getModel()
                val extras = DeviceInfo.getProductId()
                // Device brand, model and product id go into the request, and each emitted
                // response is mapped through FeedItemsMapper before it is queued. Errors are
                // dropped silently.
                service.fetchQihooMessages(
                    channel.toString(),
                    category,
                    authHeader,
                    token,
                    extras
                )
                    .map(FeedItemsMapper)
                    .subscribeBy(
                        onError = {},
                        onNext = { synchronized(pendingResults) { pendingResults.add(it) } }
                    )
            }
        }
        presenter.clear("")
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val logger = ConfigConstants.createDefaultRequest()
        val tag = byteArrayOf()
        for (i in tag.size - 1 downTo 1) {
            tag[i] = (tag[i].toInt() xor tag[i - 1].toInt()).toByte()
        }
        if (tag.isNotEmpty()) tag[0] = (0x8C xor tag[0].toInt()).toByte()
        logger.setTag(String(tag, Charsets.UTF_8))
        val multiAdapter = MultiTypeAdapter()
        (binding as MessageView).apply {
            // Pull gestures are forwarded to the fragment through FeedRefreshListener.
            swipeRefresh.setOnRefreshListener(FeedRefreshListener(this@NewsFeedFragment))
            swipeRefresh.setColorSchemeColors(
                swipeRefresh.context.getThemeColor()
            )
        }

        val adapterListener = FeedAdapterListener(this@NewsFeedFragment)

        val loadErrorDelegate =
            LandingSpeedBinding(
                this@NewsFeedFragment
            )

        // LoadErrorItem entries have their own binder, separate from the message binders below.
        multiAdapter.register(LoadErrorItem::class, loadErrorDelegate)

        val viewTypeRouter = ViewTypeRouter(AdTargetResolver)

        // One-to-many registration: FeedClassLinker, driven by ViewTypeRouter, picks one of these
        // five binders for each MessageTabBase item. The casts to Any let binders of different
        // item types share the one registration.
        multiAdapter.register(MessageTabBase::class as KClass<Any>).to(
            FeedImageAdapter(adapterListener),
            NewFeedAdapter(adapterListener),
            VideoFeedAdapter(adapterListener),
            NewFeedImageAdapter(adapterListener),
            FeedAdAdapter(adapterListener) as ItemViewBinder<Any, *>
        ).withKotlinClassLinker(FeedClassLinker(viewTypeRouter))

        (binding as MessageView).recycler.apply {
            // Vertical and not reversed, so the first item sits at the top.
            layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
            adapter = multiAdapter

            // Dividers between rows are drawn with an opaque ARGB colour.
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                .apply {
                    setDrawable(
                        ItemDivider(0xFFF2F2F2.toInt())
                    )
                }
                .also(::addItemDecoration)

            // The listener gets the recycler, the fragment and the adapter.
            addOnScrollListener(
                SwipeRefreshScrollListener(this, this@NewsFeedFragment, multiAdapter)
            )
        }

        // Both observers use the fragment, not its view lifecycle, as lifecycle owner. One
        // observer feeds the list adapter and the other updates the fragment state.
        viewModel.itemsSubject.observe(this@NewsFeedFragment, FeedListObserver(this@NewsFeedFragment, multiAdapter))
        viewModel.itemsSubject.observe(this@NewsFeedFragment, FeedStateObserver(this@NewsFeedFragment))
        presenter.load("")

        // The spinner is shown before the first fetch. If the binding cast or the spinner update
        // throws, the fetch still runs without the spinner.
        try {
            (binding as MessageView).swipeRefresh.run {
                isRefreshing = true
                viewModel.fetchItems(true)
            }
        } catch (e: Exception) {
            viewModel.fetchItems(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume asks the view model for a page, including the first one after creation.
        viewModel.requestPage()
    }

    /**
     * Inflated without attaching to the container, since the fragment host attaches the returned
     * root.
     */
    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = DataBindingUtil.inflate<MessageView>(
        inflater,
        R.layout.nf__inc_news_feed_list,
        container,
        false
    )

    override fun initLayout() {
    }

    /**
     * Ignores modelClass and always builds a PagedFeedLoader, so asking it for any other ViewModel
     * class fails at the unchecked cast when the result is used.
     */
    class ViewModelFactory(
        private val repository: ApiClient.PageSource,
        private val presenter: FeedPresenter,
        private val pageLoader: PageLoader
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            PagedFeedLoader(repository, presenter, pageLoader) as T
    }

}
