/*
 * Copies each non-null title emitted by observed LiveData into the news screen's title view.
 */
package app.news.tabs.visibility;

import androidx.lifecycle.Observer;

import app.databinding.NewsActivityBinding;
import app.news.NewsActivity;

import kotlin.jvm.internal.Intrinsics;
import strings.cipher.ByteDecoder;
import app.util.text.codec.lookup.ResourceLookup;
public final class TitleObserver implements Observer {
    public final NewsActivity fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        NewsActivity newsActivity = this.fragment;
        String str = (String) obj;
        NewsActivity.Launcher companion = NewsActivity.companion;
        Intrinsics.checkNotNullParameter(newsActivity, ByteDecoder.decode(new byte[]{}, 223));
        // A null title is ignored: the previous text stays and the binding check is skipped. Only
        // a non-null title that arrives while the layout is unbound throws.
        if (str != null) {
            NewsActivityBinding binding = newsActivity.binding;
            if (binding != null) {
                binding.titleView.setText(str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(ResourceLookup.decode(new byte[]{}, 132));
                throw null;
            }
        }
    }

    public TitleObserver(NewsActivity newsActivity) {
        this.fragment = newsActivity;
    }
}
