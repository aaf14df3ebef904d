/*
 * Resolves layout resource ids of the cleaner home to binding objects, and tag strings back to
 * layout ids. getDataBinder first narrows a resource id to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the inflated root's tag to match that layout before
 * constructing the binding. getLayoutId answers the reverse question from the string table in
 * InnerLayoutIdLookup. collectDependencies adds the library's base adapters mapper so its entries
 * are also reachable.
 */
package app.cleanup.home.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.cleanup.home.core.databinding.CleanupFragmentHomeHeaderBinding;
import app.cleanup.home.core.databinding.CleanupIncludeHomeToolbarBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Data binding mapper (generated form) of the cleaner home's header. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, and 0 has
   * to mean "not this mapper's layout".
   */
  private static final int LAYOUT_CLEANUPFRAGMENTHOMEHEADER = 1;

  private static final int LAYOUT_CLEANUPINCLUDEHOMETOOLBAR = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.home.core.R.layout.cleanup_fragment_home_header, LAYOUT_CLEANUPFRAGMENTHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.home.core.R.layout.cleanup_include_home_toolbar, LAYOUT_CLEANUPINCLUDEHOMETOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.cleanup_include_home_toolbar yields 2. Any layout not listed yields 0 and
    // ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag cannot be matched to a layout variant, so this mapper fails instead
        // of guessing.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPFRAGMENTHOMEHEADER: {
          // The tag must be exactly "layout/<name>_0". Any other value throws
          // IllegalArgumentException naming the tag received.
          if ("layout/cleanup_fragment_home_header_0".equals(tag)) {
            return new CleanupFragmentHomeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPINCLUDEHOMETOOLBAR: {
          if ("layout/cleanup_include_home_toolbar_0".equals(tag)) {
            return new CleanupIncludeHomeToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_include_home_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout is handled in the multi-view form, so every call returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reverse lookup, for example "layout/cleanup_fragment_home_header_0" gives
    // R.layout.cleanup_fragment_home_header. A miss returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are known here, so every id converts to null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets lookups that fail here be tried against the base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested class, so the tag table is built only when getLayoutId first touches sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/cleanup_fragment_home_header_0", app.cleanup.home.core.R.layout.cleanup_fragment_home_header);
      sKeys.put("layout/cleanup_include_home_toolbar_0", app.cleanup.home.core.R.layout.cleanup_include_home_toolbar);
    }
  }
}
