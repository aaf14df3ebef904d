/*
 * Hosts a news screen inside a fragment. It reads a type number and a title from its arguments and
 * shares one NewsViewModel with the host activity. Changes to the ServiceHub active holder go to a
 * FragmentSwitchObserver. It tracks at most one child fragment and removes it when its view is
 * destroyed.
 */
package app.ui.browser

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.R
import app.base.binding.BaseBindingFragment
import app.databinding.NewsContainerBinding
import app.storage.util.AppDirectory
import support.strings.StringDecoder
import support.text.TextDecoder
import app.service.hub.fragment.ServiceHub

class NewsContainerFragment : BaseBindingFragment<NewsContainerBinding, NewsViewModel>() {
    /**
     * Stays 0 when arguments are absent or lack the key; initData sets it.
     */
    @JvmField var newsType = 0
    @JvmField var newsTitle = ""
    /**
     * The single child fragment that removeChildFragment detaches; null means there is nothing to
     * remove.
     */
    @JvmField var childFragment: Fragment? = null

    companion object {
        init {
            // Decoded once when the class loads; the results are not used.
            StringDecoder.decode(byteArrayOf(), 63)
            StringDecoder.decode(byteArrayOf(), 224)
            StringDecoder.decode(byteArrayOf(), 156)
        }
    }

    override fun getLayoutId(): Int = R.layout.news_fragment_container

    override fun createViewModel(): NewsViewModel {
        // Scoping the provider to the activity gives every fragment of that activity the same view
        // model instance.
        return ViewModelProvider(requireActivity()).get(NewsViewModel::class.java)
    }

    override fun initData() {
        newsType = arguments?.getInt(TextDecoder.decode(byteArrayOf(), 172), 0) ?: 0
        newsTitle = arguments?.getString(TextDecoder.decode(byteArrayOf(), 84), "") ?: ""
    }

    override fun initView() {
        binding.containerView.visibility = View.VISIBLE
    }

    override fun initObserver() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, even while
        // the fragment itself lives on.
        ServiceHub.getInstance().activeHolder.observe(viewLifecycleOwner, FragmentSwitchObserver(this))
    }

    fun removeChildFragment() {
        val fragment = childFragment ?: return
        val manager = childFragmentManager
        AppDirectory.info(
            StringDecoder.decode(byteArrayOf(), 142),
            TextDecoder.decode(byteArrayOf(), 182) + fragment
        )
        val transaction = manager.beginTransaction()
        // Only an added fragment is removed. commitAllowingStateLoss lets the removal run after
        // state has been saved, as it can during onDestroyView.
        if (fragment.isAdded) {
            transaction.remove(fragment)
            transaction.commitAllowingStateLoss()
        }
        // Cleared even when the fragment was not added, so a repeated call returns early.
        childFragment = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the tracked child each time this fragment's view goes away.
        removeChildFragment()
    }
}
