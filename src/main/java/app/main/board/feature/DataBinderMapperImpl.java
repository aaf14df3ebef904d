/*
 * Turns an inflated view of one of three layouts (the search page, a hot-word item and the first
 * guide item) into its binding class, checking the view's layout tag on the way. The static tables
 * work in both directions: resource id to a small local number for getDataBinder, and tag string
 * to resource id for getLayoutId. An unknown layout yields null or 0. collectDependencies adds the
 * base adapters mapper.
 */
package app.main.board.feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.adapt.SearchBinding;
import app.main.board.feature.databinding.ItemGuideFirstBinding;
import app.main.board.feature.databinding.ItemSearchKeysBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import net.speedtool.client.res.R;

/** Data binding mapper (generated form) of the book module: the search page and its hot words. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SEARCH = 1;

  private static final int LAYOUT_DAZIBAOITEMSEARCHKEYS = 2;

  private static final int LAYOUT_DAZIBAOITEMGUIDEFIRST = 3;

  /**
   * Keys are layout resource ids, and values 1 to 3 pick a case in getDataBinder. A missing key
   * reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search, LAYOUT_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dazibao__item_search_keys, LAYOUT_DAZIBAOITEMSEARCHKEYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dazibao_item_guide_first, LAYOUT_DAZIBAOITEMGUIDEFIRST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not one of these three, so the method skips the switch and
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SEARCH: {
          // The root of a bound layout carries the tag layout/<name>_0. Any other tag, for example
          // layout/search_1, means the view does not match this layout and throws.
          if ("layout/search_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search is invalid. Received: " + tag);
        }
        case  LAYOUT_DAZIBAOITEMSEARCHKEYS: {
          if ("layout/dazibao__item_search_keys_0".equals(tag)) {
            return new ItemSearchKeysBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dazibao__item_search_keys is invalid. Received: " + tag);
        }
        case  LAYOUT_DAZIBAOITEMGUIDEFIRST: {
          if ("layout/dazibao_item_guide_first_0".equals(tag)) {
            return new ItemGuideFirstBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dazibao_item_guide_first is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This form returns null for every layout id, so only single-root views get a binding from
    // this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, _all. Any other id returns null from the SparseArray.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/search_0", R.layout.search);
      sKeys.put("layout/dazibao__item_search_keys_0", R.layout.dazibao__item_search_keys);
      sKeys.put("layout/dazibao_item_guide_first_0", R.layout.dazibao_item_guide_first);
    }
  }
}
