/*
 * Maps this module's three layout resource ids and their root tags to binding classes for the data
 * binding library. getDataBinder turns a resource id into a local code, checks the inflated root's
 * tag against the expected tag and builds the binding. getLayoutId goes from tag to resource id,
 * convertBrIdToString goes from variable id to name, and collectDependencies adds the base
 * adapters' mapper.
 */
package app.text;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.text.databinding.PermissionItemBinding;
import app.text.databinding.WelcomeDialogBinding;
import app.ui.BatteryPreBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Data binding mapper of the open (privacy welcome) module, in generated form. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_OPENLAYOUTWELCOME1CONFIRM = 1;

  private static final int LAYOUT_PERMISSIONITEM = 2;

  private static final int LAYOUT_WELCOMEDIALOG = 3;

  /**
   * Maps resource id to local code; SparseIntArray.get gives 0 for an unknown id, so the codes
   * start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.text.R.layout.open__layout_welcome1_confirm, LAYOUT_OPENLAYOUTWELCOME1CONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.text.R.layout.permission_item, LAYOUT_PERMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.text.R.layout.welcome_dialog, LAYOUT_WELCOMEDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id not in the table gives 0 and ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root lacks its tag cannot be matched, so this is an error rather
        // than null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_OPENLAYOUTWELCOME1CONFIRM: {
          // The tag names the layout with a _0 ending, and any other tag throws. For example, tag
          // "layout/permission_item_0" under code 2 builds PermissionItemBinding.
          if ("layout/open__layout_welcome1_confirm_0".equals(tag)) {
            return new BatteryPreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open__layout_welcome1_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONITEM: {
          if ("layout/permission_item_0".equals(tag)) {
            return new PermissionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WELCOMEDIALOG: {
          if ("layout/welcome_dialog_0".equals(tag)) {
            return new WelcomeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case matches any code, so a tagged first view of a known layout still ends in null.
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
    // An unknown or null tag gives 0, the same no-layout value as the lookup above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 to 2 give null from the SparseArray.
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
   * Maps variable id to name; 0 is the catch-all _all entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/open__layout_welcome1_confirm_0", app.text.R.layout.open__layout_welcome1_confirm);
      sKeys.put("layout/permission_item_0", app.text.R.layout.permission_item);
      sKeys.put("layout/welcome_dialog_0", app.text.R.layout.welcome_dialog);
    }
  }
}
