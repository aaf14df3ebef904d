/*
 * Binding for the news page layout: the title bar with its back and close images, a progress bar,
 * the web view, and a FrameLayout that holds the included news_layout_empty binding. This layout
 * binds no data of its own, so its work is to keep the included binding in step. Invalidation,
 * pending checks, lifecycle owner and bind passes are all passed on to stateContainer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;

import app.R;
import app.news.databinding.NewsLayoutEmptyBinding;

/**
 * Binding of layout news_activity (generated form): the news page's title bar (back, title, close), load progress,
 * web view and its failed-load state (included news_layout_empty).
 */
public class NewsActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 6 (the FrameLayout) holds the include news_layout_empty, whose binding fills slot
        // 7; with the root in slot 0 that makes 8 slots in all.
        sIncludes.setIncludes(6,
            new String[] {"news_layout_empty"},
            new int[] {7},
            new int[] {R.layout.news_layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.back_view, 4);
        sViewsWithIds.put(R.id.close_view, 5);
    }

    @NonNull public final TextView titleView;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final WebView webView;
    @NonNull public final ImageView backView;
    @NonNull public final ImageView closeView;
    @NonNull public final NewsLayoutEmptyBinding stateContainer;
    @NonNull private final FrameLayout mboundView6;
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public NewsActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes lets mapBindings build the included binding into slot 7 along with the
        // plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NewsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.webView = (WebView) bindings[3];
        this.backView = (ImageView) bindings[4];
        this.closeView = (ImageView) bindings[5];
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.stateContainer = (NewsLayoutEmptyBinding) bindings[7];
        // This registers the included binding as contained in this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.stateContainer);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static NewsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_activity, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is this class's invalidate-all flag; the included binding keeps its own
            // flags.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the parent also invalidates the include, so a full rebind refreshes the
        // empty-state views as well.
        stateContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending when either this binding or the include still has work.
        return stateContainer.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so anything it observes follows the same page
        // lifecycle.
        stateContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Nothing is bound here; a bind pass only runs the included binding's pending work.
        executeBindingsOn(stateContainer);
    }
}
