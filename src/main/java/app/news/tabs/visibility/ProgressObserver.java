/*
 * Pushes each progress value from observed LiveData into the news screen's progress bar. The
 * activity's binding must already be set when a value arrives.
 */
package app.news.tabs.visibility;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.databinding.NewsActivityBinding;
import app.news.NewsActivity;

import kotlin.jvm.internal.Intrinsics;
import strings.cipher.ByteDecoder;
import app.util.text.codec.lookup.ResourceLookup;
public final class ProgressObserver implements Observer {
    public final NewsActivity fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        NewsActivity newsActivity = this.fragment;
        Integer num = (Integer) obj;
        NewsActivity.Launcher companion = NewsActivity.companion;
        Intrinsics.checkNotNullParameter(newsActivity, ResourceLookup.decode(new byte[]{}, 234));
        NewsActivityBinding binding = newsActivity.binding;
        // The binding is null until the activity's layout is bound. A value that arrives earlier
        // throws an uninitialized-property exception instead of being dropped.
        if (binding != null) {
            ProgressBar progressBar = binding.progressBar;
            // A null progress value fails here with a message, before it could be unboxed inside
            // setProgress.
            Intrinsics.checkNotNullExpressionValue(num, ByteDecoder.decode(new byte[]{-121, -13}, 238));
            progressBar.setProgress(num.intValue());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(ResourceLookup.decode(new byte[]{}, 21));
        // This line is never reached because the call above always throws. The throw only marks
        // the end of the path for the compiler.
        throw null;
    }

    public ProgressObserver(NewsActivity newsActivity) {
        this.fragment = newsActivity;
    }
}
