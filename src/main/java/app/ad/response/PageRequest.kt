package app.ad.response

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.Callable

// The parts of PagedFeedLoader.requestPage: a page taken back from the loader's page history
// (PagedFeedLoader.pageSubject). The tree does not show what such a request loads; these pass it on unchanged.

class PageRequestToken {
    companion object {
        @JvmField val INSTANCE = PageRequestToken()
    }
}

class PageRequestSource : Callable<PageRequestToken> {
    override fun call(): PageRequestToken = PageRequestToken.INSTANCE

    companion object {
        @JvmField val INSTANCE = PageRequestSource()
    }
}

class PageFlatMapper : Function<PageRequestToken, ObservableSource<PageRequestToken>> {
    override fun apply(t: PageRequestToken): ObservableSource<PageRequestToken> = Observable.just(t)

    companion object {
        @JvmField val INSTANCE = PageFlatMapper()
    }
}

class PageSubscribeConsumer : Consumer<Disposable> {
    override fun accept(t: Disposable) {}

    companion object {
        @JvmField val INSTANCE = PageSubscribeConsumer()
    }
}

class PageFinallyAction(val owner: PagedFeedLoader) : Action {
    override fun run() {}
}

/** Goes back to [page] of the owner's feed. */
class PageResultConsumer(val owner: PagedFeedLoader, val page: Int) : Consumer<PageRequestToken> {
    override fun accept(t: PageRequestToken) {
        owner.pageIndex = page
    }
}

class PageErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        app.lock.kl.ConfigConstants.createRetryRequest().error(t, "")
    }

    companion object {
        @JvmField val INSTANCE = PageErrorConsumer()
    }
}
