/*
 * Swaps the news container's child page when an observed response arrives. A successful response
 * with a transition target picks one of three news pages from the target's scheme type and the
 * host's news type. The page's arguments are built from the host's type and title. The page is
 * then placed into the container layout and the loading view is hidden. A failed response, a
 * missing target or a page class that cannot be created gives no new page, and the loading view is
 * shown instead.
 */
package app.ui.browser;

import android.view.View;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.R;
import app.databinding.NewsContainerBinding;
import app.service.hub.fragment.FragmentTag;
import app.ui.transition.TransitionTarget;
import app.model.data.Response2;
import app.crash.report.FragmentShower;
import kotlin.jvm.internal.Intrinsics;
import strings.cipher.ByteDecoder;
import app.util.text.codec.lookup.ResourceLookup;
public final class FragmentSwitchObserver implements Observer {
    public final NewsContainerFragment hostFragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        NewsContainerFragment hostFragment = this.hostFragment;
        Response2 response = (Response2) obj;
        NewsContainerFragment.Companion containerCompanion = NewsContainerFragment.Companion;
        Intrinsics.checkNotNullParameter(hostFragment, ByteDecoder.decode(new byte[]{}, 198));
        Intrinsics.checkNotNullExpressionValue(response, ByteDecoder.decode(new byte[]{}, 193));
        // Stays null on every path that cannot produce a page. The check further down uses this to
        // choose between showing a page and showing the loading view.
        Fragment fragment = null;
        if (response.isSuccess()) {
            TransitionTarget target = (TransitionTarget) response.payload;
            if (target == null) {
                // A success without a target is only logged, and the loading view is shown further
                // down.
                FragmentTag.INSTANCE.warn(ResourceLookup.decode(new byte[]{}, 55), ResourceLookup.decode(new byte[]{}, 176), null);
            } else {
                // Scheme type 2 wins whatever the host's news type is. For example, newsType 1
                // with scheme 2 still gets the DP page with both arguments.
                if (target.getSchemeType() == 2) {
                    int type = hostFragment.newsType;
                    String newsTitle = hostFragment.newsTitle;
                    Intrinsics.checkNotNullParameter(newsTitle, ByteDecoder.decode(new byte[]{}, 6));
                    Bundle bundle = new Bundle();
                    bundle.putInt(ResourceLookup.decode(new byte[]{}, 220), type);
                    bundle.putString(ByteDecoder.decode(new byte[]{}, 212), newsTitle);
                    fragment = page("app.dp.news.fragment.NewsFragment", bundle);
                } else {
                    int type2 = hostFragment.newsType;
                    // For other scheme types, news type 1 gets the feed list with no arguments.
                    // Any other type gets the multi-tab page carrying the type and title.
                    if (type2 == 1) {
                        fragment = page("app.news.feed.list.observer.NewsFragment", null);
                    } else {
                        String newsTitle2 = hostFragment.newsTitle;
                        Intrinsics.checkNotNullParameter(newsTitle2, ByteDecoder.decode(new byte[]{}, 50));
                        Bundle bundle = new Bundle();
                        bundle.putInt(ResourceLookup.decode(new byte[]{}, 37), type2);
                        bundle.putString(ByteDecoder.decode(new byte[]{}, 238), newsTitle2);
                        fragment = page("app.news.multi.ui.NewsMultiFragment", bundle);
                    }
                }
            }
        }
        if (fragment != null) {
            // Called while childFragment still points at the previous page, before the field is
            // replaced by the new one.
            hostFragment.removeChildFragment();
            hostFragment.childFragment = fragment;
            ((NewsContainerBinding) hostFragment.getBinding()).loadingView.setVisibility(View.GONE);
            FragmentShower fragmentHelper = FragmentShower.INSTANCE;
            FragmentManager childFragmentManager = hostFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, ByteDecoder.decode(new byte[]{}, 9));
            // Shown through the child fragment manager into container_layout with an empty tag, so
            // the page lives inside this host fragment.
            fragmentHelper.showFragment(childFragmentManager, fragment, R.id.container_layout, "");
            return;
        }
        ((NewsContainerBinding) hostFragment.getBinding()).loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * The news page of the class named (the DP news page, the feed list or the multi-tab news), made with
     * [arguments] when that class is in the app; else null, and the container keeps its loading view.
     */
    private static Fragment page(String className, Bundle arguments) {
        try {
            // Needs a no-argument constructor. A missing class, a missing constructor or a
            // constructor that throws each raises a ReflectiveOperationException, and the method
            // returns null.
            Fragment page = (Fragment) Class.forName(className).getDeclaredConstructor().newInstance();
            // The arguments are attached before the page is returned, so they are in place before
            // the page is added. A null Bundle leaves the page without arguments.
            page.setArguments(arguments);
            return page;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public FragmentSwitchObserver(NewsContainerFragment newsContainerFragment) {
        this.hostFragment = newsContainerFragment;
    }
}
