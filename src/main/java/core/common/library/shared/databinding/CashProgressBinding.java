/*
 * Data binding for the cash progress layout: a constraint root with two progress bars and a text.
 * sViewsWithIds gives each view id its slot in the four-slot array that mapBindings fills, and the
 * constructor casts the slots into fields. The layout holds no bound expressions, so invalidateAll
 * and executeBindings only set and clear a dirty flag. A CashProgressLayout can be kept through
 * attach and read back through getView, and nothing here puts it into the views.
 */
package core.common.library.shared.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/** Binding of layout libcommon_layout_cash_progress (generated form): the cash progress: two bars and the text that follows them. */
public class CashProgressBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // The table holds slots 1 to 3 only, because the root always takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(core.common.library.shared.R.id.progress_bar, 1);
        sViewsWithIds.put(core.common.library.shared.R.id.progress_bar2, 2);
        sViewsWithIds.put(core.common.library.shared.R.id.progress_text, 3);
    }

    @NonNull public final ProgressBar progressBar;
    @NonNull public final ProgressBar progressBar2;
    @NonNull public final TextView progressText;
    @NonNull private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public CashProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no included layouts, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CashProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means this binding watches no observable fields.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar2 = (ProgressBar) bindings[2];
        this.progressText = (TextView) bindings[3];
        setRootTag(root);
        // The first invalidateAll sets the dirty flag so the initial pass runs.
        invalidateAll();
    }

    @NonNull
    public static CashProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class registered for this layout id and returns it as
        // this type.
        return DataBindingUtil.inflate(inflater, core.common.library.shared.R.layout.libcommon_layout_cash_progress, root, attachToRoot);
    }

    /** The layout's variable: the progress view whose fields the layout shows. */
    @Nullable private CashProgressLayout mView;

    /**
     * This only stores the view: no rebind is requested, so the shown views do not change on
     * attach.
     */
    public void attach(@Nullable CashProgressLayout view) {
        this.mView = view;
    }

    @Nullable
    public CashProgressLayout getView() {
        return mView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This returns false for every id, so a generic setVariable call cannot set mView, and
        // attach is the only way.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the one flag, and hasPendingBindings stays true until executeBindings clears
            // it.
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
            // Clearing the flag is the whole binding pass, and the views keep what inflation gave
            // them.
            mDirtyFlags = 0;
        }
    }
}
