/*
 * Holds typed handles for cleanupx_fragment_tools: the included header's own binding and the
 * list's RecyclerView, both set once in the constructor and final afterwards.
 */
package app.lib.cleanupx.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CleanupxFragmentToolsBinding extends ViewDataBinding {
  public final OpenIncludeHeaderBinding header;

  public final RecyclerView recyclerView;

  /**
   * _localFieldCount sizes the observed-field slots kept by the base class; the subclass passes 1,
   * for the header.
   */
  protected CleanupxFragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OpenIncludeHeaderBinding header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }
}
