/*
 * Shows a pre-ad screen for the activity-scoped AdFlowViewModel: on first visibility it fills the
 * icon, texts and button from the current ad request, shows a FingerHelper view on the button, and
 * arms both a click listener and a timer. The pending callback from newInstance is delivered by
 * whichever of the tap or the timer fires first, then nulled so it runs at most once. The finger
 * view is removed when the view is destroyed.
 */
package app.scenes.pre

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.AppRuntime
import app.ads.flow.AdFlowViewModel
import app.R.layout as LayoutIds
import app.main.modules.ad.res.databinding.NfFragmentScenesPreBinding
import app.util.text.codec.lookup.ResourceLookup
import app.model.data.BiConsumer
import com.tz.gg.zz.utils.FingerHelper
import support.strings.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScenesPreFragment : AppRuntime() {
    /**
     * Scoped to the activity, so the instance outlives this fragment and is shared with anything
     * else asking the same activity.
     */
    val viewModel: AdFlowViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AdFlowViewModel::class.java)
    }
    var pendingCallback: BiConsumer<Fragment, Boolean>? = null
    val fingerHelper by lazy { FingerHelper(ResourceLookup.lookup(byteArrayOf(), 121), StringDecoder.decode(byteArrayOf(), 194), true, this) }

    var fingerView: View? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding: NfFragmentScenesPreBinding =
            DataBindingUtil.inflate(inflater, LayoutIds.nf_fragment_scenes_pre, container, false, null)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.removeFromParent(fingerView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        (binding as NfFragmentScenesPreBinding).image.setImageResource(viewModel.adRequest.getIconRes())

        (binding as NfFragmentScenesPreBinding).title.text = viewModel.adRequest.feature.key
        (binding as NfFragmentScenesPreBinding).subtitle.text = viewModel.adRequest.feature.hint
        (binding as NfFragmentScenesPreBinding).button.text = viewModel.adRequest.feature.extra
        val button = (binding as NfFragmentScenesPreBinding).button
        // A button not yet laid out, or awaiting a new layout, has no final position to anchor the
        // finger, so showing is deferred to LayoutChangeListener.
        if (!button.isLaidOut || button.isLayoutRequested) {
            button.addOnLayoutChangeListener(LayoutChangeListener(this))
        } else if (isVisible) {
            fingerView = FingerHelper.show(fingerHelper, (binding as NfFragmentScenesPreBinding).container, (binding as NfFragmentScenesPreBinding).button, fingDpSize = 130f)
        }
        (binding as NfFragmentScenesPreBinding).button.setOnClickListener(ClickListener(this))
        viewScope.launch {
            // popupStyle is taken as seconds; e.g. 3 gives a 3000 ms wait before the callback
            // fires without a tap.
            delay(viewModel.adConfig.popupStyle * 1000L)
            val fingerEnabled = viewModel.adRequest.feature.ready
            pendingCallback?.consume(this@ScenesPreFragment, fingerEnabled)
            pendingCallback = null
        }
    }

    companion object {
        init {
            // The decoded value is discarded.
            StringDecoder.decode(byteArrayOf(), 70)
        }

        fun newInstance(callback: BiConsumer<Fragment, Boolean>) = ScenesPreFragment().apply {
            this.pendingCallback = callback
        }
    }
}
