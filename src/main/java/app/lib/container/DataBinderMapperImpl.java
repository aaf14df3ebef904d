/*
 * Maps the two layouts of this module to their binding classes for the Android data binding
 * library. A resource id becomes a local index through INTERNAL_LAYOUT_ID_LOOKUP, and
 * getDataBinder builds the matching binding only when the root tag equals the expected
 * "layout/<name>_0" string. getLayoutId goes back from tag to resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names variable ids through InnerBrLookup.
 * collectDependencies adds the base adapters mapper alongside this one.
 */
package app.lib.container;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.lib.container.databinding.ActivityContainerTitleBindingImpl;
import app.lib.container.databinding.OpenIncludeToolbarBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key;
   * open_activity_container_title is served by ActivityContainerTitleBindingImpl.
   */
  private static final int LAYOUT_OPENACTIVITYCONTAINERTITLE = 1;

  private static final int LAYOUT_OPENINCLUDETOOLBAR = 2;

  /**
   * Capacity 2 matches the two layouts put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.lib.container.R.layout.open_activity_container_title, LAYOUT_OPENACTIVITYCONTAINERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.lib.container.R.layout.open_include_toolbar, LAYOUT_OPENINCLUDETOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an id not put above gives 0, the check fails and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag throws rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_OPENACTIVITYCONTAINERTITLE: {
          // Only the _0 variant tag of this layout is accepted; anything else throws.
          if ("layout/open_activity_container_title_0".equals(tag)) {
            return new ActivityContainerTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_activity_container_title is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENINCLUDETOOLBAR: {
          if ("layout/open_include_toolbar_0".equals(tag)) {
            return new OpenIncludeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_include_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root form has no case for either layout, so after the null-tag check it always
    // returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag maps to 0, the "not found" value.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, "_all", is known; other ids give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the map is built only when first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/open_activity_container_title_0", app.lib.container.R.layout.open_activity_container_title);
      sKeys.put("layout/open_include_toolbar_0", app.lib.container.R.layout.open_include_toolbar);
    }
  }
}
