/*
 * Click handler that calls requestNews on the NewsMultiFragment it holds, so every click issues
 * the news request again; the clicked view itself is never consulted.
 */
package app.news.multi.ui;

import android.view.View;

public final class ErrorRetryListener implements View.OnClickListener {
    public final NewsMultiFragment fragment;

    @Override
    public final void onClick(View view) {
        NewsMultiFragment newsMultiFragment = this.fragment;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        newsMultiFragment.requestNews();
    }

    public ErrorRetryListener(NewsMultiFragment newsMultiFragment) {
        this.fragment = newsMultiFragment;
    }
}
