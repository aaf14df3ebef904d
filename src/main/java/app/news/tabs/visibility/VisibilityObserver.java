/*
 * Shows or hides the news screen's progress bar as an observed Boolean changes. Both branches need
 * the activity's binding; if it is unset, either path throws an uninitialized-property exception.
 */
package app.news.tabs.visibility;

import android.view.View;
import androidx.lifecycle.Observer;

import app.databinding.NewsActivityBinding;
import app.news.NewsActivity;

import kotlin.jvm.internal.Intrinsics;
import strings.cipher.ByteDecoder;
import app.util.text.codec.lookup.ResourceLookup;
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper;
public final class VisibilityObserver implements Observer {
    public final NewsActivity fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        NewsActivity newsActivity = this.fragment;
        Boolean bool = (Boolean) obj;
        NewsActivity.Launcher companion = NewsActivity.companion;
        Intrinsics.checkNotNullParameter(newsActivity, ByteDecoder.decode(new byte[]{}, 152));
        // When checkFlag accepts the observed value, the bar is shown and the method returns
        // early. The hide step below therefore runs only in the other case.
        if (TextHelper.checkFlag(new byte[]{}, 33, bool)) {
            NewsActivityBinding binding = newsActivity.binding;
            if (binding != null) {
                binding.progressBar.setVisibility(View.VISIBLE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(ResourceLookup.decode(new byte[]{}, 13));
                throw null;
            }
        }
        NewsActivityBinding binding = newsActivity.binding;
        if (binding != null) {
            // GONE rather than INVISIBLE, so the hidden bar also stops taking up layout space.
            binding.progressBar.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(ByteDecoder.decode(new byte[]{}, 207));
            throw null;
        }
    }

    public VisibilityObserver(NewsActivity newsActivity) {
        this.fragment = newsActivity;
    }
}
