/*
 * Resolves the kits module's two data-binding layouts to their binding classes. getLayoutId turns
 * a root-view tag string into a layout resource id through KitsTagLayoutMap. getDataBinder turns
 * that resource id into a local code through kitsLayoutCodes, checks the view's tag against the
 * expected string, and constructs TabHomeBinding or ConfigHolder. For layouts it does not know, it
 * returns null or 0, and collectDependencies supplies the other modules' mappers so the framework
 * can ask them instead.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.strings.StringDecoder;
import core.app.feature.kits.AdConfig;
import core.app.feature.kits.databinding.ConfigHolder;
import core.app.feature.kits.databinding.TabHomeBinding;
import core.text.format.codec.MessageDecoder;
import app.util.text.codec.bytes.ByteStringDecoder;
@SuppressWarnings({"unchecked", "rawtypes"})
public class DataBinderMapperImpl extends DataBinderMapper {
  // Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not
  // a kits layout".
  private static final int LAYOUT_KITS_LAYOUT_TAB_HOME = 1;

  private static final int LAYOUT_KITS_ITEM_TAB = 2;

  // Maps each layout resource id to its local code; both getDataBinder overloads read it, and the
  // capacity of 2 matches its two entries.
  public static final SparseIntArray kitsLayoutCodes = new SparseIntArray(2);

  static {
    kitsLayoutCodes.put(AdConfig.kits__layout_tab_home, LAYOUT_KITS_LAYOUT_TAB_HOME);
    kitsLayoutCodes.put(AdConfig.kits_item_tab, LAYOUT_KITS_ITEM_TAB);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips straight to the null return so another mapper can
    // handle it.
    int localizedLayoutId = kitsLayoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root view cannot be matched to a layout variant, so binding fails with an
      // exception rather than returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[0], 197));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KITS_LAYOUT_TAB_HOME: {
          // The tag must equal the expected string exactly; any other tag means the view does not
          // fit this layout, and the exception message includes the tag.
          if(ByteStringDecoder.decodeStr(new byte[0], 159).equals(tag)) {
            return new TabHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.decodeSpan(new byte[0], 131, new StringBuilder(), tag));
        }
        case  LAYOUT_KITS_ITEM_TAB: {
          if(StringDecoder.decode(new byte[0], 142).equals(tag)) {
            return new ConfigHolder(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.decodeText(new byte[0], 139, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same value the framework gets for a layout this mapper cannot
    // bind.
    Integer tmpVal = KitsTagLayoutMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // dummy multiple request
    if(view == null || view.length == 0 || kitsLayoutCodes.get(layoutId) <= 0) {
      return null;
    }
    // For a known layout and a non-empty array, only the first view's tag is checked; a tagged
    // array still returns null.
    final Object tag = view[0].getTag();
    if(tag == null) {
      throw new RuntimeException(ByteStringDecoder.decodeStr(new byte[0], 182));
    }
    return null;
  }

  public static class KitsTagLayoutMap {
    /**
     * Keys are root-view tag strings and values are the layout resource ids that getDataBinder
     * accepts; capacity 2 matches the entries.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

    static {
      tagToLayoutId.put(StringDecoder.decode(new byte[0], 209), AdConfig.kits__layout_tab_home);
      tagToLayoutId.put(ByteStringDecoder.decodeStr(new byte[0], 221), AdConfig.kits_item_tab);
    }
  }

}
