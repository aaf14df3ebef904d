/*
 * Binds the ad view layout with no data variables. One scan of the view tree fills a seven-slot
 * array, and the constructor casts each slot to its field. The dirty flag only tracks whether a
 * rebind is pending. With no variables or observed fields, setVariable and onFieldChange always
 * report false, and executeBindings just clears the flag.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.ad.core.ViewIds;
import androidx.databinding.DataBindingComponent;

public class AdViewBindingImpl extends AdViewBinding {

  /**
   * Slot number per view id; slot 0 is the root, giving the seven slots passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.container_layout, 1);
    sViewsWithIds.put(ViewIds.ad_icon_iv, 2);
    sViewsWithIds.put(ViewIds.ad_btn, 3);
    sViewsWithIds.put(ViewIds.ad_title_tv, 4);
    sViewsWithIds.put(ViewIds.ad_desc_tv, 5);
    sViewsWithIds.put(ViewIds.ad_logo_iv, 6);
  }

  /**
   * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it to
   * 0.
   */
  public long mDirtyFlags = -1L;

  public AdViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private AdViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the superclass parameter order: adBtn is the first argument but comes
    // from slot 3, and the root comes last from slot 0.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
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
