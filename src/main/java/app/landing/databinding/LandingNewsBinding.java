/*
 * Binds the landing page layout: a header part, plus two FrameLayouts that callers fill with the
 * landing header and the landing content. The header views belong to this layout, but they are
 * wrapped in their own ScenesIncludeManagerHeaderBinding, built over the view in slot 1. No
 * variables are bound, so executeBindings only resets the dirty flags that invalidateAll sets.
 */
package app.landing.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.landing.databinding.ScenesIncludeManagerHeaderBinding;

/** Binding of layout scenes_fragment_landing_news (generated form): the landing page of a scene: header with toolbar, the landing header and the landing content. */
public class LandingNewsBinding extends ViewDataBinding {

    /**
     * Slot 1 holds the header's root view, slots 2 and 3 hold the two containers, and slot 0 is
     * the page root; hence the size 4 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.landing.R.id.manager_header, 1);
        sViewsWithIds.put(app.landing.R.id.scenes_news_container, 2);
        sViewsWithIds.put(app.landing.R.id.scenes_content_container, 3);
    }

    /**
     * A separate binding object whose toolbar and root can be reached through this field.
     */
    @NonNull public final ScenesIncludeManagerHeaderBinding managerHeader;
    @NonNull public final FrameLayout scenesNewsContainer;
    @NonNull public final FrameLayout scenesContentContainer;
    @NonNull private final LinearLayout mboundView0;

    /**
     * Starts at -1 so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public LandingNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LandingNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The nested binding maps its own views from the slot 1 view, so that view must be the
        // header's root LinearLayout with the toolbar inside it.
        this.managerHeader = new ScenesIncludeManagerHeaderBinding(bindingComponent, (View) bindings[1]);
        // The FrameLayout that holds the landing header.
        this.scenesNewsContainer = (FrameLayout) bindings[2];
        // The FrameLayout that holds the landing content.
        this.scenesContentContainer = (FrameLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LandingNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the page layout and returns this binding for it.
        return DataBindingUtil.inflate(inflater, app.landing.R.layout.scenes_fragment_landing_news, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is declined, so no variables can be set on this binding.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Only this binding's flags are cleared; the nested header binding keeps its own
            // flags.
            mDirtyFlags = 0;
        }
    }
}
