package com.vellafen.apiimpl.news

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.model.data.Consumer
import app.service.hub.fragment.FragmentHost
import app.service.hub.fragment.ServiceHub
import app.ui.browser.NewsContainerFragment
import support.text.TextDecoder

/**
 * The news module behind [app.service.hub.fragment.ServiceFragment]: ready once a news source is set, and makes
 * the news page (the container that follows the news source) for the pages that show news under their content.
 */
class NewsFragmentHost : FragmentHost {
    override fun checkReady(consumer: Consumer<Boolean>) {
        consumer.accept(ServiceHub.getInstance().getActive() != null)
    }

    override fun createFragment(index: Int, tag: String): Fragment = NewsContainerFragment().apply {
        // The arguments under the keys NewsContainerFragment.initData reads: the news type and title.
        arguments = Bundle().apply {
            putInt(TextDecoder.decode(byteArrayOf(), 172), index)
            putString(TextDecoder.decode(byteArrayOf(), 84), tag)
        }
    }
}
