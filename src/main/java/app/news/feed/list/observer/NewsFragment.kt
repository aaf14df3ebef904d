/*
 * Shows one channel's news in a list, where the channel key is the second value of the StringPair
 * argument. Opening the page turns on the refresh spinner and calls reload, which resets the load
 * state and asks the view model for the first page. The two LiveData observers registered in
 * initObserver receive the results. The swipe layout's load state is shared between the page,
 * loadMore and the footer row. When the footer is bound in the NORMAL state, it calls loadMore,
 * which switches to LOADING before requesting the next page, so the same page is not requested
 * twice.
 */
package app.news.feed.list.observer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseBindingFragment
import app.news.R
import app.news.ad.AdItem
import app.news.adapter.NewsAdDelegate
import app.news.adapter.NewsDelegate
import app.news.adapter.NewsImageDelegate
import app.news.adapter.NewsVideoDelegate
import app.news.databinding.FragmentNewsListBinding
import app.service.hub.fragment.ServiceHub
import app.ui.transition.ItemDescriptor
import app.ui.transition.ItemListener
import app.ui.transition.StringPair
import com.drakeet.multitype.ItemViewBinder
import lib.widget.recycler.loadmore.adapter.FeedAdapter

/**
 * The news list of one channel (or, with no channel, the single news list): pull to refresh reloads it,
 * reaching its end loads the next page; a row opens its news.
 */
class NewsFragment : BaseBindingFragment<FragmentNewsListBinding, NewsSingleViewModel>() {

    companion object Companion {
        private const val ARG_CHANNEL = "channel"

        /**
         * A null channel is stored as is, so channelKey later reads null and the adapter and
         * listeners fall back to the empty key.
         */
        fun newInstance(channel: StringPair?): NewsFragment = NewsFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_CHANNEL, channel) }
        }
    }

    /** The listeners the list reports to: the news source's item listener for this channel. */
    class Listeners(@JvmField val itemListener: ItemListener?)

    /**
     * Read from the arguments on every access, not cached.
     */
    private val channelKey: String?
        get() = arguments?.getParcelable<StringPair>(ARG_CHANNEL)?.second

    /**
     * Built on first use, so the arguments, and with them the channel key, must be set before the
     * adapter is touched.
     */
    private val adapter by lazy { createAdapter() }

    /**
     * A null channel asks ServiceHub with the empty key.
     */
    val listeners by lazy { Listeners(ServiceHub.getInstance().getService(channelKey ?: "")) }

    fun feedAdapter(): FeedAdapter = adapter

    /**
     * Returns the same adapter instance as feedAdapter.
     */
    fun getPagerAdapter(): FeedAdapter = adapter

    override fun getLayoutId() = R.layout.news_fragment_news_list

    override fun createViewModel(): NewsSingleViewModel =
        ViewModelProvider(this, NewsSingleViewModelFactory()).get(NewsSingleViewModel::class.java)

    override fun initData() {
        // The spinner is turned on before the first load, so the page shows progress until an
        // observer reports back.
        binding.swipeRefresh.isRefreshing = true
        reload()
    }

    override fun initView() {
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The swipe layout is handed to the adapter as its load-more listener, which ties the
        // adapter's paging to the same load state that loadMore checks.
        adapter.loadMoreListener = binding.swipeRefresh
    }

    override fun initObserver() {
        viewModel.newsChannel.observe(viewLifecycleOwner, NewsListObserver(this))
        viewModel.moreNewsChannel.observe(viewLifecycleOwner, ListLoadObserver(this))
    }

    fun reload() {
        binding.swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL)
        // true asks for the first page again; the state is reset first so the footer can trigger
        // paging after a refresh.
        viewModel.loadNews(true, channelKey)
    }

    fun loadMore() {
        // Any state other than NORMAL (LOADING, NO_MORE) makes this a no-op, which stops repeated
        // footer binds from stacking requests.
        if (binding.swipeRefresh.loadState != XSwipeRefreshLayout.LoadState.NORMAL) return
        binding.swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.LOADING)
        viewModel.loadNews(false, channelKey)
    }

    private fun createAdapter(): FeedAdapter = FeedAdapter().apply {
        // The linker picks one of the four delegates by its place in registration order. For
        // example, type 1 with 3 tags gives 1 (pictures), type 1 with 2 or null tags gives 0
        // (text), type 3 gives 2, type 4 gives 3, and any other type gives 0.
        val key = channelKey ?: ""
        // Item types: 0 text, 1 with pictures (the three-picture row needs three), 3 video, 4 promoted (the Baidu content source)
        register(ItemDescriptor::class.java).to(NewsDelegate(key), NewsImageDelegate(key), NewsVideoDelegate(key), NewsAdDelegate(key))
            .withLinker { _, item -> when (item.type) { 1 -> if ((item.tags?.size ?: 0) >= 3) 1 else 0; 3 -> 2; 4 -> 3; else -> 0 } }
        register(AdItem::class.java, AdPlaceBinder())
        register(XSwipeRefreshLayout.LoadState::class.java, FooterBinder())
    }

    /** An ad place of the list: it stays empty while the ad SDK gives no ad. */
    private class AdPlaceBinder : ItemViewBinder<AdItem, RecyclerView.ViewHolder>() {
        /**
         * The holder is an empty frame; nothing is ever added to it here.
         */
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(FrameLayout(parent.context)) {}

        /**
         * Binding adds nothing, so the place stays blank.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdItem) {
        }
    }

    /** The list's last row: shows the load state and, once reached, loads the next page. */
    private inner class FooterBinder : ItemViewBinder<XSwipeRefreshLayout.LoadState, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                // The padding is in pixels: 32 above and below the text.
                setPadding(0, 32, 0, 32)
                textAlignment = View.TEXT_ALIGNMENT_CENTER
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: XSwipeRefreshLayout.LoadState) {
            val footer = holder.itemView as TextView
            // The text follows the swipe layout's current state, not the item bound to the row.
            footer.setText(if (binding.swipeRefresh.loadState == XSwipeRefreshLayout.LoadState.NO_MORE) R.string.news_no_more else R.string.news_load_more)
            footer.setOnClickListener(LoadMoreClickListener(this@NewsFragment))
            // Binding the footer while its item is NORMAL is what pages the list; loadMore then
            // switches to LOADING, so a re-bind does not send another request.
            if (item == XSwipeRefreshLayout.LoadState.NORMAL) loadMore()
        }
    }
}
