/*
 * Turns an inflated root view and its layout id into the matching binding object for three
 * web-module layouts, and turns a root tag back into a layout id. getDataBinder first maps the
 * resource id to a local number, then checks that the root's tag names the same layout before it
 * builds the binding. getLayoutId runs the other way through a table keyed by tag. The base
 * adapters mapper is listed as a dependency, so layouts it serves are found as well.
 */
package app.pipe.web.module;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.pipe.sense.res.databinding.AdHost;
import app.pipe.web.module.databinding.PiLayoutWebBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import lib.pipe.module.web.databinding.PiLayoutWebToolbarBinding;

/** Data binding mapper (generated form) of the web page: its web layout and its toolbar. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PILAYOUTWEB = 1;

  private static final int LAYOUT_PILAYOUTWEBTOOLBAR = 2;

  private static final int LAYOUT_PILAYOUTWEBEMBED = 3;

  /**
   * Local numbers start at 1 because SparseIntArray.get gives 0 for an absent key, so 0 means the
   * layout is not one of these three.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.pipe.module.web.R.layout.pi__layout_web, LAYOUT_PILAYOUTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.pipe.module.web.R.layout.pi__layout_web_toolbar, LAYOUT_PILAYOUTWEBTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.pipe.module.web.R.layout.pi__layout_web_embed, LAYOUT_PILAYOUTWEBEMBED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without the layout tag the root cannot be matched to a variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PILAYOUTWEB: {
          if ("layout/pi__layout_web_0".equals(tag)) {
            return new PiLayoutWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pi__layout_web is invalid. Received: " + tag);
        }
        case  LAYOUT_PILAYOUTWEBTOOLBAR: {
          if ("layout/pi__layout_web_toolbar_0".equals(tag)) {
            return new PiLayoutWebToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pi__layout_web_toolbar is invalid. Received: " + tag);
        }
        // Example: layout pi__layout_web_embed maps to 3, and only a root tagged
        // layout/pi__layout_web_embed_0 yields an AdHost. Any other tag in this branch throws.
        case  LAYOUT_PILAYOUTWEBEMBED: {
          if ("layout/pi__layout_web_embed_0".equals(tag)) {
            return new AdHost(component, view);
          }
          throw new IllegalArgumentException("The tag for pi__layout_web_embed is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This mapper does not serve multi-root inflation and always gives null here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag that is not in the table, such as a suffix other than _0, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/pi__layout_web_0", lib.pipe.module.web.R.layout.pi__layout_web);
      sKeys.put("layout/pi__layout_web_toolbar_0", lib.pipe.module.web.R.layout.pi__layout_web_toolbar);
      sKeys.put("layout/pi__layout_web_embed_0", lib.pipe.module.web.R.layout.pi__layout_web_embed);
    }
  }
}
