/*
 * Finds the background, title, tag and action views of a menu row by one walk of the inflated tree
 * and exposes them as typed fields. An instance comes either from inflate, or from bind on a view
 * already inflated from the same layout, which goes through the default component. Since the
 * layout holds no expressions, a rebind only clears the dirty flag that the constructor and
 * invalidateAll set.
 */
package app.cleaner.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_item_menu (generated form): a kind row (images, videos, documents) of the WeChat/QQ clean page. */
public class CleanupItemMenuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids come from the shared app.res resources. Slots 1 to 4 match the field order below,
        // and slot 0 is the root.
        sViewsWithIds.put(app.res.R.id.background, 1);
        sViewsWithIds.put(app.res.R.id.title_text, 2);
        sViewsWithIds.put(app.res.R.id.tag_text, 3);
        sViewsWithIds.put(app.res.R.id.action_text, 4);
    }

    @NonNull public final android.view.View background;
    @NonNull public final android.widget.TextView titleText;
    @NonNull public final android.widget.TextView tagText;
    @NonNull public final android.widget.TextView actionText;
    @NonNull private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public CleanupItemMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout and four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CleanupItemMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.background = (android.view.View) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        this.tagText = (android.widget.TextView) bindings[3];
        this.actionText = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CleanupItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.res.R.layout.cleanup_item_menu, root, attachToRoot);
    }

    @NonNull
    public static CleanupItemMenuBinding bind(@NonNull View view) {
        // The layout id passed here decides which binding the mapper builds. The cast holds only
        // when that lookup produces this class for cleanup_item_menu.
        return (CleanupItemMenuBinding) bind(DataBindingUtil.getDefaultComponent(), view, app.res.R.layout.cleanup_item_menu);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // True while any dirty bit is set, including the initial -1 before the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
