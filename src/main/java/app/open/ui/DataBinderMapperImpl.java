/*
 * Turns a layout resource id and an inflated view into the matching binding class for this
 * package's two layouts. The lookup table narrows the resource id to a local case number. The root
 * view's tag must then equal that layout's marker string, or the call throws. Unknown layouts give
 * null, so the framework can try the mappers that collectDependencies returns. getLayoutId does
 * the reverse, from marker string to resource id.
 */
package app.open.ui;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.open.ui.databinding.OpenDialogAdBinding;
import app.startup.task.databinding.OpenLayoutSplashAdBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Data binding mapper (generated form) of the layouts of package app.open.ui: the ad dialog and the splash ad page. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_OPENDIALOGAD = 1;

  private static final int LAYOUT_OPENLAYOUTSPLASHAD = 2;

  /**
   * Maps resource ids to the local case numbers above. SparseIntArray.get returns 0 for a missing
   * key, which is why the case numbers start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.open.ui.R.layout.open_dialog_ad, LAYOUT_OPENDIALOGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.open.ui.R.layout.open_layout_splash_ad, LAYOUT_OPENLAYOUTSPLASHAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the layout belongs to another mapper, so this method falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Both layouts here mark their root with a tag, so an untagged view cannot be matched to a
        // binding.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_OPENDIALOGAD: {
          // The marker is "layout/" plus the layout name plus "_0". Any other tag throws instead
          // of returning null.
          if ("layout/open_dialog_ad_0".equals(tag)) {
            return new OpenDialogAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_dialog_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENLAYOUTSPLASHAD: {
          if ("layout/open_layout_splash_ad_0".equals(tag)) {
            return new OpenLayoutSplashAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_layout_splash_ad is invalid. Received: " + tag);
        }
      }
    }
    // Null here lets the framework move on to the mappers from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // Null or empty input gives null before any lookup.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so both known layouts still return null after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the same value as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null because neither layout declares any variables.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is added so layouts that this mapper does not know can still be
    // resolved.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the tag map is built the first time getLayoutId uses it, not when the
   * mapper loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/open_dialog_ad_0", app.open.ui.R.layout.open_dialog_ad);
      sKeys.put("layout/open_layout_splash_ad_0", app.open.ui.R.layout.open_layout_splash_ad);
    }
  }
}
