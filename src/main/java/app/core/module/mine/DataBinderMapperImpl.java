/*
 * Maps the mine module's three layouts to their binding classes for the data binding library. A
 * layout resource id is first turned into a local number from 1 to 3 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against that layout's expected
 * tag before its binding is built. getLayoutId works the other way, from tag to resource id, while
 * convertBrIdToString knows only BR id 0. collectDependencies adds the library's base adapters
 * mapper alongside this one.
 */
package app.core.module.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.core.module.mine.databinding.MineMenuBinding;
import app.feature.user.mine.databinding.MineItemMenuApkBinding;
import app.feature.user.mine.databinding.MineItemMenuDetailBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Data binding mapper (generated form) of the mine module: the mine menu entries, its APK entries and detail rows. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MINEITEMMENU = 1;

  private static final int LAYOUT_MINEITEMMENUAPK = 2;

  private static final int LAYOUT_MINEITEMMENUDETAIL = 3;

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these three.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.core.module.mine.R.layout.mine_item_menu, LAYOUT_MINEITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.user.mine.R.layout.mine_item_menu_apk, LAYOUT_MINEITEMMENUAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.user.mine.R.layout.mine_item_menu_detail, LAYOUT_MINEITEMMENUDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module looks up as 0 and falls through to the null return at the
    // end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view without a tag is an error here, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MINEITEMMENU: {
          // For local number 1 the tag must be exactly "layout/mine_item_menu_0"; any other tag
          // throws below instead of returning null.
          if ("layout/mine_item_menu_0".equals(tag)) {
            return new MineMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMMENUAPK: {
          if ("layout/mine_item_menu_apk_0".equals(tag)) {
            return new MineItemMenuApkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_menu_apk is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMMENUDETAIL: {
          if ("layout/mine_item_menu_detail_0".equals(tag)) {
            return new MineItemMenuDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_menu_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload for several root views returns null for every layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0, the same answer as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has an entry ("_all"); SparseArray.get returns null for every other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built by the JVM only on first use of sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/mine_item_menu_0", app.core.module.mine.R.layout.mine_item_menu);
      sKeys.put("layout/mine_item_menu_apk_0", app.feature.user.mine.R.layout.mine_item_menu_apk);
      sKeys.put("layout/mine_item_menu_detail_0", app.feature.user.mine.R.layout.mine_item_menu_detail);
    }
  }
}
