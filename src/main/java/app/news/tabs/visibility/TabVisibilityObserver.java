package app.news.tabs.visibility;

import app.news.NewsActivity;

import app.news.impl.ui.databinding.BrowserBinding;
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper;
import lib.livedata.Observer;

public final class TabVisibilityObserver implements Observer {
    public final NewsActivity owner;

    @Override
    public final void onChanged(Object it2) {
        NewsActivity newsActivity = this.owner;
        Boolean it = (Boolean) it2;
        NewsActivity.Launcher companion = NewsActivity.Companion;
        if (TextHelper.isHidden(new byte[]{}, 102, it)) {
            BrowserBinding browserBinding = newsActivity.binding;
            browserBinding.stateContainer.emptyView.setVisibility(8);
            return;
        }
        BrowserBinding browserBinding2 = newsActivity.binding;
        browserBinding2.stateContainer.emptyView.setVisibility(0);
    }

    public TabVisibilityObserver(NewsActivity newsActivity) {
        this.owner = newsActivity;
    }
}
