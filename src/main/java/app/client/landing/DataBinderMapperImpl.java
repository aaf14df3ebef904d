/*
 * Resolves this module's three layouts to their binding classes for DataBindingUtil. getDataBinder
 * turns the public layout id into a local index from 1 to 3, checks that the root view's tag names
 * the same layout, and builds the matching binding. getLayoutId goes the other way, from tag to
 * layout id. Unknown layout ids give null, which leaves them to the other mappers;
 * collectDependencies adds the base adapters mapper to that set.
 */
package app.client.landing;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.client.landing.databinding.ScenesItemHostDelayBinding;
import app.landing.databinding.ImageTextBindingImpl;
import app.lifecycle.tracker.databinding.WatchTipIncludeBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Data binding mapper (generated form) of the network pages' host-delay and Wi-Fi device lists and their check pages' tip strip. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SCENESITEMHOSTDELAY = 1;

  private static final int LAYOUT_SCENESITEMWIFIDEVICEDETAIL = 2;

  private static final int LAYOUT_SCENESCOMMONINCLUDEWATCHTIP = 3;

  /**
   * Maps R.layout ids to the local indexes above. SparseIntArray.get yields 0 for any id not put
   * here, which is why the indexes start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.client.landing.R.layout.scenes_item_host_delay, LAYOUT_SCENESITEMHOSTDELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.client.landing.R.layout.scenes_item_wifi_device_detail, LAYOUT_SCENESITEMWIFIDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.client.landing.R.layout.scenes_common_include_watch_tip, LAYOUT_SCENESCOMMONINCLUDEWATCHTIP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of these three, and the method falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view not inflated through data binding carries no layout tag, so it cannot be matched
        // to a layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SCENESITEMHOSTDELAY: {
          // Example: layoutId scenes_item_host_delay gives index 1, and the tag
          // "layout/scenes_item_host_delay_0" builds a ScenesItemHostDelayBinding. Any other tag
          // throws IllegalArgumentException.
          if ("layout/scenes_item_host_delay_0".equals(tag)) {
            return new ScenesItemHostDelayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_host_delay is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMWIFIDEVICEDETAIL: {
          if ("layout/scenes_item_wifi_device_detail_0".equals(tag)) {
            // This layout is bound by a class from the app.landing.databinding package, not by one
            // named after the layout.
            return new ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_wifi_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESCOMMONINCLUDEWATCHTIP: {
          if ("layout/scenes_common_include_watch_tip_0".equals(tag)) {
            return new WatchTipIncludeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_common_include_watch_tip is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root requests always get null from this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag absent from sKeys gives null, which is returned as 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper knows no BR names and returns null for every id.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters mapper so that DataBindingUtil also consults it for layouts this
    // mapper does not know.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: sKeys is built only when the JVM initialises this class, on the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/scenes_item_host_delay_0", app.client.landing.R.layout.scenes_item_host_delay);
      sKeys.put("layout/scenes_item_wifi_device_detail_0", app.client.landing.R.layout.scenes_item_wifi_device_detail);
      sKeys.put("layout/scenes_common_include_watch_tip_0", app.client.landing.R.layout.scenes_common_include_watch_tip);
    }
  }
}
