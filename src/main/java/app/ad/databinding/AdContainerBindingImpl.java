package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.ad.core.ViewIds;
import support.binding.BindingComponent;
import support.binding.res.BindingTagKeys;

public class AdContainerBindingImpl extends AdContainerBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.container_layout, 1);
  }

  public long mDirtyFlags = -1L;

  public AdContainerBindingImpl(BindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private AdContainerBindingImpl(BindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    root.setTag(BindingTagKeys.dataBinding, this);
    oooO0ooo();
  }

  @Override
  public void oooO0ooo() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    oo0Oo000();
  }

  @Override
  public boolean o0oo00oo() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void o00o0OO() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
