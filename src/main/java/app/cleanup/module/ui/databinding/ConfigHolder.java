/*
 * Turns one inflated screen layout into an object with twelve typed view fields. They are a
 * toolbar, a search field with open and close icons, text counters, tabs, a pager and an uninstall
 * row with its size label. mapBindings visits the tree once, puts the root at slot 0 and each view
 * in the id table at its slot, and the constructor casts those slots into the fields. With no
 * variables, the rebind cycle only flips the dirty flag: invalidateAll sets it and schedules a
 * pass, and executeBindings clears it. Only inflate is offered for creating the binding.
 */
package app.cleanup.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_fragment_app_manager_main (generated form): the app manager page: toolbar, search box, counts, tabs, pager and uninstall button. */
public class ConfigHolder extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry ties an id to the array slot its view fills, and the constructor must read
        // the same slot; for example, viewPager comes from bindings[12].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.cleanup.module.R.id.header_toolbar, 1);
        sViewsWithIds.put(app.cleanup.module.R.id.middle_text, 2);
        sViewsWithIds.put(app.cleanup.module.R.id.occupy, 3);
        sViewsWithIds.put(app.cleanup.module.R.id.search, 4);
        sViewsWithIds.put(app.cleanup.module.R.id.search_button, 5);
        sViewsWithIds.put(app.cleanup.module.R.id.search_close_button, 6);
        sViewsWithIds.put(app.cleanup.module.R.id.soft_number, 7);
        sViewsWithIds.put(app.cleanup.module.R.id.tabs, 8);
        sViewsWithIds.put(app.cleanup.module.R.id.title_layout, 9);
        sViewsWithIds.put(app.cleanup.module.R.id.unInstall_btn, 10);
        sViewsWithIds.put(app.cleanup.module.R.id.unInstall_btn_size, 11);
        sViewsWithIds.put(app.cleanup.module.R.id.viewPager, 12);
    }

    @NonNull public final androidx.appcompat.widget.Toolbar headerToolbar;
    @NonNull public final android.widget.LinearLayout middleText;
    @NonNull public final android.widget.TextView occupy;
    @NonNull public final android.widget.EditText search;
    @NonNull public final android.widget.ImageView searchButton;
    @NonNull public final android.widget.ImageView searchCloseButton;
    @NonNull public final android.widget.TextView softNumber;
    @NonNull public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull public final android.widget.LinearLayout titleLayout;
    @NonNull public final android.widget.LinearLayout unInstallBtn;
    @NonNull public final android.widget.TextView unInstallBtnSize;
    @NonNull public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public ConfigHolder(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve ids at slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ConfigHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are reserved, which matches onFieldChange never acting.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each cast assumes the view at that slot has this type in the layout; if it does not,
        // construction throws ClassCastException.
        this.headerToolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.middleText = (android.widget.LinearLayout) bindings[2];
        this.occupy = (android.widget.TextView) bindings[3];
        this.search = (android.widget.EditText) bindings[4];
        this.searchButton = (android.widget.ImageView) bindings[5];
        this.searchCloseButton = (android.widget.ImageView) bindings[6];
        this.softNumber = (android.widget.TextView) bindings[7];
        this.tabs = (com.google.android.material.tabs.TabLayout) bindings[8];
        this.titleLayout = (android.widget.LinearLayout) bindings[9];
        this.unInstallBtn = (android.widget.LinearLayout) bindings[10];
        this.unInstallBtnSize = (android.widget.TextView) bindings[11];
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[12];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind; by this point all fields are
        // assigned.
        invalidateAll();
    }

    @NonNull
    public static ConfigHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.cleanup.module.R.layout.cleanup_fragment_app_manager_main, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false because the layout declares no variables to accept.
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
            // Returns true from construction until the first executeBindings runs.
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
            // With no expressions to evaluate, resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
