/*
 * Holds the seven views of an ad view layout: three texts, two images, the container frame and the
 * root ConstraintLayout. Each view is assigned once by the constructor from views that a subclass
 * locates.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdViewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView adBtn;

  public final TextView adDescTv;

  public final ImageView adIconIv;

  public final ImageView adLogoIv;

  public final TextView adTitleTv;

  public final FrameLayout containerLayout;

  public final ConstraintLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
   * view in the matching position.
   */
  public AdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adBtn, TextView adDescTv, ImageView adIconIv, ImageView adLogoIv,
      TextView adTitleTv, FrameLayout containerLayout, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBtn = adBtn;
    this.adDescTv = adDescTv;
    this.adIconIv = adIconIv;
    this.adLogoIv = adLogoIv;
    this.adTitleTv = adTitleTv;
    this.containerLayout = containerLayout;
    this.rootLayout = rootLayout;
  }
}
