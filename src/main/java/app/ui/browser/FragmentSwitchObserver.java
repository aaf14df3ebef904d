package app.ui.browser;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.ViewIds;
import app.databinding.NewsContainerBinding;
import app.dp.news.fragment.NewsFragment;
import app.news.feed.list.observer.FeedListFragment;
import app.news.multi.ui.NewsMultiFragment;
import common.core.log.AppLog;
import app.service.hub.fragment.FragmentTag;
import app.ui.transition.TransitionTarget;
import common.data.LoadResult;
import common.ui.FragmentHelper;
import kotlin.jvm.internal.Intrinsics;
import strings.cipher.ByteDecoder;
import app.util.text.codec.lookup.ResourceLookup;
public final class FragmentSwitchObserver implements Observer {
    public final NewsContainerFragment hostFragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        NewsContainerFragment hostFragment = this.hostFragment;
        LoadResult response = (LoadResult) obj;
        NewsContainerFragment.Companion containerCompanion = NewsContainerFragment.Companion;
        Intrinsics.checkNotNullParameter(hostFragment, ByteDecoder.decode(new byte[]{}, 198));
        Intrinsics.checkNotNullExpressionValue(response, ByteDecoder.decode(new byte[]{}, 193));
        Fragment fragment = null;
        if (response.isSuccess()) {
            TransitionTarget target = (TransitionTarget) response.payload;
            if (target == null) {
                AppLog.warn(FragmentTag.INSTANCE, ResourceLookup.decode(new byte[]{}, 55), ResourceLookup.decode(new byte[]{}, 176), null, 4, null);
            } else {
                if (target.getSchemeType() == 2) {
                    NewsFragment.Companion companion = NewsFragment.Companion;
                    int type = hostFragment.newsType;
                    String newsTitle = hostFragment.newsTitle;
                    Intrinsics.checkNotNullParameter(newsTitle, ByteDecoder.decode(new byte[]{}, 6));
                    Bundle bundle = new Bundle();
                    bundle.putInt(ResourceLookup.decode(new byte[]{}, 220), type);
                    bundle.putString(ByteDecoder.decode(new byte[]{}, 212), newsTitle);
                    fragment = new NewsFragment();
                    fragment.setArguments(bundle);
                } else {
                    int type2 = hostFragment.newsType;
                    if (type2 == 1) {
                        fragment = FeedListFragment.companion.create(null);
                    } else {
                        NewsMultiFragment.Companion companion2 = NewsMultiFragment.Companion;
                        String newsTitle2 = hostFragment.newsTitle;
                        Intrinsics.checkNotNullParameter(newsTitle2, ByteDecoder.decode(new byte[]{}, 50));
                        Bundle bundle = new Bundle();
                        bundle.putInt(ResourceLookup.decode(new byte[]{}, 37), type2);
                        bundle.putString(ByteDecoder.decode(new byte[]{}, 238), newsTitle2);
                        fragment = new NewsMultiFragment();
                        fragment.setArguments(bundle);
                    }
                }
            }
        }
        if (fragment != null) {
            hostFragment.removeChildFragment();
            hostFragment.childFragment = fragment;
            ((NewsContainerBinding) hostFragment.getBinding()).loadingView.setVisibility(8);
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = hostFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, ByteDecoder.decode(new byte[]{}, 9));
            fragmentHelper.commitFragment(childFragmentManager, fragment, ViewIds.container_layout, "");
            return;
        }
        ((NewsContainerBinding) hostFragment.getBinding()).loadingView.setVisibility(0);
    }

    public FragmentSwitchObserver(NewsContainerFragment newsContainerFragment) {
        this.hostFragment = newsContainerFragment;
    }
}
