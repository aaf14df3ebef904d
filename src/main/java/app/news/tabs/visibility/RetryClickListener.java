/*
 * Click handler that sends the news screen back through its navigateBack method. The listener
 * keeps only the activity reference it was built with.
 */
package app.news.tabs.visibility;

import android.view.View;

import app.news.NewsActivity;

import kotlin.jvm.internal.Intrinsics;
import app.util.text.codec.lookup.ResourceLookup;
public final class RetryClickListener implements View.OnClickListener {
    public final NewsActivity fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsActivity newsActivity = this.fragment;
        NewsActivity.Launcher companion = NewsActivity.companion;
        // Null check on the stored activity, which fails before any navigation happens.
        Intrinsics.checkNotNullParameter(newsActivity, ResourceLookup.decode(new byte[]{}, 18));
        newsActivity.navigateBack();
    }

    public RetryClickListener(NewsActivity newsActivity) {
        this.fragment = newsActivity;
    }
}
