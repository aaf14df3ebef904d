package app.dp.news.fragment;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Objects;

import app.storage.util.FragmentReplacer;
import app.reader.ui.main.Ids;
import app.reader.ui.main.databinding.FragmentNewsTabsBinding;
import app.ad.dispatch.DpSdkInit;
import app.security.flags.impl.FlagDecoder;
import lib.lifecycle.Observer;

public final class NewsTabObserver implements Observer {

    public final NewsTabsFragment fragment;

    public NewsTabObserver(NewsTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        NewsTabsFragment fragment = this.fragment;
        Boolean show = (Boolean) data;
        NewsTabsFragment.Companion companion = NewsTabsFragment.Companion;
        if (FlagDecoder.decodeFlag(new byte[]{}, 170, show)) {
            ((FragmentNewsTabsBinding) fragment.getBinding()).placeholderView.setVisibility(View.GONE);
            NewsParamsProvider paramsProvider = (NewsParamsProvider) fragment.getParamsProvider();
            Objects.requireNonNull(paramsProvider);
            IDPWidget widget = fragment.position == 1 ? DPSdk.factory().createNewsOneTab(paramsProvider.buildParams()) : DPSdk.factory().createNewsTabs(paramsProvider.buildParams());
            FragmentReplacer.instance.commitFragment(fragment.getChildFragmentManager(), widget.getFragment(), Ids.container_layout, "");
        } else {
            DpSdkInit instance = DpSdkInit.INSTANCE;
            Context requireContext = fragment.requireContext();
            DpSdkInit.init(requireContext);
        }
    }
}
