/*
 * Reload button handler. On click it passes the news screen's WebView and the activity's url field
 * to the view model's reload method. Both the activity and its binding must be set at click time.
 */
package app.news.tabs.visibility;

import android.view.View;
import android.webkit.WebView;

import app.databinding.NewsActivityBinding;
import app.news.NewsActivity;

import kotlin.jvm.internal.Intrinsics;
import strings.cipher.ByteDecoder;
import app.util.text.codec.lookup.ResourceLookup;
public final class ReloadClickListener implements View.OnClickListener {
    public final NewsActivity fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsActivity newsActivity = this.fragment;
        NewsActivity.Launcher companion = NewsActivity.companion;
        Intrinsics.checkNotNullParameter(newsActivity, ByteDecoder.decode(new byte[]{}, 18));
        NewsWebViewModel errorReporter = newsActivity.getErrorReporter();
        NewsActivityBinding binding = newsActivity.binding;
        // Without a bound layout there is no WebView, so the click throws instead of doing
        // nothing.
        if (binding != null) {
            WebView webView = binding.webView;
            Intrinsics.checkNotNullExpressionValue(webView, ResourceLookup.decode(new byte[]{}, 212));
            // The url is read at click time, so the reload uses the url the activity holds at the
            // moment of the click, not its value when the listener was built.
            errorReporter.reload(webView, newsActivity.url);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(ResourceLookup.decode(new byte[]{}, 126));
        throw null;
    }

    public ReloadClickListener(NewsActivity newsActivity) {
        this.fragment = newsActivity;
    }
}
