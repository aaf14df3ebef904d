package app.dialog.textscale.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout text_scale (generated form): the text-size dialog: the level seek bar, its three labels and the confirm button. */
public class TextScaleBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.seekBar, 1);
        sViewsWithIds.put(app.R.id.smallOption, 2);
        sViewsWithIds.put(app.R.id.mediumOption, 3);
        sViewsWithIds.put(app.R.id.largeOption, 4);
        sViewsWithIds.put(app.R.id.confirmButton, 5);
    }

    @NonNull public final SeekBar seekBar;
    @NonNull public final TextView smallOption;
    @NonNull public final TextView mediumOption;
    @NonNull public final TextView largeOption;
    @NonNull public final Button confirmButton;
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public TextScaleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TextScaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekBar = (SeekBar) bindings[1];
        this.smallOption = (TextView) bindings[2];
        this.mediumOption = (TextView) bindings[3];
        this.largeOption = (TextView) bindings[4];
        this.confirmButton = (Button) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static TextScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.R.layout.text_scale, root, attachToRoot);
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
