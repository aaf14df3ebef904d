/*
 * Resolves Android data-binding requests for seven layouts. A layout resource id is turned into a
 * local index from 1 to 7 through a static sparse table, the root view's tag is compared with an
 * expected string, and the matching binding class is built. LayoutIdLookup runs the reverse path,
 * from tag string back to layout id. Both tables are filled once in static initializers before any
 * method can run. Layout ids missing from the table yield null, and collectDependencies lists two
 * further mappers alongside this one.
 */
package com.vellafen.module.cleanup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cleanup.module.ui.databinding.CleanupItemInstallTimeBinding;
import app.cleaner.feature.cleanup.databinding.CleanupPointBinding;
import app.cleanup.module.ui.databinding.BaseAdapter;
import app.cleanup.module.ui.databinding.RecycledConfirmDialogFragment;
import app.cleanup.module.ui.databinding.ErrorReporter;
import app.cleanup.module.ui.databinding.ConfigHolder;
import app.cleanup.module.ui.AdConfig;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local indices 1 to 7 that the switch in
   * getDataBinder uses. Index 0 stays free because SparseIntArray.get returns 0 for a missing key.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Each index must match a case in the switch below. If two AdConfig fields held the same id,
    // the later put would overwrite the earlier index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdConfig.cleanup_fragment_app_manager_main, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AdConfig.cleanup_fragment_point, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AdConfig.cleanup_fragment_point_tool, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AdConfig.cleanup_item_app_manager_page_app_size, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AdConfig.cleanup_item_app_manager_page_install_time, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AdConfig.cleanup_item_app_manager_page_use_frequency, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AdConfig.cleanup_item_point, 7);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list on every call, holding two mappers created here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked case: a layoutId equal to AdConfig.cleanup_fragment_point gives 2, so the tag must
    // match the case 2 string and a CleanupFragmentPointBinding is returned. An unknown id gives
    // 0, and the method returns null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so it throws a RuntimeException
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 51));
      }
      // Each case calls equals on the expected string with the tag as argument, so a tag of
      // another type fails the match. Any mismatch throws IllegalArgumentException, with a message
      // that a helper builds from the tag.
      switch(localizedLayoutId) {
        case  1: {
          if (o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 171).equals(tag)) {
            return new ConfigHolder(component, view);
          }
          throw new IllegalArgumentException(o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o00oOOo(new byte[]{}, 58, new StringBuilder(), tag));
        }
        case  2: {
          if (o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 162).equals(tag)) {
            return new app.module.feature.cleanup.databinding.CleanupFragmentPointBinding(component, view);
          }
          throw new IllegalArgumentException(o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o0O0OoO(new byte[]{}, 23, new StringBuilder(), tag));
        }
        case  3: {
          if (o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 0).equals(tag)) {
            return new BaseAdapter(component, view);
          }
          throw new IllegalArgumentException(o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o0O0OoO(new byte[]{}, 87, new StringBuilder(), tag));
        }
        case  4: {
          if (o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 103).equals(tag)) {
            return new RecycledConfirmDialogFragment(component, view);
          }
          throw new IllegalArgumentException(o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o0O0OoO(new byte[]{}, 200, new StringBuilder(), tag));
        }
        case  5: {
          if (o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 143).equals(tag)) {
            return new CleanupItemInstallTimeBinding(component, view);
          }
          throw new IllegalArgumentException(o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o0O0OoO(new byte[]{}, 136, new StringBuilder(), tag));
        }
        case  6: {
          if (o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 86).equals(tag)) {
            return new ErrorReporter(component, view);
          }
          throw new IllegalArgumentException(o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o0O0OoO(new byte[]{}, 162, new StringBuilder(), tag));
        }
        case  7: {
          if (o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 72).equals(tag)) {
            return new CleanupPointBinding(component, view);
          }
          throw new IllegalArgumentException(o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o0O0OoO(new byte[]{}, 24, new StringBuilder(), tag));
        }
      }
    }
    // Reached when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.LAYOUT_ID_MAP.get(tag);
    // The null check on tmpVal avoids a NullPointerException from unboxing when the tag is absent
    // from the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. A known layout with an untagged first root throws,
      // and every other path returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 33));
      }
    }
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class LayoutIdLookup {
    /**
     * Values are the same resource ids that serve as keys in INTERNAL_LAYOUT_ID_LOOKUP, so
     * getLayoutId and getDataBinder share one id space.
     */
    public static final HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<String, Integer>(7);

    static {
      // Each entry pairs one tag string with one of the seven layout ids. A repeated string key
      // would keep only the last id put.
      LAYOUT_ID_MAP.put(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 250), AdConfig.cleanup_fragment_app_manager_main);
        LAYOUT_ID_MAP.put(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 189), AdConfig.cleanup_fragment_point);
        LAYOUT_ID_MAP.put(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 89), AdConfig.cleanup_fragment_point_tool);
        LAYOUT_ID_MAP.put(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(new byte[]{}, 214), AdConfig.cleanup_item_app_manager_page_app_size);
        LAYOUT_ID_MAP.put(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 210), AdConfig.cleanup_item_app_manager_page_install_time);
        LAYOUT_ID_MAP.put(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 50), AdConfig.cleanup_item_app_manager_page_use_frequency);
        LAYOUT_ID_MAP.put(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(new byte[]{}, 52), AdConfig.cleanup_item_point);
    }
  }
}
