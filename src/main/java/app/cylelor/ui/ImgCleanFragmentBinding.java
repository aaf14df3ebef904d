/*
 * Binding for the image clean page layout, which has no variables. It takes the list container,
 * the bottom bar, the select-all box and the two text buttons from the inflated tree by their
 * slots in sViewsWithIds. The root in slot 0 is not kept as a field; only its tag is cleared.
 * Since no view is bound to data, executeBindings only resets the dirty flags.
 */
package app.cylelor.ui;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_fragment_img_clean (generated form): the image page: the list's container and the bottom bar with the select-all box and its two buttons. */
public class ImgCleanFragmentBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 5; slot 0 is the root, which is why mapBindings is asked for 6
        // slots.
        sViewsWithIds.put(app.cylelor.R.id.fra_container, 1);
        sViewsWithIds.put(app.cylelor.R.id.bottom_bar, 2);
        sViewsWithIds.put(app.cylelor.R.id.select_all_box, 3);
        sViewsWithIds.put(app.cylelor.R.id.secondary_button, 4);
        sViewsWithIds.put(app.cylelor.R.id.primary_button, 5);
    }

    @NonNull public final android.widget.FrameLayout fraContainer;
    @NonNull public final android.widget.LinearLayout bottomBar;
    /**
     * This is typed as a plain View, so a caller that needs a specific widget type has to cast it.
     */
    @NonNull public final android.view.View selectAllBox;
    @NonNull public final android.widget.TextView secondaryButton;
    @NonNull public final android.widget.TextView primaryButton;

    /**
     * The value -1 makes a new binding count as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public ImgCleanFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ImgCleanFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.fraContainer = (android.widget.FrameLayout) bindings[1];
        this.bottomBar = (android.widget.LinearLayout) bindings[2];
        this.selectAllBox = (android.view.View) bindings[3];
        this.secondaryButton = (android.widget.TextView) bindings[4];
        this.primaryButton = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ImgCleanFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.cylelor.R.layout.cleanup_fragment_img_clean, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so setVariable reports false for every id.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Setting the flag to 0x1 keeps hasPendingBindings true until the next executeBindings
        // clears it.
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
            // Nothing is bound, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
