/*
 * Reapplies the reader's text size to the news WebView whenever the observed load result changes.
 * The zoom comes from the current FontSettings level, read at each change, and not from the result
 * itself. A change of level alone is therefore applied only on the next emission this observer
 * receives.
 */
package app.news.tabs.visibility;

import android.webkit.WebView;

import java.util.Objects;

import androidx.lifecycle.Observer;

import app.databinding.NewsActivityBinding;
import app.news.NewsActivity;

import common.data.LoadResult;
import kotlin.jvm.internal.Intrinsics;
import settings.font.FontSettings;
import strings.cipher.ByteDecoder;
import app.util.text.codec.lookup.ResourceLookup;
public final class TextZoomObserver implements Observer {
    public final NewsActivity fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        NewsActivity newsActivity = this.fragment;
        LoadResult responseVar = (LoadResult) obj;
        NewsActivity.Launcher companion = NewsActivity.companion;
        Intrinsics.checkNotNullParameter(newsActivity, ByteDecoder.decode(new byte[]{}, 246));
        FontSettings fontSettings = FontSettings.INSTANCE;
        // The level is read fresh on every change. For example, a level of 0 or 3 falls through to
        // the default 100 % zoom.
        int textSizeLevel = FontSettings.current().getTextSizeLevel();
        ErrorReporter errorReporter = newsActivity.getErrorReporter();
        NewsActivityBinding binding = newsActivity.binding;
        if (binding != null) {
            WebView webView = binding.webView;
            Intrinsics.checkNotNullExpressionValue(webView, ResourceLookup.decode(new byte[]{}, 244));
            // Throws a NullPointerException if the activity returns no error reporter, before any
            // WebView setting is touched.
            Objects.requireNonNull(errorReporter);
            Intrinsics.checkNotNullParameter(webView, ByteDecoder.decode(new byte[]{}, 208));
            // Level 1 maps to 120 %, level 2 to 140 %, anything else to 100 %.
            webView.getSettings().setTextZoom(textSizeLevel != 1 ? textSizeLevel != 2 ? 100 : 140 : 120);
            return;
        }
        // Reached only when the layout has not been bound yet, and always throws.
        Intrinsics.throwUninitializedPropertyAccessException(ByteDecoder.decode(new byte[]{}, 65));
        throw null;
    }

    public TextZoomObserver(NewsActivity newsActivity) {
        this.fragment = newsActivity;
    }
}
