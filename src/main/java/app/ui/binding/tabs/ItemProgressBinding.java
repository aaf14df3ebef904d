/*
 * Data binding for a progress list item. The public constructor maps six slots from the root
 * through sViewsWithIds. The private constructor hands five of them, three texts, an icon and a
 * progress bar, to ProgressBaseBinding, and keeps slot 0 as the root layout. With no variables,
 * invalidateAll only sets the dirty flag and requests a rebind, and executeBindings clears it.
 */
package app.ui.binding.tabs;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.hjaandroidfvc.szctsfactor.qcw.R;

public class ItemProgressBinding extends ProgressBaseBinding {

    // views
    public final ConstraintLayout rootLayout;

    // sparse arrays
    public static final SparseIntArray sViewsWithIds;

    // pending field update
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ava, 1);
        sViewsWithIds.put(R.id.raf, 2);
        sViewsWithIds.put(R.id.v9l, 3);
        sViewsWithIds.put(R.id.kva, 4);
        sViewsWithIds.put(R.id.u61, 5);
    }

    public ItemProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Views are mapped once and handed on to the base binding
    private ItemProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order: fundName is slot 5, ivIcon 3, projectName 4,
        // progressBar 1 and progressValue 2.
        super(bindingComponent, root, 0,
 (TextView) bindings[5],
 (ImageView) bindings[3],
 (TextView) bindings[4],
 (ProgressBar) bindings[1],
 (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so no variable is accepted.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags starts at -1 and the constructor's invalidateAll sets it to 1, so
            // bindings stay pending until executeBindings sets it to 0.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
