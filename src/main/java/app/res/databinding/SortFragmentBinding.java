/*
 * Binds the document sort-and-clean page and gives six of its views to callers as fields: empty
 * view, select-all row, count text, select-all box, list and bottom bar. The constructor maps the
 * tree into seven slots and keeps slots 1 to 6. It clears the root's plain tag without keeping the
 * root as a field, then schedules a first rebind. The layout has no variables, so binding only
 * clears the dirty flag.
 */
package app.res.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_fragment_document_sort_clean (generated form): a document list page: the count and select-all row, the list, and the bottom bar. */
public class SortFragmentBinding extends ViewDataBinding {

    /**
     * Each view id maps to its slot. Slot 0 is the root, so the six ids take slots 1 through 6,
     * and the 7 passed to mapBindings is that count plus one.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.R.id.empty_view, 1);
        sViewsWithIds.put(app.res.R.id.select_all, 2);
        sViewsWithIds.put(app.res.R.id.count_text, 3);
        sViewsWithIds.put(app.res.R.id.select_all_box, 4);
        sViewsWithIds.put(app.res.R.id.recycler_view, 5);
        sViewsWithIds.put(app.res.R.id.bottom_bar, 6);
    }

    @NonNull public final android.widget.LinearLayout emptyView;
    @NonNull public final android.widget.LinearLayout selectAll;
    @NonNull public final android.widget.TextView countText;
    /**
     * selectAllBox and bottomBar are typed as plain View, so a caller that needs a subclass must
     * cast them.
     */
    @NonNull public final android.view.View selectAllBox;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final android.view.View bottomBar;

    private long mDirtyFlags = -1;

    public SortFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SortFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.emptyView = (android.widget.LinearLayout) bindings[1];
        this.selectAll = (android.widget.LinearLayout) bindings[2];
        this.countText = (android.widget.TextView) bindings[3];
        this.selectAllBox = (android.view.View) bindings[4];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.bottomBar = (android.view.View) bindings[6];
        ((View) bindings[0]).setTag(null);
        // The root slot above is cast only to clear its tag. setRootTag then ties this binding to
        // the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static SortFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.res.R.layout.cleanup_fragment_document_sort_clean, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, because the layout declares no variables.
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
            mDirtyFlags = 0;
        }
    }
}
