/*
 * Holds the views of a layout made of a root LinearLayout, a TextView and a RecyclerView, and
 * binds one value, the title, to the TextView. Setting the title marks a dirty bit and requests a
 * rebind. executeBindings later copies the title into the text once any bit is set.
 */
package app.console.home.state.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout ppp_layout_console_list (generated form): a console page's title and its list. */
public class ConsoleListBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 2 of the three bound views is the RecyclerView, which is found by its id.
        sViewsWithIds.put(app.R.id.recyclerView, 2);
    }

    @NonNull public final RecyclerView recyclerView;
    @NonNull private final LinearLayout mboundView0;
    @NonNull private final TextView mboundView1;

    @Nullable private String mTitle;

    /**
     * Bit 0x1 means the title changed and bit 0x2 means everything must be rebound. The start
     * value -1 sets every bit until the constructor's invalidateAll sets the flags to 0x2.
     */
    private long mDirtyFlags = -1;

    public ConsoleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ConsoleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable can be set by id, so the title changes only through setTitle.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // Mask 0x3 covers both bits, so the text is written after either setTitle or
        // invalidateAll. For example, the flags 0x2 left by the constructor write the title even
        // while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(title);
        }
    }
}
