/*
 * Wires a news feed page by hand, in the shape of dependency injection factories: each Provider's
 * get asks its module or its inner providers for an object. FeedViewModelFactoryProvider pulls the
 * channel's RemoteItemSource, a FeedLoader acting as presenter and a main-thread scheduler, then
 * hands them to NewsFeedFragment.ViewModelFactory. No provider caches its result, so each get
 * builds new objects.
 */
package app.ad.response

import androidx.fragment.app.FragmentActivity
import app.base.ui.common.fragment.LazyActivityProvider
import app.core.scheduler.SchedulerProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Provider

/** The feed page's activity, looked up when first asked for. */
fun FragmentActivity.toActivityProvider(): LazyActivityProvider = LazyActivityProvider(lazyOf(this))

/** The parts of one news feed page (generated form of its module): the channel [code] it lists and its activity. */
class NewsFeedModule(val code: String, val activityProvider: LazyActivityProvider) {
    fun providePageSource(): ApiClient.PageSource = RemoteItemSource(code)

    // Whatever scheduler this SchedulerProvider is asked for, it gives the Android main-thread
    // scheduler.
    fun provideScheduler(): SchedulerProvider = SchedulerProvider { AndroidSchedulers.mainThread() }
}

/** Makes the page's [FeedPresenter]. */
class PresenterModule {
    fun providePresenter(loader: FeedLoader): FeedPresenter = loader
}

/** Logs what the feed page does. */
class FeedLoader : FeedPresenter {
    private val logger = app.lock.kl.ConfigConstants.createDefaultRequest()

    /**
     * Each presenter event becomes one debug line; for example, load("hot") logs "load hot".
     */
    override fun load(tag: String) = logger.debug("load $tag")

    override fun onClick() = logger.debug("click")

    override fun clear(tag: String) = logger.debug("clear $tag")

    override fun showLoading() = logger.debug("loading")

    override fun showContent() = logger.debug("content")

    override fun showError() = logger.debug("error")
}

class FeedSourceFactory(val module: NewsFeedModule) : Provider<ApiClient.PageSource> {
    override fun get(): ApiClient.PageSource = module.providePageSource()
}

/**
 * Only forwards to the wrapped provider, so its result is whatever that provider makes, such as a
 * new RemoteItemSource from FeedSourceFactory.
 */
class PageSourceFactory(val source: Provider<ApiClient.PageSource>) : Provider<ApiClient.PageSource> {
    override fun get(): ApiClient.PageSource = source.get()
}

class FeedLoaderFactory : Provider<FeedLoader> {
    override fun get(): FeedLoader = FeedLoader()

    object InstanceHolder {
        // One shared factory; sharing it shares no loader, since get builds a new FeedLoader on
        // every call.
        @JvmField val INSTANCE = FeedLoaderFactory()
    }
}

class PresenterFactory(val module: PresenterModule, val loader: Provider<FeedLoader>) : Provider<FeedPresenter> {
    override fun get(): FeedPresenter = module.providePresenter(loader.get())
}

class ActivityProviderFactory(val module: NewsFeedModule) : Provider<SchedulerProvider> {
    override fun get(): SchedulerProvider = module.provideScheduler()
}

class FeedViewModelFactoryProvider(
    val source: Provider<ApiClient.PageSource>,
    val presenter: Provider<FeedPresenter>,
    val scheduler: Provider<SchedulerProvider>
) : Provider<NewsFeedFragment.ViewModelFactory> {
    override fun get() = NewsFeedFragment.ViewModelFactory(source.get(), presenter.get(), scheduler.get())
}
