/*
 * Exposes the views of this layout as public fields so calling code can set the icon, texts and
 * button itself. The binding has no variables and observes nothing, so invalidateAll only sets one
 * dirty bit and the rebind that follows only clears it. Instances come from inflate, or from the
 * public constructor for a root that is already inflated.
 */
package app.ad.response.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout nf_fragment_scenes_pre_app_install (generated form): the app-install popup: app icon and package, title, text and the button. */
public class FragmentPreInstallScenesBinding extends ViewDataBinding {

    /**
     * Slot 0 of the mapped array is the root layout, so these ids take slots 1 to 6 and
     * mapBindings is asked for 7 slots in all.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.content_layout, 1);
        sViewsWithIds.put(app.R.id.icon, 2);
        sViewsWithIds.put(app.R.id.package_name_text, 3);
        sViewsWithIds.put(app.R.id.title_text, 4);
        sViewsWithIds.put(app.R.id.description_text, 5);
        sViewsWithIds.put(app.R.id.action_button, 6);
    }

    @NonNull public final android.widget.FrameLayout contentLayout;
    @NonNull public final android.widget.ImageView icon;
    @NonNull public final android.widget.TextView packageNameText;
    @NonNull public final android.widget.TextView titleText;
    @NonNull public final android.widget.TextView descriptionText;
    @NonNull public final android.widget.TextView actionButton;
    @NonNull private final LinearLayout mboundView0;

    /**
     * Starts at -1; the constructor's invalidateAll sets it to 1, and the next executeBindings
     * clears it to 0, after which hasPendingBindings reports false.
     */
    private long mDirtyFlags = -1;

    public FragmentPreInstallScenesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentPreInstallScenesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, since nothing in this layout is bound to data.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that data binding placed on the root once the views are mapped.
        this.mboundView0.setTag(null);
        this.contentLayout = (android.widget.FrameLayout) bindings[1];
        this.icon = (android.widget.ImageView) bindings[2];
        this.packageNameText = (android.widget.TextView) bindings[3];
        this.titleText = (android.widget.TextView) bindings[4];
        this.descriptionText = (android.widget.TextView) bindings[5];
        this.actionButton = (android.widget.TextView) bindings[6];
        // Stores this binding on the root so it can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The generic return of DataBindingUtil.inflate is inferred as this class, so the binding
     * created for this layout must be of this type.
     */
    @NonNull
    public static FragmentPreInstallScenesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.R.layout.nf_fragment_scenes_pre_app_install, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
