/*
 * Binds the ad container layout without any data variables. The view tree is scanned once into a
 * two-slot array, and the root and the container are cast out of it. The dirty flag only records
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it without touching any view.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.ad.core.ViewIds;
import androidx.databinding.DataBindingComponent;

public class AdContainerBindingImpl extends AdContainerBinding {

  /**
   * Maps the container's view id to slot 1; slot 0 holds the root, which is why the root is read
   * from bindings[0].
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.container_layout, 1);
  }

  /**
   * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it to
   * 0.
   */
  public long mDirtyFlags = -1L;

  public AdContainerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private AdContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the layout tag on the root, then setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
