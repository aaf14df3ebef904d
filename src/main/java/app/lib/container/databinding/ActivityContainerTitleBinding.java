/*
 * Holds typed handles for open_activity_container_title: a FrameLayout that acts as the content
 * container and the included toolbar's own binding, both set once.
 */
package app.lib.container.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityContainerTitleBinding extends ViewDataBinding {
  public final FrameLayout containerLayout;

  public final OpenIncludeToolbarBinding toolbarBinding;

  /**
   * The subclass passes slot 2 as containerLayout and slot 1 as toolbarBinding, the reverse of
   * their order here.
   */
  protected ActivityContainerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, OpenIncludeToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.toolbarBinding = toolbarBinding;
  }
}
