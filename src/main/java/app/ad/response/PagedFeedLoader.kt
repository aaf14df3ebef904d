/*
 * Loads a paged feed as a ViewModel: fetchItems asks the PageSource for ten entries per page,
 * turns each entry into a list item through ItemMapper, inserts two AdTemplateItem entries, and
 * publishes the list into itemsSubject on the main thread. A refresh replaces the published list
 * and drives the FeedPresenter's loading, content and error views, while a non-refresh call
 * appends to the list already published. pendingRequest stops fetches from overlapping and is
 * cleared in doFinally. Every subscription also goes into disposables, which onCleared disposes.
 * requestPage separately takes a one-shot page number from pageSubject.
 */
package app.ad.response

import app.lock.kl.ConfigConstants
import app.cpu.feed.model.CpuAdItem
import app.cpu.feed.model.CpuAdItem2
import ads.ui.templates.ImageTextAdTemplate
import app.ad.response.MessageData as FeedEntry
import app.ad.response.MessageTab as FeedEntryItem
import app.ad.template.views.MediaPicAdHolder as MediaAdTemplate
import ads.ui.templates.TemplateTypes
import app.base.core.common.arch.data.Resource
import app.base.core.common.arch.data.ResourceLiveData
import app.core.scheduler.SchedulerProvider
import app.template.AdTemplateItem
import app.ad.response.ApiClient.PageSource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedList

/**
 * 一个用于加载分页信息流的视图模型
 */
class PagedFeedLoader(
    val api: PageSource,
    val view: FeedPresenter,
    val workScheduler: SchedulerProvider
) : ViewModel() {

    /**
     * The fetchItems subscription still in flight, or null when none is running; doFinally resets
     * it, and a refresh disposes it so a new fetch can start.
     */
    var pendingRequest: Disposable? = null


    /**
     * Counts successful loads since the last refresh reset it to 0, and decides the next page
     * number that fetchItems asks for.
     */
    var pageIndex = 0
    val itemsSubject = ResourceLiveData<List<Any>>()
    /**
     * Holds a page number that requestPage reads once and then clears, so each value set here
     * triggers at most one request.
     */
    val pageSubject = MutableLiveData<Int>()

    val pageHistory = PageStack()

    fun requestPage() {
        // With no pending page number, nothing is requested.
        val requestPage = pageSubject.value ?: return
        pageSubject.value = null

        val requestToken = PageRequestToken.INSTANCE
        val disposable = Observable.fromCallable(PageRequestSource.INSTANCE)
            .subscribeOn(Schedulers.io())
            .flatMap(PageFlatMapper.INSTANCE, false, Int.MAX_VALUE)
            .doOnSubscribe(PageSubscribeConsumer.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(PageFinallyAction(this))
            .subscribe(
                PageResultConsumer(this, requestPage),
                PageErrorConsumer.INSTANCE,
                Functions.EMPTY_ACTION
            )

        disposables.add(disposable)
    }

    /**
     * Collects the subscriptions from both requestPage and fetchItems so that onCleared can stop
     * them all at once.
     */
    val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
    }

    fun fetchItems(refresh: Boolean) {

        // A refresh starts again from page 0 only when nothing has been loaded yet.
        val rebuild = if (refresh) {
            // Resetting pageIndex and disposing the pending request means the isDisposed check
            // below no longer blocks, so a refresh always goes ahead.
            pageIndex = 0
            pageHistory.items.clear()
            pendingRequest?.dispose()
            val current = itemsSubject.value
            // rebuild is true only when nothing has been published yet or the published list is
            // empty.
            current == null || current.data.isNullOrEmpty()
        } else {
            false
        }

        // If the view is currently fetching items, there is no reason to request for more.
        if (pendingRequest?.isDisposed == false) {
            // Only a non-refresh call can stop here, because a refresh has just disposed any
            // running request.
            return
        }

        // Page 0 only on a rebuild. Example: after three loads, a refresh with data already shown
        // resets pageIndex to 0 and still asks for page 1, while the same refresh on an empty list
        // asks for page 0.
        val page = if (!rebuild) pageIndex + 1 else 0

        val disposable = api.loadPage(page, 10)
            .doOnSubscribe(StatusMessageSetter)
            .map(ItemMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                override fun run() {
                    // Clearing the reference lets the next fetchItems call through the in-flight
                    // check above.
                    pendingRequest = null

                }

            })
            .doOnSubscribe(
                object : Consumer<Disposable> {
                    override fun accept(v: Disposable) {
                        if (refresh) {
                            // Only a refresh shows the loading view; appending a page loads
                            // quietly.
                            view.showLoading()
                        }
                    }
                }
            )
            .subscribe({ result ->
                this@PagedFeedLoader.pageIndex ++
                val items = ArrayList(result)
                val insertBytes = byteArrayOf()
                var insertIndex = minOf(11, insertBytes.size - 1)
                while (insertIndex >= 1) {
                    val previous = insertIndex - 1
                    insertBytes[insertIndex] = (insertBytes[insertIndex].toInt() xor insertBytes[previous].toInt()).toByte()
                    insertIndex = previous
                }
                if (insertBytes.isNotEmpty()) insertBytes[0] = (43 xor insertBytes[0].toInt()).toByte()
                val insertText = String(insertBytes, Charsets.UTF_8)
                // addItemAt clamps the position, so on a short page the second insert goes at the
                // end. Example: 3 mapped items take one insert at index 2, making 4 items, and the
                // insert requested at 6 is then placed at index 4.
                addItemAt(items, 2, insertText)
                addItemAt(items, 6, insertText)
                if (refresh) {
                    // A refresh replaces the whole list, so the pages loaded before it are
                    // dropped.
                    itemsSubject.value = Resource.Success(items)

                    if (refresh)
                        view.showContent()

                } else {
                    val existing = itemsSubject.value?.data
                            ?: emptyList()
                    // Copying the existing list before adding the new items means a new list is
                    // published and the one already in itemsSubject is left as it was.
                    val all = ArrayList(existing )
                    all.addAll(items)
                    itemsSubject.value = Resource.Success(all)

                }
                // Logs how many items this page added and the total now published.
                val logger = ConfigConstants.createRetryRequest()
                val builder = StringBuilder()
                val messageBytes = byteArrayOf()
                var messageIndex = minOf(18, messageBytes.size - 1)
                while (messageIndex >= 1) {
                    val previous = messageIndex - 1
                    messageBytes[messageIndex] = (messageBytes[messageIndex].toInt() xor messageBytes[previous].toInt()).toByte()
                    messageIndex = previous
                }
                if (messageBytes.isNotEmpty()) messageBytes[0] = (messageBytes[0].toInt() xor 97).toByte()
                val message = builder.append(String(messageBytes, Charsets.UTF_8))
                    .append(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 89))
                    .append(items.size)
                    .append(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 220))
                    .append(itemsSubject.value?.data?.size ?: 0)
                    .toString()
                logger.info(message)
            }, { throwable ->

                ConfigConstants.createRetryRequest()
                    .error(throwable, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 48))
                // The list already shown is kept after a failed load; only when there is none does
                // an error resource replace it.
                var resource = itemsSubject.value

                if (resource == null || resource.data.isNullOrEmpty()) {
                    val errorBytes = byteArrayOf()
                    var errorIndex = minOf(12, errorBytes.size - 1)
                    while (errorIndex >= 1) {
                        val previous = errorIndex - 1
                        errorBytes[errorIndex] = (errorBytes[errorIndex].toInt() xor errorBytes[previous].toInt()).toByte()
                        errorIndex = previous
                    }
                    if (errorBytes.isNotEmpty()) errorBytes[0] = (errorBytes[0].toInt() xor 171).toByte()
                    resource = Resource.Error(String(errorBytes, Charsets.UTF_8), null)
                }

                itemsSubject.value = resource

                val current = itemsSubject.value
                // The error view is shown only for a refresh whose stored resource is an error, so
                // a failed append or a failed refresh over existing items leaves the current view
                // as it is.
                if ((current == null || current.isError) && refresh
                ) {
                    view.showError()

                }
            }, Functions.EMPTY_ACTION)

        // Kept both as the in-flight guard and in disposables for onCleared.
        pendingRequest = disposable
        disposables.add(disposable)
    }


    fun addItemAt(
        items: MutableList<Any>,
        position: Int,
        text: String
    ) {
        // Pick a random template type for the inserted ad item.
        val templateTypes = TemplateTypes.values
        // Math.random() is below 1, so the index runs from 0 to size minus 1. Values 1, 2 and any
        // other value give a MediaAdTemplate; only the value 3 gives an ImageTextAdTemplate.
        val type =
            when (templateTypes[(Math.random() * templateTypes.size).toInt()]) {

                1 -> {
                    MediaAdTemplate()
                }
                2 -> {
                    MediaAdTemplate()
                }
                3 -> {
                    ImageTextAdTemplate()
                }
                else -> {MediaAdTemplate()}
            }


        // A position past the end is clamped to items.size, so the item is appended instead of
        // raising an index error.
        items.add(
            if (position > items.size) items.size else position,
            AdTemplateItem(text, type)
        )
    }

    /**
     * Holds a list of page numbers; the only use of it shown here is fetchItems clearing it on
     * refresh.
     */
    class PageStack {

        val items = LinkedList<Int>()


    }

}

/**
 * Runs when a fetchItems load is subscribed, before the entries are mapped, and writes one info
 * line to the logger from ConfigConstants.createRetryRequest().
 */
object StatusMessageSetter : Consumer<Disposable> {


    override fun accept(disposable: Disposable) {

        val logger = ConfigConstants.createRetryRequest()
        val bytes = byteArrayOf()
        var index = minOf(21, bytes.size - 1)
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        if (bytes.isNotEmpty()) bytes[0] = (61 xor bytes[0].toInt()).toByte()
        logger.info(String(bytes, Charsets.UTF_8))

    }
}

/**
 * Wraps each entry in the same order: CpuAdItem2 instances become CpuAdItem, and every other entry
 * becomes a MessageTab, so the output is always the same length as the input.
 */
object ItemMapper : Function<List<FeedEntry>, List<Any>> {
    @Throws(Exception::class)
    override fun apply(apiVideos: List<FeedEntry>): List<Any> {
        val result = ArrayList<Any>(apiVideos.size)
        for (apiVideo in apiVideos) {
            if (apiVideo is CpuAdItem2) {
                result.add(CpuAdItem(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 99), apiVideo))
            } else {
                result.add(FeedEntryItem(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 37), apiVideo))
            }
        }

        return result
    }
}
