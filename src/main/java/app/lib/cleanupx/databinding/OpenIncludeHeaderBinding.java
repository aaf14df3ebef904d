/*
 * Holds typed handles for open_include_header: the root LinearLayout and its Toolbar, both
 * assigned once in the constructor.
 */
package app.lib.cleanupx.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class OpenIncludeHeaderBinding extends ViewDataBinding {
  public final LinearLayout headerLayout;

  public final Toolbar toolbar;

  /**
   * Used on its own and as the header field of CleanupxFragmentToolsBinding.
   */
  protected OpenIncludeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.toolbar = toolbar;
  }
}
