/*
 * Holds typed references to the mini tile ad's views. The constructor looks up the icon, title,
 * body and label by id in one pass over the view tree and keeps them, together with the root
 * LinearLayout, in final fields. The layout has no binding variables, so a rebind only resets the
 * dirty flag.
 */
package ads.nativead.widget.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ad__tmpl_mini_tile (generated form): the mini tile ad: its icon, title, text and label. */
public class AdTmplMiniTileBinding extends ViewDataBinding {

    /**
     * Gives each view id its slot in the array that mapBindings fills: icon takes slot 1 through
     * label in slot 4, and the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.icon, 1);
        sViewsWithIds.put(app.R.id.title, 2);
        sViewsWithIds.put(app.R.id.body, 3);
        sViewsWithIds.put(app.R.id.label, 4);
    }

    @NonNull public final ImageView icon;
    @NonNull public final TextView title;
    @NonNull public final TextView body;
    @NonNull public final TextView label;
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public AdTmplMiniTileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AdTmplMiniTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag below puts this binding on the root,
        // where DataBindingUtil.getBinding looks for it.
        this.mboundView0.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.body = (TextView) bindings[3];
        this.label = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because super was given 0 observable fields, so no field change reaches
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
