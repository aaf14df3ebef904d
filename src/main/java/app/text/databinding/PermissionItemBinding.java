/*
 * Shows one permission row: an icon, a title and a second line taken from a TextSpanInfo item.
 * setItem stores the item, marks it dirty and asks for a rebind. executeBindings then copies the
 * item's fields into the three child views when anything is dirty and an item is set.
 */
package app.text.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.text.R;
import app.text.span.TextSpanInfo;

/** Binding of layout permission_item (generated form): icon, name and description of one permission. */
public class PermissionItemBinding extends ViewDataBinding {

    @NonNull private final LinearLayout mboundView0;
    @NonNull private final ImageView mboundView1;
    @NonNull private final TextView mboundView2;
    @NonNull private final TextView mboundView3;

    @Nullable private TextSpanInfo mItem;

    /**
     * Bit 0x1 means a new item and 0x2 a full invalidate; the starting value of -1 sets both.
     */
    private long mDirtyFlags = -1;

    public PermissionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id-only view map here, so all four slots are filled from the layout's
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PermissionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.permission_item, root, attachToRoot);
    }

    public void setItem(@Nullable TextSpanInfo item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public TextSpanInfo getItem() {
        return mItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the item is set only through setItem.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextSpanInfo item = mItem;
        // Mask 0x3 covers both bits, and a null item leaves the views as they were. For example,
        // setItem after a bind gives flags 0x1, and 0x1 & 0x3 is nonzero, so the row is refilled.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // A start value of 0 is not a resource id, so the image keeps its current drawable.
            if (item.getStart() != 0) {
                this.mboundView1.setImageResource(item.getStart());
            }
            this.mboundView2.setText(item.getTitle());
            // The url field fills the second text line.
            this.mboundView3.setText(item.getUrl());
        }
    }
}
