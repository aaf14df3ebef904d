/*
 * Binds a recycle-bin page layout to typed view fields. inflate hands the layout id to
 * DataBindingUtil, which builds this class through the public constructor. There mapBindings fills
 * a ten-slot array, with the root in slot 0 and each id from the static table in its own slot, and
 * the private constructor casts the slots into final fields. No variables are declared, so the
 * only binding state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.gallery.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanupx_fragment_recycled (generated form): one page of the recycle bin: its title bar with the select-all box, the grid, the empty view and the count bar. */
public class CleanupxFragmentRecycledBinding extends ViewDataBinding {

    /**
     * Ids take slots 1 to 9, and the size 10 handed to mapBindings is the largest index plus one.
     * Adding a view therefore means adding an entry here, raising that size and adding its cast.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.gallery.ui.R.id.top_bar, 1);
        sViewsWithIds.put(app.gallery.ui.R.id.title_view, 2);
        sViewsWithIds.put(app.gallery.ui.R.id.check_box, 3);
        sViewsWithIds.put(app.gallery.ui.R.id.recycler_view, 4);
        sViewsWithIds.put(app.gallery.ui.R.id.empty_layout, 5);
        sViewsWithIds.put(app.gallery.ui.R.id.bottom_bar, 6);
        sViewsWithIds.put(app.gallery.ui.R.id.subtitle_view, 7);
        sViewsWithIds.put(app.gallery.ui.R.id.count_text, 8);
        sViewsWithIds.put(app.gallery.ui.R.id.select_icon, 9);
    }

    @NonNull public final android.widget.LinearLayout topBar;
    @NonNull public final android.widget.TextView titleView;
    @NonNull public final android.view.View checkBox;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final android.widget.LinearLayout emptyLayout;
    @NonNull public final android.widget.LinearLayout bottomBar;
    @NonNull public final android.widget.TextView subtitleView;
    @NonNull public final android.widget.TextView countText;
    @NonNull public final android.view.View selectIcon;

    private long mDirtyFlags = -1;

    public CleanupxFragmentRecycledBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A view found under an id goes into the slot the table names for it; an id missing from
        // the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CleanupxFragmentRecycledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.topBar = (android.widget.LinearLayout) bindings[1];
        this.titleView = (android.widget.TextView) bindings[2];
        this.checkBox = (android.view.View) bindings[3];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.emptyLayout = (android.widget.LinearLayout) bindings[5];
        this.bottomBar = (android.widget.LinearLayout) bindings[6];
        this.subtitleView = (android.widget.TextView) bindings[7];
        this.countText = (android.widget.TextView) bindings[8];
        this.selectIcon = (android.view.View) bindings[9];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that view can
        // return it.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CleanupxFragmentRecycledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.gallery.ui.R.layout.cleanupx_fragment_recycled, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Synchronized because hasPendingBindings and executeBindings read and reset the same
        // flags, and requestRebind later leads to executeBindings.
        synchronized (this) {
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
            mDirtyFlags = 0;
        }
    }
}
