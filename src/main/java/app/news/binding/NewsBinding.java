/*
 * Gives typed fields for the views of one news row, so callers reach them without looking each one
 * up. The static id table tells mapBindings which slot of the bindings array each view lands in.
 * The private constructor casts those slots into the fields and then marks the binding dirty. The
 * layout has no variables, so the rebind methods only set, test and clear one dirty flag.
 */
package app.news.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.news.R;

/**
 * Binding of layout news_item_news (generated form): a news row's title, summary and source.
 */
public class NewsBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which needs no
     * entry.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.author, 3);
    }

    @NonNull public final TextView title;
    @NonNull public final TextView description;
    @NonNull public final TextView author;
    @NonNull private final LinearLayout mboundView0;

    /**
     * -1 sets every bit, so a new binding counts as pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1;

    public NewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the title, description and author views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag held the layout marker used to choose this binding; it is cleared before
        // setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[1];
        this.description = (TextView) bindings[2];
        this.author = (TextView) bindings[3];
        setRootTag(root);
        // Starts dirty and schedules a rebind, so executeBindings runs once after inflation.
        invalidateAll();
    }

    @NonNull
    public static NewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_item_news, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so every variable is rejected.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used; any non-zero value reads as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is all this pass does to end the
            // pending state.
            mDirtyFlags = 0;
        }
    }
}
