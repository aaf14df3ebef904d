/*
 * Observes a Boolean and toggles the activity's empty view in its state container. The view is
 * hidden when TextHelper.isHidden accepts the value, and shown otherwise.
 */
package app.news.tabs.visibility;

import android.view.View;
import app.news.NewsActivity;

import app.databinding.NewsActivityBinding;
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper;
import androidx.lifecycle.Observer;

public final class TabVisibilityObserver implements Observer {
    public final NewsActivity owner;

    @Override
    public final void onChanged(Object it2) {
        NewsActivity newsActivity = this.owner;
        Boolean it = (Boolean) it2;
        NewsActivity.Launcher companion = NewsActivity.companion;
        // The decision is left entirely to TextHelper.isHidden, which gets the observed value with
        // its other arguments; only its result picks GONE or VISIBLE.
        if (TextHelper.isHidden(new byte[]{}, 102, it)) {
            NewsActivityBinding browserBinding = newsActivity.binding;
            browserBinding.stateContainer.emptyView.setVisibility(View.GONE);
            return;
        }
        NewsActivityBinding browserBinding2 = newsActivity.binding;
        browserBinding2.stateContainer.emptyView.setVisibility(View.VISIBLE);
    }

    public TabVisibilityObserver(NewsActivity newsActivity) {
        this.owner = newsActivity;
    }
}
