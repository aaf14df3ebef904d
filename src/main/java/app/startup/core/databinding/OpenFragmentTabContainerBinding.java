/*
 * Holds typed references to the tab container layout: a LinearLayout root and five id-marked views
 * for the tab bar, the page container, the state container, the progress view and the message. The
 * public constructor gathers six slots with mapBindings. The private constructor casts them by the
 * numbers in sViewsWithIds, not in the order the fields are declared. No variables are bound and
 * no fields are observed, so the only state kept is the dirty flag that invalidateAll raises and
 * executeBindings clears.
 */
package app.startup.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.startup.core.R;

/**
 * Binding of layout open_fragment_tab_container (generated form): the optional tab bar, the container the
 * tab's page goes in, and the state container with its loading view and message.
 */
public class OpenFragmentTabContainerBinding extends ViewDataBinding {

    /**
     * Numbers give slots 1 to 5; for example, the id container is slot 3 and empty_view is slot 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_bar, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.message_view, 5);
    }

    /**
     * This container is the inner view with id container, not the root; the root is the private
     * mboundView0.
     */
    @NonNull public final LinearLayout container;
    /**
     * Declared as a ProgressBar, so the view at empty_view must be one for the cast in the
     * constructor.
     */
    @NonNull public final ProgressBar emptyView;
    @NonNull public final FrameLayout fragmentContainer;
    @NonNull public final TextView messageView;
    @NonNull public final FrameLayout tabBar;
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public OpenFragmentTabContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OpenFragmentTabContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and must be a LinearLayout. Its layout tag is cleared once it has
        // identified the layout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabBar = (FrameLayout) bindings[1];
        this.fragmentContainer = (FrameLayout) bindings[2];
        // Slot 3 comes from sViewsWithIds; casting it to a different type than the layout's view
        // would throw here.
        this.container = (LinearLayout) bindings[3];
        this.emptyView = (ProgressBar) bindings[4];
        this.messageView = (TextView) bindings[5];
        // Links the root to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Leaves the binding pending until its first scheduled pass runs.
        invalidateAll();
    }

    @NonNull
    public static OpenFragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil builds this type through the package's mapper, which checks the root's
        // tag first.
        return DataBindingUtil.inflate(inflater, R.layout.open_fragment_tab_container, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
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
            // Nonzero from construction until executeBindings runs after the last invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered in super, so no change ever arrives.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated, so the pass only sets the flag back to 0.
            mDirtyFlags = 0;
        }
    }
}
