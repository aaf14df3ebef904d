/*
 * Maps five app manager and tool page layouts to their binding classes, and tag strings back to
 * layout ids. getDataBinder narrows a resource id to a local constant 1–5 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the inflated root's tag to be exactly that layout's
 * "layout/<name>_0" tag before constructing the class the case names. The multi-view overload
 * checks the first view's tag the same way but has no cases. getLayoutId reads the reverse table
 * in InnerLayoutIdLookup, and collectDependencies chains the base adapters mapper.
 */
package app.cleanup.module;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.cleanup.module.ui.databinding.ConfigHolder;
import app.cleanup.module.ui.databinding.BaseAdapter;
import app.cleanup.module.ui.databinding.RecycledConfirmDialogFragment;
import app.cleanup.module.ui.databinding.CleanupItemInstallTimeBinding;
import app.cleanup.module.ui.databinding.ErrorReporter;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper (generated form) of the app manager's layouts and the check points tool page: the module mapper
 * com.vellafen.module.cleanup.DataBinderMapperImpl names them under hidden tags, so they are registered here with their tags.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1: SparseIntArray.get returns 0 for unknown keys, and 0 has to mean
   * "not handled here".
   */
  private static final int LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN = 1;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINTTOOL = 2;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE = 3;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME = 4;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY = 5;

  /**
   * The lookup table is sized for exactly the five layouts put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.module.R.layout.cleanup_fragment_app_manager_main, LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.module.R.layout.cleanup_fragment_point_tool, LAYOUT_CLEANUPFRAGMENTPOINTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.module.R.layout.cleanup_item_app_manager_page_app_size, LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.module.R.layout.cleanup_item_app_manager_page_install_time, LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.module.R.layout.cleanup_item_app_manager_page_use_frequency, LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.cleanup_item_app_manager_page_install_time gives 4. An unlisted layout
    // gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag cannot be checked against its layout, so it fails here instead of
        // binding blindly.
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one layout with one class. This table and the string table below must both
      // change when a layout is added or renamed.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN: {
          if ("layout/cleanup_fragment_app_manager_main_0".equals(tag)) {
            // The tag must equal "layout/cleanup_fragment_app_manager_main_0" exactly. Any other
            // value throws IllegalArgumentException with the tag received.
            return new ConfigHolder(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_app_manager_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINTTOOL: {
          if ("layout/cleanup_fragment_point_tool_0".equals(tag)) {
            // Only the point tool layout's own tag reaches this constructor.
            return new BaseAdapter(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_point_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE: {
          if ("layout/cleanup_item_app_manager_page_app_size_0".equals(tag)) {
            // Case 3, the app size page item, is built as RecycledConfirmDialogFragment.
            return new RecycledConfirmDialogFragment(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_app_manager_page_app_size is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME: {
          if ("layout/cleanup_item_app_manager_page_install_time_0".equals(tag)) {
            // Case 4, the install time page item, is built as CleanupItemInstallTimeBinding once
            // its tag matches.
            return new CleanupItemInstallTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_app_manager_page_install_time is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY: {
          if ("layout/cleanup_item_app_manager_page_use_frequency_0".equals(tag)) {
            // Case 5, the use frequency page item, is built as ErrorReporter once its tag matches.
            return new ErrorReporter(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_app_manager_page_use_frequency is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A listed layout whose first view has no tag throws
      // below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a listed layout with a tagged first view still falls through to
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reverse lookup, for example "layout/cleanup_fragment_point_tool_0" gives
    // R.layout.cleanup_fragment_point_tool. A miss gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper knows no BR ids, so every id converts to null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters mapper so lookups that fail here can be answered there.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the string table is built only when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 5 matches the five tags put below, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/cleanup_fragment_app_manager_main_0", app.cleanup.module.R.layout.cleanup_fragment_app_manager_main);
      sKeys.put("layout/cleanup_fragment_point_tool_0", app.cleanup.module.R.layout.cleanup_fragment_point_tool);
      sKeys.put("layout/cleanup_item_app_manager_page_app_size_0", app.cleanup.module.R.layout.cleanup_item_app_manager_page_app_size);
      sKeys.put("layout/cleanup_item_app_manager_page_install_time_0", app.cleanup.module.R.layout.cleanup_item_app_manager_page_install_time);
      sKeys.put("layout/cleanup_item_app_manager_page_use_frequency_0", app.cleanup.module.R.layout.cleanup_item_app_manager_page_use_frequency);
    }
  }
}
