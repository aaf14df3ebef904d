/*
 * Binds the welcome dialog: the first text shows the view model's first link text and the continue
 * hint shows its second, both read from LiveData, while the permission list and the two buttons
 * are exposed by id. The binding watches two observable slots, one per LiveData. Each change, new
 * view model or invalidate sets its own dirty bit and leads to one executeBindings that refreshes
 * both texts.
 */
package app.text.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.text.R;
import app.text.span.ClickableTextFormatter;

/** Binding of layout welcome_dialog (generated form): the two link texts come from the view model's live data. */
public class WelcomeDialogBinding extends ViewDataBinding {

    /**
     * Slots 3 to 5 are found by id; slots 1 and 2 are found by their binding tags, and slot 0 is
     * the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permission_list, 3);
        sViewsWithIds.put(R.id.agree_button, 4);
        sViewsWithIds.put(R.id.disagree_button, 5);
    }

    @NonNull public final View agreeButton;
    @NonNull public final TextView continueHintText;
    @NonNull public final View disagreeButton;
    @NonNull public final RecyclerView permissionList;
    @NonNull private final LinearLayout mboundView0;
    @NonNull private final TextView mboundView1;

    @Nullable private ClickableTextFormatter mViewModel;

    /**
     * Bit 0x1 means the first link text changed, 0x2 the second, 0x4 a new view model and 0x8 a
     * full invalidate.
     */
    private long mDirtyFlags = -1;

    public WelcomeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private WelcomeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, slots 0 and 1, used by
        // updateLiveDataRegistration below.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.continueHintText = (TextView) bindings[2];
        this.continueHintText.setTag(null);
        this.permissionList = (RecyclerView) bindings[3];
        this.agreeButton = (View) bindings[4];
        this.disagreeButton = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static WelcomeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.welcome_dialog, root, attachToRoot);
    }

    public void setViewModel(@Nullable ClickableTextFormatter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public ClickableTextFormatter getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        synchronized (this) {
            // Slot 0 is the first link text and any other slot the second. Returning true makes
            // the library schedule a rebind. For example, a new first text value sets 0x1, and the
            // next bind rewrites both texts.
            mDirtyFlags |= (localFieldId == 0 ? 0x1L : 0x2L);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickableTextFormatter viewModel = mViewModel;
        CharSequence first = null;
        CharSequence second = null;
        if (viewModel != null) {
            // Both getters must return non-null LiveData, since getValue is called on each.
            // Registering moves the observer to the current object, so a replaced view model's
            // LiveData no longer triggers rebinds. The LiveData is observed only once the binding
            // has a lifecycle owner.
            LiveData<CharSequence> firstData = viewModel.getFirstLinkText();
            updateLiveDataRegistration(0, firstData);
            first = firstData.getValue();
            LiveData<CharSequence> secondData = viewModel.getSecondLinkText();
            updateLiveDataRegistration(1, secondData);
            second = secondData.getValue();
        }
        // Mask 0xf takes any bit, and with a null view model both texts are set to null and so
        // cleared.
        if ((dirtyFlags & 0xfL) != 0) {
            this.mboundView1.setText(first);
            this.continueHintText.setText(second);
        }
    }
}
