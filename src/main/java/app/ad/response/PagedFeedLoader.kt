package app.ad.response

import app.lock.kl.ConfigConstants
import app.cpu.feed.model.CpuAdItem
import app.cpu.feed.model.CpuAdItem2
import ads.ui.templates.ImageTextAdTemplate
import ads.ui.templates.MediaAdTemplate
import ads.ui.templates.TemplateTypes
import app.core.resource.Resource
import app.core.resource.ResourceLiveData
import app.core.scheduler.SchedulerProvider
import app.template.AdTemplateItem
import feed.FeedRepository
import presenter.FeedPresenter
import java.util.LinkedList

/**
 * 一个用于加载分页信息流的视图模型
 */
class PagedFeedLoader(
    val api: FeedRepository,
    val view: FeedPresenter,
    val workScheduler: SchedulerProvider
) : o0OoOOo0.o0o0O00.oO0oOoOO() {

    var pendingRequest: ooOOoo00.o00OOOO0.o00OOOO0.oooO00o0.oo0O00O0? = null


    var pageIndex = 0
    val itemsSubject = ResourceLiveData<List<Any>>()
    val pageSubject = o0OoOOo0.o0o0O00.o0Oo0O0O_2<Int>()

    val pageHistory = PageStack()

    fun requestPage() {
        val requestPage = pageSubject.ooo0oooO() ?: return
        pageSubject.o0OoOOo0(null)

        val requestToken = PageRequestToken.INSTANCE
        val disposable = ooOOoo00.o00OOOO0.o00OOOO0.o0o0o00O.o0o0o00O.ooo0oooO.ooo0oooO(PageRequestSource.INSTANCE)
            .ooOOoo00(ooOOoo00.o00OOOO0.o00OOOO0.o0O0oOO.o00OOOO0.oooO00o0_3)
            .o0O0oOO(PageFlatMapper.INSTANCE, false, Int.MAX_VALUE)
            .oOOooo0o(PageSubscribeConsumer.INSTANCE)
            .o00oOoO(ooOOoo00.o00OOOO0.o00OOOO0.o00OOOO0.oooO00o0.oo0O00O0.o00OOOO0())
            .ooo0oooO(PageFinallyAction(this))
            .oo0ooO(
                PageResultConsumer(this, requestPage),
                PageErrorConsumer.INSTANCE,
                ooOOoo00.o00OOOO0.o00OOOO0.o0o0o00O.oo0O00O0.o00OOOO0.oooO00o0
            )

        disposables.oo0O00O0(disposable)
    }

    val disposables = ooOOoo00.o00OOOO0.o00OOOO0.oooO00o0.o00OOOO0()

    override fun o0o0o00O() {
        disposables.dispose()
    }

    fun fetchItems(refresh: Boolean) {

        // A refresh starts again from page 0 only when nothing has been loaded yet.
        val rebuild = if (refresh) {
            pageIndex = 0
            pageHistory.items.clear()
            pendingRequest?.dispose()
            val current = itemsSubject.ooo0oooO()
            current == null || current.data.isNullOrEmpty()
        } else {
            false
        }

        // If the view is currently fetching items, there is no reason to request for more.
        if (pendingRequest?.isDisposed == false) {
            return
        }

        val page = if (!rebuild) pageIndex + 1 else 0

        val disposable = api.fetchPage(page, 10)
            .oOOooo0o(StatusMessageSetter)
            .o0OoOOo0(ItemMapper)
            .o00oOoO(ooOOoo00.o00OOOO0.o00OOOO0.o00OOOO0.oooO00o0.oo0O00O0.o00OOOO0())
            .ooo0oooO(object : ooOOoo00.o00OOOO0.o00OOOO0.ooo0oooO.o00OOOO0 {
                override fun run() {
                    pendingRequest = null

                }

            })
            .oOOooo0o(
                object : ooOOoo00.o00OOOO0.o00OOOO0.ooo0oooO.o0o0o00O_2<ooOOoo00.o00OOOO0.o00OOOO0.oooO00o0.oo0O00O0> {
                    override fun accept(v: ooOOoo00.o00OOOO0.o00OOOO0.oooO00o0.oo0O00O0?) {
                        if (refresh) {
                            view.showLoading()
                        }
                    }
                }
            )
            .oo0ooO({ result ->
                this@PagedFeedLoader.pageIndex ++
                val items = ArrayList(result)
                val insertBytes = byteArrayOf()
                var insertIndex = 11
                while (insertIndex >= 1) {
                    val previous = insertIndex - 1
                    insertBytes[insertIndex] = (insertBytes[insertIndex].toInt() xor insertBytes[previous].toInt()).toByte()
                    insertIndex = previous
                }
                insertBytes[0] = (43 xor insertBytes[0].toInt()).toByte()
                val insertText = String(insertBytes, ooO000O0.ooOOoo00.o00OOOO0.o00OOOO0)
                addItemAt(items, 2, insertText)
                addItemAt(items, 6, insertText)
                if (refresh) {
                    itemsSubject.o0OoOOo0(Resource.Success(items))

                    if (refresh)
                        view.showContent()

                } else {
                    val existing = itemsSubject.ooo0oooO()?.data
                            ?: emptyList()
                    val all = ArrayList(existing )
                    all.addAll(items)
                    itemsSubject.o0OoOOo0(Resource.Success(all))

                }
                val logger = ConfigConstants.createRetryRequest()
                val builder = StringBuilder()
                val messageBytes = byteArrayOf()
                var messageIndex = 18
                while (messageIndex >= 1) {
                    val previous = messageIndex - 1
                    messageBytes[messageIndex] = (messageBytes[messageIndex].toInt() xor messageBytes[previous].toInt()).toByte()
                    messageIndex = previous
                }
                messageBytes[0] = (messageBytes[0].toInt() xor 97).toByte()
                val message = builder.append(String(messageBytes, ooO000O0.ooOOoo00.o00OOOO0.o00OOOO0))
                    .append(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 89))
                    .append(items.size)
                    .append(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 220))
                    .append(itemsSubject.ooo0oooO()?.data?.size ?: 0)
                    .toString()
                logger.info(message)
            }, { throwable ->

                ConfigConstants.createRetryRequest()
                    .error(throwable, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 48))
                var resource = itemsSubject.ooo0oooO()

                if (resource == null || resource.data.isNullOrEmpty()) {
                    val errorBytes = byteArrayOf()
                    var errorIndex = 12
                    while (errorIndex >= 1) {
                        val previous = errorIndex - 1
                        errorBytes[errorIndex] = (errorBytes[errorIndex].toInt() xor errorBytes[previous].toInt()).toByte()
                        errorIndex = previous
                    }
                    errorBytes[0] = (errorBytes[0].toInt() xor 171).toByte()
                    resource = Resource.Error(String(errorBytes, ooO000O0.ooOOoo00.o00OOOO0.o00OOOO0), null)
                }

                itemsSubject.o0OoOOo0(resource)

                val current = itemsSubject.ooo0oooO()
                if ((current == null || current.isError()) && refresh
                ) {
                    view.showError()

                }
            }, ooOOoo00.o00OOOO0.o00OOOO0.o0o0o00O.oo0O00O0.o00OOOO0.oooO00o0)

        pendingRequest = disposable
        disposables.oo0O00O0(disposable)
    }


    fun addItemAt(
        items: MutableList<Any>,
        position: Int,
        text: String
    ) {
        // Pick a random template type for the inserted ad item.
        val templateTypes = TemplateTypes.TYPES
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


        items.add(
            if (position > items.size) items.size else position,
            AdTemplateItem(text, type)
        )
    }

    class PageStack {

        val items = LinkedList<Int>()


    }

}

object StatusMessageSetter : ooOOoo00.o00OOOO0.o00OOOO0.ooo0oooO.o0o0o00O_2<ooOOoo00.o00OOOO0.o00OOOO0.oooO00o0.oo0O00O0> {


    override fun accept(disposable: ooOOoo00.o00OOOO0.o00OOOO0.oooO00o0.oo0O00O0?) {

        val logger = ConfigConstants.createRetryRequest()
        val bytes = byteArrayOf()
        var index = 21
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (61 xor bytes[0].toInt()).toByte()
        logger.info(String(bytes, ooO000O0.ooOOoo00.o00OOOO0.o00OOOO0))

    }
}

object ItemMapper : ooOOoo00.o00OOOO0.o00OOOO0.ooo0oooO.oOOooo0o<List<FeedEntry>, List<Any>> {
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
