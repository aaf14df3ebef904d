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
import com.drakeet.multitype.MultiTypeAdapter
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import io.reactivex.rxkotlin.subscribeBy

class NewsFeedFragment : AppRuntime(), AdRequest {


    companion object

    private val viewModel: PagedFeedLoader by lazy {
        ViewModelProvider(this, factory)
            .get(PagedFeedLoader::class.java)
    }

    var delegate: AdRequest? = null

    private lateinit var presenter: FeedPresenter

    val mPresenter: FeedPresenter get() = presenter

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
        AdClickNavigator.openAd(requireActivity(), message)
    }

    private lateinit var factory: ViewModelFactory

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::presenter.isInitialized) {
            // wire the view model factory and the presenter by hand
            val module = NewsFeedModule("", requireActivity().toActivityProvider())
            Preconditions.checkBuilderRequirement(module, NewsFeedModule::class.java)
            val presenterModule = PresenterModule()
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
            presenter = presenterProvider.get()
            val logger = ConfigConstants.instance.logger
            val tag = byteArrayOf()
            for (i in tag.size - 1 downTo 1) {
                tag[i] = (tag[i].toInt() xor tag[i - 1].toInt()).toByte()
            }
            tag[0] = (50 xor tag[0].toInt()).toByte()
            logger.setTag(String(tag, Charsets.UTF_8))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        FeedRepository.run {
            // prefetch while the cache holds fewer than five pages
            if (synchronized(pendingResults) { pendingResults.size < 5 }) {
                val channel = ConfigHolder.channel()
                val category = ConfigHolder.category()
                val extras = ConfigHolder.extras()
                api().createRequest(
                    channel.toString(),
                    category,
                    key(),
                    token(),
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
        val logger = ConfigConstants.instance.logger
        val tag = byteArrayOf()
        for (i in tag.size - 1 downTo 1) {
            tag[i] = (tag[i].toInt() xor tag[i - 1].toInt()).toByte()
        }
        tag[0] = (0x8C xor tag[0].toInt()).toByte()
        logger.setTag(String(tag, Charsets.UTF_8))
        val multiAdapter = MultiTypeAdapter()
        (binding as MessageView).apply {
            swipeRefresh.setOnRefreshListener(FeedRefreshListener(this@NewsFeedFragment))
            swipeRefresh.setColorSchemeColors(
                swipeRefresh.context.getThemeColor()
            )
        }

        val adapterListener = FeedAdapterListener(this@NewsFeedFragment)

        val loadErrorDelegate =
            LogErrorAction(
                this@NewsFeedFragment,
                LandingSpeedBinding(this@NewsFeedFragment)
            )

        multiAdapter.register(LoadErrorItem::class, loadErrorDelegate)

        val viewTypeRouter = ViewTypeRouter()

        multiAdapter.register(MessageData::class).to(
            FeedImageAdapter(adapterListener),
            NewFeedAdapter(adapterListener),
            VideoFeedAdapter(adapterListener),
            NewFeedImageAdapter(adapterListener),
            FeedAdAdapter(adapterListener)
        ).withKotlinClassLinker(FeedClassLinker(viewTypeRouter))

        (binding as MessageView).recycler.apply {
            layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
            adapter = multiAdapter

            FeedDecorationLoader(requireContext(), 1)
                .apply {
                    setDivider(
                        ItemDivider(0xFFF2F2F2.toInt())
                    )
                }
                .also(::addItemDecoration)

            addOnScrollListener(
                SwipeRefreshScrollListener(this, this@NewsFeedFragment, multiAdapter)
            )
        }

        viewModel.pageIndex.observe(this@NewsFeedFragment, FeedListObserver(this@NewsFeedFragment, multiAdapter))
        viewModel.itemsSubject.observe(this@NewsFeedFragment, FeedStateObserver(this@NewsFeedFragment))
        presenter.load("")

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
        viewModel.requestPage()
    }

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

    class ViewModelFactory(
        private val repository: FeedRepository.PageSource,
        private val presenter: FeedPresenter,
        private val pageLoader: PageLoader
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            PagedFeedLoader(repository, presenter, pageLoader) as T
    }

}
