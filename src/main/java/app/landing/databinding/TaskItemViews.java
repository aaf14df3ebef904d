/*
 * Binds one task item: a tag text and two badge images under a root LinearLayout. mapBindings
 * finds them once, in the constructor. No variables are declared, so setVariable declines every id
 * and executeBindings only clears the dirty flags that invalidateAll sets. Callers fill the text
 * and the images through the public fields.
 */
package app.landing.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.landing.R;

/**
 * Binding of layout scenes_item_task (generated form; the code names its binding class TaskItemViews):
 * a task's tag text and the two badges its revision shows.
 */
public class TaskItemViews extends ViewDataBinding {

    /**
     * tag_text takes slot 1, badge_two slot 2 and badge_three slot 3; slot 0 is the root, so the
     * size passed to mapBindings is 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_text, 1);
        sViewsWithIds.put(R.id.badge_two, 2);
        sViewsWithIds.put(R.id.badge_three, 3);
    }

    /**
     * The fields are declared in a different order from the slots; each one is tied to its slot
     * only by the casts in the constructor.
     */
    @NonNull public final ImageView badgeThree;
    @NonNull public final ImageView badgeTwo;
    @NonNull public final TextView tagText;
    @NonNull private final LinearLayout mboundView0;

    /**
     * Starts at -1 so the binding is pending until the first pass.
     */
    private long mDirtyFlags = -1;

    public TaskItemViews(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views from root's tree and hands them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TaskItemViews(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        this.tagText = (TextView) bindings[1];
        this.badgeTwo = (ImageView) bindings[2];
        this.badgeThree = (ImageView) bindings[3];
        setRootTag(root);
        // Sets flag 0x1 and schedules a rebind; the pass only resets the flag.
        invalidateAll();
    }

    @NonNull
    public static TaskItemViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the item layout and returns this binding for it.
        return DataBindingUtil.inflate(inflater, R.layout.scenes_item_task, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declines every id; this layout has no variables.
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
        // The local field count is 0, so no observable field is tracked and no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the flags and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
}
