/*
 * Binds the web layout's root frame, gives its web view and refresh button to callers as fields,
 * and holds a WebViewController as its view model. Construction maps the tree into three slots,
 * clears the root's plain tag and schedules a rebind. inflate goes through DataBindingUtil, so the
 * module's mapper builds this class from the layout's tag. The view model is only stored and
 * returned, and executeBindings writes nothing to the views.
 */
package app.pipe.web.module.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.webview.client.WebViewController;

/** Binding of layout pi__layout_web (generated form): the web page: the web view and the refresh button. */
public class PiLayoutWebBinding extends ViewDataBinding {

    /**
     * Slot 0 is the root. The web view takes slot 1 and the refresh button slot 2, matching the
     * casts in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(lib.pipe.module.web.R.id.webView, 1);
        sViewsWithIds.put(lib.pipe.module.web.R.id.refreshButton, 2);
    }

    @NonNull public final WebView webView;
    @NonNull public final Button refreshButton;
    @NonNull private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public PiLayoutWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PiLayoutWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView = (WebView) bindings[1];
        this.refreshButton = (Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static PiLayoutWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, lib.pipe.module.web.R.layout.pi__layout_web, root, attachToRoot);
    }

    @Nullable protected WebViewController mViewModel;

    public void setViewModel(@Nullable WebViewController viewModel) {
        // Stores the reference without touching mDirtyFlags or requesting a rebind.
        this.mViewModel = viewModel;
    }

    @Nullable
    public WebViewController getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any WebViewController is taken whatever variableId says. Anything else, null included,
        // makes this return false.
        if (variable instanceof WebViewController) {
            setViewModel((WebViewController) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to exactly one bit. requestRebind then schedules executeBindings,
            // which clears it again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
    }
}
