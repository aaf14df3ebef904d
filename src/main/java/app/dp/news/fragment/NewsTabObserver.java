/*
 * Responds to each observed Boolean by either embedding a DPSdk news widget in the fragment or
 * initializing AdHost with the fragment's context. When the flag check on the value passes, it
 * hides the placeholder and builds widget parameters from the fragment's view model. It then
 * commits the widget's fragment into the container through the child fragment manager.
 */
package app.dp.news.fragment;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Objects;

import app.storage.util.FragmentReplacer;
import app.reader.ui.main.Ids;
import app.main.feature.dp.databinding.ConfigFetchTask;
import app.ad.dispatch.AdHost;
import app.security.flags.impl.FlagDecoder;
import androidx.lifecycle.Observer;

public final class NewsTabObserver implements Observer {

    public final NewsFragment fragment;

    public NewsTabObserver(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        NewsFragment fragment = this.fragment;
        Boolean show = (Boolean) data;
        NewsFragment.Companion companion = NewsFragment.Companion;
        if (FlagDecoder.decodeFlag(new byte[]{}, 170, show)) {
            fragment.getBinding().placeholderView.setVisibility(View.GONE);
            NewsParamsProvider paramsProvider = fragment.getViewModel();
            Objects.requireNonNull(paramsProvider);
            // Position 1 gets the single-tab widget and any other position gets the tabbed widget;
            // each call builds fresh parameters.
            IDPWidget widget = fragment.position == 1 ? DPSdk.factory().createNewsOneTab(paramsProvider.buildParams()) : DPSdk.factory().createNewsTabs(paramsProvider.buildParams());
            FragmentReplacer.INSTANCE.commitFragment(fragment.getChildFragmentManager(), widget.getFragment(), Ids.container_layout, "");
        } else {
            AdHost instance = AdHost.INSTANCE;
            Context requireContext = fragment.requireContext();
            instance.init(requireContext);
        }
    }
}
