/*
 * Hosts a web page inside a fragment that is opened by route path. Once the activity exists, it
 * reads a WebRequest from the shared parameter store and looks up an interrupt provider through
 * ARouter. It then configures the WebView through an activity-scoped view model and loads the URL.
 * Back presses step through the page history first and close the host page when none is left.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.common.core.ui.page.AppRuntime
import com.base.common.android.core.ui.BaseActivity
import app.base.lib.core.data.store.DownloadService as ParamStore
import app.base.common.core.util.log.Logger
import app.kit.param.store.ext.util.ParamReader
import app.pipe.web.module.databinding.PiLayoutWebBinding
import app.webview.client.WebViewController
import app.pipe.web.module.vm.request.WebRequest
import strings.cipher.ByteDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import text.codec.StringCodec

/**
 * 应用的Web容器
 */
@Route(path = "/pipe/sense/web")
class WebFragment : AppRuntime<PiLayoutWebBinding>() {

    /**
     * These defaults are replaced by the WebRequest fields during onActivityCreated.
     */
    var url: String = ""
    var title: String = ""
    var interruptUrl: String = StringCodec.decode(byteArrayOf(), 114)
    var isLoadPending = false

    /**
     * This stays null unless the routed provider is a WebViewInterruptServer, so later interrupt
     * handling is optional.
     */
    var interruptServer: WebViewInterruptServer? = null

    /**
     * The model is scoped to the activity, so other fragments in the same activity share this
     * instance.
     */
    val viewModel: WebViewController by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WebViewController::class.java)
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): PiLayoutWebBinding {
        return PiLayoutWebBinding.inflate(layoutInflater, container, false)
    }

    override fun onFirstCreated(savedInstanceState: Bundle?) {
        super.onFirstCreated(savedInstanceState)
        // Passing the fragment as the lifecycle owner ties the callback's registration to the
        // fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The store is created on demand so that the non-null assertion below holds.
        if (ParamStore.instance == null) {
            ParamStore.instance = ParamStore()
        }
        // When no request is stored, setup stops here and the WebView never loads.
        val bundleRequest = ParamReader.get(
            ParamStore.instance!!,
            ByteDecoder.decode(byteArrayOf(), 206)
        ) as WebRequest? ?: return
        this.url = bundleRequest.url
        this.title = bundleRequest.title
        this.interruptUrl = bundleRequest.interruptUrl
        this.isLoadPending = bundleRequest.isPending
        val interruptServerProvider = ARouter.getInstance()
            .build(StringCodec.decode(byteArrayOf(), 42))
            .navigation()
        if (interruptServerProvider is WebViewInterruptServer) {
            this.interruptServer = interruptServerProvider
        }
        binding.setViewModel(viewModel)
        // A null or empty interrupt URL falls back to a fixed encoded value before the config
        // lookup.
        if (interruptUrl.isNullOrEmpty()) {
            interruptUrl = StringCodec.decode(byteArrayOf(), 144)
        }
        // Without a server, the config is null, setupWebView receives null and no downloader
        // starts.
        val interruptConfig = interruptServer?.getInterruptConfig(interruptUrl)
        viewModel.setupWebView(binding.webView, title, interruptConfig, isLoadPending)
        interruptConfig?.launchDownloader(requireActivity(), requireActivity(), binding.webView)
        viewModel.loadUrl(url)
        // The refresh button retries the view model's pending URL on this WebView.
        binding.refreshButton.setOnClickListener {
            viewModel.loadPendingUrl(binding.webView)
        }
        binding.webView.loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Exceptions during teardown are ignored so onDestroyView still completes.
        try {
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (_: Exception) {
        }
    }

    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val webView = binding.webView
            val hasBackHistory = if (webView != null && webView.canGoBack()) {
                webView.goBack()
                true
            } else {
                false
            }
            // 网页无可后退的历史时，交由页面自行关闭
            if (!hasBackHistory) {
                // The callback disables itself before the page finishes, so later back presses
                // pass to the default handling.
                isEnabled = false
                Logger.log(StringCodec.decode(byteArrayOf(), 186))
                val hostActivity = activity as? BaseActivity
                // If the activity is not a BaseActivity, nothing is launched and only the callback
                // is disabled.
                hostActivity?.lifecycleScope?.launch {
                    hostActivity.finishPage()
                }
            }
        }
    }


}
