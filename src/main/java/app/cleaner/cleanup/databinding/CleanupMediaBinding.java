/*
 * Holds direct references to the eight views of a media list page, looked up once from the root
 * when the binding is built. The layout declares no variables and no observed fields, so
 * setVariable and onFieldChange turn everything down. A rebind only clears the dirty flag that
 * invalidateAll sets, and hasPendingBindings reports that flag.
 */
package app.cleaner.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_fragment_media_clean (generated form): a media list page (images or videos): the count and select-all row, the list, and the empty view. */
public class CleanupMediaBinding extends ViewDataBinding {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills, from content_layout at 1
     * to empty_text at 8. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.cleaner.cleanup.R.id.content_layout, 1);
        sViewsWithIds.put(app.cleaner.cleanup.R.id.select_button, 2);
        sViewsWithIds.put(app.cleaner.cleanup.R.id.count_view, 3);
        sViewsWithIds.put(app.cleaner.cleanup.R.id.select_all_box, 4);
        sViewsWithIds.put(app.cleaner.cleanup.R.id.recycler_view, 5);
        sViewsWithIds.put(app.cleaner.cleanup.R.id.empty_layout, 6);
        sViewsWithIds.put(app.cleaner.cleanup.R.id.empty_image, 7);
        sViewsWithIds.put(app.cleaner.cleanup.R.id.empty_text, 8);
    }

    @NonNull public final android.widget.LinearLayout contentLayout;
    @NonNull public final android.widget.LinearLayout selectButton;
    @NonNull public final android.widget.TextView countView;
    /**
     * Typed as a plain View, so only View methods can be called on it without a cast.
     */
    @NonNull public final android.view.View selectAllBox;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final android.widget.LinearLayout emptyLayout;
    @NonNull public final android.widget.ImageView emptyImage;
    @NonNull public final android.widget.TextView emptyText;

    /**
     * This starts at -1, with every bit set, so the binding counts as pending until the
     * constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public CleanupMediaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the root plus the eight mapped views. A view in the layout without a
        // mapped ID gets no field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CleanupMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The final 0 tells the base class that there are no observable fields to watch.
        super(bindingComponent, root, 0);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.selectButton = (android.widget.LinearLayout) bindings[2];
        this.countView = (android.widget.TextView) bindings[3];
        this.selectAllBox = (android.view.View) bindings[4];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.emptyLayout = (android.widget.LinearLayout) bindings[6];
        this.emptyImage = (android.widget.ImageView) bindings[7];
        this.emptyText = (android.widget.TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so DataBindingUtil can find the binding again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CleanupMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns this class for this layout; attachToRoot decides whether the
        // inflated view is added to root.
        return DataBindingUtil.inflate(inflater, app.cleaner.cleanup.R.layout.cleanup_fragment_media_clean, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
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
        // There are no observed fields, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. Clearing the flag makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
