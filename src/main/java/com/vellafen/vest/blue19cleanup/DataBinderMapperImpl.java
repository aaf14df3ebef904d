/*
 * Resolves data binding classes for seven layouts and lists the other binding mappers the app
 * combines with this one. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local index from 1 to 7. getDataBinder then checks the root
 * view's tag against a decoded string for that index and constructs the matching generated
 * binding. getLayoutId works in the reverse direction, turning a root tag into a layout resource
 * id through LayoutIdLookup. Both tables are filled in static initializers when the class loads,
 * so they are ready before any method runs.
 */
package com.vellafen.vest.blue19cleanup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.text.StringDecoder;
import core.binding.DataBindingComponent;
import core.binding.AdStyle;

import app.feature.cleanup.home.databinding.ItemMenuHomeBinding;
import app.feature.cleanup.home.databinding.ItemMenuTitleBinding;
import app.feature.cleanup.home.databinding.ItemMenuCharaBinding;
import app.feature.cleanup.home.databinding.ItemMenuHeaderBinding;
import app.feature.cleanup.home.databinding.ItemMenuHomePlusBinding;
import app.feature.cleanup.home.databinding.FragmentHomeBinding;
import app.feature.cleanup.home.databinding.HomeHeaderBinding;
import app.feature.cleanup.home.Resources2;

public class DataBinderMapperImpl extends AdStyle {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats any value of 0 or less as an unknown layout.
   */
  private static final int LAYOUT_CLEANUPFRAGMENTHOME = 1;

  private static final int LAYOUT_CLEANUPFRAGMENTHOMEHEADER = 2;

  private static final int LAYOUT_CLEANUPITEMMENUCHARA = 3;

  private static final int LAYOUT_CLEANUPITEMMENUHEADER = 4;

  private static final int LAYOUT_CLEANUPITEMMENUHOME = 5;

  private static final int LAYOUT_CLEANUPITEMMENUHOMEPLUS = 6;

  private static final int LAYOUT_WIFIITEMMENUTITLE = 7;

  // Maps layout resource ids to the local binding indexes used below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Each of the seven layout resource ids maps to a distinct local index. If two resource ids
    // were equal, the later put would overwrite the earlier one and one binding could never be
    // reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(Resources2.cleanup_fragment_home, LAYOUT_CLEANUPFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Resources2.cleanup_fragment_home_header, LAYOUT_CLEANUPFRAGMENTHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Resources2.cleanup_item_menu_chara, LAYOUT_CLEANUPITEMMENUCHARA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Resources2.cleanup_item_menu_header, LAYOUT_CLEANUPITEMMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Resources2.cleanup_item_menu_home, LAYOUT_CLEANUPITEMMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Resources2.cleanup_item_menu_home_plus, LAYOUT_CLEANUPITEMMENUHOMEPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Resources2.wifi_item_menu_title, LAYOUT_WIFIITEMMENUTITLE);
  }

  @Override
  public List<AdStyle> getDataBinderMappers() {
    // Each call returns a new list holding twenty-nine mappers from other modules, with the
    // capacity sized to that count. This class's own seven layouts are not in the list;
    // getDataBinder below handles them.
    List<AdStyle> result = new ArrayList<AdStyle>(29);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalnenor.defaultweathercommon.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.cxs.dragonking.base.DataBinderMapperImpl());
    result.add(new com.dn.cxs.dragonking.weather.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.gallery.DataBinderMapperImpl());
    result.add(new com.vellafen.module.cleanup.DataBinderMapperImpl());
    result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id yields 0 here, skips the tag check and switch, and reaches the
    // null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root view must carry a tag. A null tag aborts with a RuntimeException before any
      // case is tried.
      if(tag == null) {
        throw new RuntimeException(app.util.codec.strings.internal.TextDecoder.decode(new byte[]{}, 237));
      }
      switch(localizedLayoutId) {
        // Each case calls equals on the decoded string with the tag as the argument, so a tag that
        // is not an equal String never matches and the case throws instead of returning a binding.
        case  LAYOUT_CLEANUPFRAGMENTHOME: {
          if(app.util.codec.strings.internal.TextDecoder.decode(new byte[]{}, 247).equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.messages.MessageBuilder.buildMessage(new byte[]{}, 160, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTHOMEHEADER: {
          if(app.util.codec.strings.internal.TextDecoder.decode(new byte[]{}, 73).equals(tag)) {
            return new HomeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.messages.MessageBuilder.buildMessage(new byte[]{}, 136, new StringBuilder(), tag));
        }
        // Example: a layoutId equal to Resources2.cleanup_item_menu_chara looks up index 3. Case 3
        // returns a new ItemMenuCharaBinding when the tag matches. Otherwise it throws an
        // IllegalArgumentException whose message is built with the tag.
        case  LAYOUT_CLEANUPITEMMENUCHARA: {
          if(StringDecoder.decodeString(new byte[]{}, 39).equals(tag)) {
            return new ItemMenuCharaBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.messages.MessageBuilder.buildMessage(new byte[]{}, 93, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMENUHEADER: {
          if(app.util.codec.strings.internal.TextDecoder.decode(new byte[]{}, 124).equals(tag)) {
            return new ItemMenuHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.messages.MessageBuilder.buildMessage(new byte[]{}, 95, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMENUHOME: {
          if(app.util.codec.strings.internal.TextDecoder.decode(new byte[]{}, 208).equals(tag)) {
            return new ItemMenuHomeBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.messages.MessageBuilder.composeMessage(new byte[]{}, 254, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMENUHOMEPLUS: {
          if(StringDecoder.decodeString(new byte[]{}, 208).equals(tag)) {
            return new ItemMenuHomePlusBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.messages.MessageBuilder.buildMessage(new byte[]{}, 227, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIITEMMENUTITLE: {
          if(StringDecoder.decodeString(new byte[]{}, 24).equals(tag)) {
            return new ItemMenuTitleBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.messages.MessageBuilder.buildMessage(new byte[]{}, 60, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws and the switch covers all seven indexes.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map, the same result as a tag the map does not
    // contain.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw a NullPointerException for an
    // unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinders(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for null. When that tag is present, or when
      // the layout id is unknown, the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(app.util.codec.strings.internal.TextDecoder.decode(new byte[]{}, 209));
      }
    }
    return null;
  }

  // Layout resource ids keyed by the tag of the root view.
  public static class LayoutIdLookup {

    /**
     * Holds seven entries, one per layout, filled once in the static block below. Its keys are the
     * decoded strings produced there.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(7);

  static {
    // Each key comes from a decoder call. getLayoutId finds a layout only when the tag string
    // equals one of these decoded keys exactly.
    layoutIdsByTag.put(StringDecoder.decodeString(new byte[]{}, 100), Resources2.cleanup_fragment_home);
    layoutIdsByTag.put(StringDecoder.decodeString(new byte[]{}, 144), Resources2.cleanup_fragment_home_header);
    layoutIdsByTag.put(StringDecoder.decodeString(new byte[]{}, 155), Resources2.cleanup_item_menu_chara);
    layoutIdsByTag.put(app.util.codec.strings.internal.TextDecoder.decode(new byte[]{}, 39), Resources2.cleanup_item_menu_header);
    layoutIdsByTag.put(StringDecoder.decodeString(new byte[]{}, 229), Resources2.cleanup_item_menu_home);
    layoutIdsByTag.put(app.util.codec.strings.internal.TextDecoder.decode(new byte[]{}, 78), Resources2.cleanup_item_menu_home_plus);
    layoutIdsByTag.put(app.util.codec.strings.internal.TextDecoder.decode(new byte[]{}, 181), Resources2.wifi_item_menu_title);
  }
  }
}
