/*
 * Declares typed handles for an ad container layout: a ConstraintLayout root and a FrameLayout
 * inside it. Both are assigned once by the constructor, so a subclass only has to supply the views
 * it found.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdContainerBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final FrameLayout containerLayout;

  public final ConstraintLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public AdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.rootLayout = rootLayout;
  }
}
