/*
 * Applies a tab-list response to the multi-page news fragment. The loading view is hidden first. A
 * failure, or a success with a null or empty list, shows the empty view only when the pager has no
 * pages yet, and a failure also shows a toast. Otherwise the pager adapter is attached if needed,
 * its list is replaced and refreshed, and every tab gets a NewsTabView custom view built from the
 * matching pair.
 */
package app.news.multi.ui;

import android.view.View;
import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.vellafen.apiimpl.news.widget.NewsTabView;

import java.util.Collection;
import java.util.List;

import app.ui.transition.StringPair;
import app.model.data.Response2;
import app.news.impl.ui.NewsColors;
import app.news.databinding.TaskItem;
import support.text.TextDecoder;
import androidx.lifecycle.Observer;
import common.widget.text.helper.TabTextHelper;

public final class TabsDataObserver implements Observer {
    public final NewsMultiFragment host;

    @Override
    public final void onChanged(Object obj) {
        NewsMultiFragment newsMultiFragment = this.host;
        Response2 response2 = (Response2) obj;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        ((TaskItem) newsMultiFragment.getBinding()).loadingView.setVisibility(View.GONE);
        List collection;
        if (response2.isSuccess()) {
            collection = (List) response2.payload;
            if (collection == null || collection.isEmpty()) {
                // Pages from an earlier load stay on screen; the empty view appears only when
                // there is nothing to show.
                Collection fragmentList = newsMultiFragment.getPagerAdapter().fragmentList;
                if (fragmentList == null || fragmentList.isEmpty()) {
                    ((TaskItem) newsMultiFragment.getBinding()).emptyLayout.emptyView.setVisibility(View.VISIBLE);
                }
                return;
            }
        } else {
            Collection fragmentList = newsMultiFragment.getPagerAdapter().fragmentList;
            if (fragmentList == null || fragmentList.isEmpty()) {
                ((TaskItem) newsMultiFragment.getBinding()).emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
            // Duration 0 is Toast.LENGTH_SHORT; the toast appears on every failure, even when
            // pages are already shown.
            Toast.makeText(newsMultiFragment.requireContext(), TextDecoder.decode(new byte[]{}, 137), 0).show();
            return;
        }
        // The adapter is attached lazily, on the first non-empty success, so failed or empty
        // responses never attach it.
        if (((TaskItem) newsMultiFragment.getBinding()).viewPager.getAdapter() == null) {
            ((TaskItem) newsMultiFragment.getBinding()).viewPager.setAdapter(newsMultiFragment.getPagerAdapter());
        }
        NewsMultiFragment.NewsPagerAdapter pagerAdapter = newsMultiFragment.getPagerAdapter();
        // The list is replaced, not merged, so tabs from a previous response are dropped.
        pagerAdapter.fragmentList = collection;
        pagerAdapter.notifyDataSetChanged();
        int tabCount = ((TaskItem) newsMultiFragment.getBinding()).tabLayout.getTabCount();
        if (tabCount <= 0) {
            return;
        }
        // Give every tab a styled NewsTabView as its custom view
        int index = 0;
        while (true) {
            int nextIndex = index + 1;
            TabLayout.Tab tab = ((TaskItem) newsMultiFragment.getBinding()).tabLayout.getTabAt(index);
            if (tab != null) {
                List<StringPair> list = newsMultiFragment.getPagerAdapter().fragmentList;
                // Tab position and list position are taken as the same, so tab i shows the first
                // string of pair i.
                StringPair item = list == null ? null : list.get(index);
                if (item != null) {
                    tab.setText(item.getFirst());
                    Context requireContext = newsMultiFragment.requireContext();
                    NewsTabView newsTabView = new NewsTabView(requireContext);
                    newsTabView.setText(item.getFirst());
                    TabTextHelper textSizeHelper = newsTabView.tabHelper;
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; the size passed is scaled, so a scale
                    // of 1.2 gives 21.6 dp.
                    textSizeHelper.textSize = 18.0f;
                    textSizeHelper.unit = 1;
                    textSizeHelper.textView.setTextSize(1, textSizeHelper.scale * 18.0f);
                    newsTabView.setTextColor(ContextCompat.getColorStateList(requireContext, NewsColors.news_color_tab));
                    tab.setCustomView(newsTabView);
                }
            }
            if (nextIndex >= tabCount) {
                return;
            } else {
                index = nextIndex;
            }
        }
    }

    public TabsDataObserver(NewsMultiFragment newsMultiFragment) {
        this.host = newsMultiFragment;
    }
}
