/*
 * Wraps one inflated layout so callers reach its nine id'd views through final fields instead of
 * findViewById. mapBindings walks the view tree once and uses the static id table to put each view
 * at a fixed array slot. The private constructor then copies those slots into the fields. The
 * layout declares no variables or observables, so the dirty flag only records whether a rebind was
 * requested since the last executeBindings, and that pass does nothing else. inflate builds a new
 * tree, while bind wraps a tree that is already inflated.
 */
package app.cleanup.module.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_tx_junk_container (generated form): the WeChat/QQ clean list: the sizes, the categories header with its arrow, the category and kind lists, the all-clean state and the clean button. */
public class TabInfo extends ViewDataBinding {

    /**
     * The layout has no include tags, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to the array slot that mapBindings fills for it. Slot 0 is the root,
        // so the ids start at 1: for example, the arrow icon's id lands in bindings[5] and becomes
        // arrowIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.R.id.list_layout, 1);
        sViewsWithIds.put(app.res.R.id.total_size_view, 2);
        sViewsWithIds.put(app.res.R.id.selected_size_view, 3);
        sViewsWithIds.put(app.res.R.id.header_layout, 4);
        sViewsWithIds.put(app.res.R.id.arrow_icon, 5);
        sViewsWithIds.put(app.res.R.id.group_list, 6);
        sViewsWithIds.put(app.res.R.id.child_list, 7);
        sViewsWithIds.put(app.res.R.id.perfect_layout, 8);
        sViewsWithIds.put(app.res.R.id.action_button, 9);
    }

    @NonNull public final android.widget.LinearLayout listLayout;
    @NonNull public final android.widget.TextView totalSizeView;
    @NonNull public final android.widget.TextView selectedSizeView;
    @NonNull public final android.widget.LinearLayout headerLayout;
    @NonNull public final android.widget.ImageView arrowIcon;
    @NonNull public final androidx.recyclerview.widget.RecyclerView groupList;
    @NonNull public final androidx.recyclerview.widget.RecyclerView childList;
    @NonNull public final android.widget.LinearLayout perfectLayout;
    @NonNull public final android.widget.TextView actionButton;
    @NonNull private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1 before the
     * first rebind.
     */
    private long mDirtyFlags = -1;

    public TabInfo(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the root plus the nine id'd views, and it must stay one more
        // than the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TabInfo(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are watched here.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the layout put on the root so mapBindings could find it.
        // setRootTag then stores this binding on the root so it can be looked up from the view
        // later.
        this.mboundView0.setTag(null);
        this.listLayout = (android.widget.LinearLayout) bindings[1];
        this.totalSizeView = (android.widget.TextView) bindings[2];
        this.selectedSizeView = (android.widget.TextView) bindings[3];
        this.headerLayout = (android.widget.LinearLayout) bindings[4];
        this.arrowIcon = (android.widget.ImageView) bindings[5];
        this.groupList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.childList = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.perfectLayout = (android.widget.LinearLayout) bindings[8];
        this.actionButton = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @NonNull
    public static TabInfo inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The return type is inferred from the caller's assignment. The layout's binding mapper
        // chooses which class is built, so the result is a TabInfo only if that mapper maps this
        // layout to it.
        return DataBindingUtil.inflate(inflater, app.res.R.layout.cleanup_tx_junk_container, root, attachToRoot);
    }

    @NonNull
    public static TabInfo bind(@NonNull View view) {
        // Wraps a view that is already inflated, for example by a plain LayoutInflater. The cast
        // relies on the default component's mapper returning this class for the layout.
        return (TabInfo) bind(DataBindingUtil.getDefaultComponent(), view, app.res.R.layout.cleanup_tx_junk_container);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it.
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
        // Never asks for a rebind, because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since there are no binding expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}
