/*
 * Holds the typed handle for open_include_toolbar, whose root view is the Toolbar itself.
 */
package app.lib.container.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class OpenIncludeToolbarBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  /**
   * The subclass passes 0 observed fields and the root from slot 0.
   */
  protected OpenIncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
