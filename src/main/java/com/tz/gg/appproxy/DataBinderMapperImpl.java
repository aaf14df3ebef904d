/*
 * Maps four debug-console layouts to their generated binding classes and resolves their tag names
 * back to resource ids. getDataBinder turns a layout resource id into a local index 1 to 4 through
 * layoutIds. It then checks the root view's tag against the string expected for that layout and
 * either builds the matching binding or throws. getLayoutId reverses the mapping through
 * InnerLayoutIdLookup. collectDependencies returns the mappers of six other modules; this mapper's
 * own package is not among them.
 */
package com.tz.gg.appproxy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ByteDecoder.binding.DataBindingComponent;
import ByteDecoder.binding.AdStyle;
import support.strings.StringDecoder;
import app.feature.debug.support.databinding.PppLayoutConsoleBinding;
import app.feature.debug.support.databinding.PppLayoutConsoleListBinding;
import app.feature.debug.support.databinding.NqdtLayoutConsoleBinding;
import app.feature.debug.support.databinding.PppItemConsoleBinding;
import app.debug.support.ConsoleIds;
import support.text.TextDecoder;
import app.util.format.text.core.MessageBuilder;

public class DataBinderMapperImpl extends AdStyle {

  /**
   * Indexes run from 1 to 4 so that 0, which SparseIntArray.get returns for an absent key, can
   * mean the layout is not handled here.
   */
  private static final int LAYOUT_NQDTLAYOUTCONSOLE = 1;

  private static final int LAYOUT_PPPITEMCONSOLE = 2;

  private static final int LAYOUT_PPPLAYOUTCONSOLE = 3;

  private static final int LAYOUT_PPPLAYOUTCONSOLELIST = 4;

  // Maps layout resource ids to the local binding indexes above.
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    // Each resource id maps to one case in getDataBinder's switch, so adding a layout needs a new
    // entry here, a new case there and a new sKeys entry.
    layoutIds.put(ConsoleIds.nqdt_layout_console, LAYOUT_NQDTLAYOUTCONSOLE);
    layoutIds.put(ConsoleIds.ppp_item_console, LAYOUT_PPPITEMCONSOLE);
    layoutIds.put(ConsoleIds.ppp_layout_console, LAYOUT_PPPLAYOUTCONSOLE);
    layoutIds.put(ConsoleIds.ppp_layout_console_list, LAYOUT_PPPLAYOUTCONSOLELIST);
  }

  @Override
  public List<AdStyle> collectDependencies() {
    ArrayList<AdStyle> result = new ArrayList<AdStyle>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, ConsoleIds.ppp_item_console gives 2 and is handled by the LAYOUT_PPPITEMCONSOLE
    // case; an unknown id gives 0 and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout whose root view has no tag throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 242));
      }
      // Each case compares the tag with the string expected for its own layout. A match constructs
      // that layout's binding, and any other tag throws IllegalArgumentException with the tag in
      // its message.
      switch(localizedLayoutId) {
        case  LAYOUT_NQDTLAYOUTCONSOLE: {
          if(StringDecoder.decode(new byte[]{}, 209).equals(tag)) {
            return new NqdtLayoutConsoleBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 21, new StringBuilder(), tag));
        }
        case  LAYOUT_PPPITEMCONSOLE: {
          if(TextDecoder.decode(new byte[]{}, 124).equals(tag)) {
            return new PppItemConsoleBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 157, new StringBuilder(), tag));
        }
        case  LAYOUT_PPPLAYOUTCONSOLE: {
          if(StringDecoder.decode(new byte[]{}, 223).equals(tag)) {
            return new PppLayoutConsoleBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 73, new StringBuilder(), tag));
        }
        case  LAYOUT_PPPLAYOUTCONSOLELIST: {
          if(StringDecoder.decode(new byte[]{}, 88).equals(tag)) {
            return new PppLayoutConsoleListBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 112, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from sKeys.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No binding is built from a view array. The method throws only when the array is non-empty,
    // the layout is handled here and the first view has no tag; otherwise, including for a null or
    // empty array, it returns null.
    if(!(views == null || views.length == 0) && layoutIds.get(layoutId) > 0 && (views[0]).getTag() == null) {
      throw new RuntimeException(StringDecoder.decode(new byte[]{}, 76));
    }
    return null;
  }

  // Maps layout tag names to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 4 matches the four entries put in the static block below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, 8), ConsoleIds.nqdt_layout_console);
      sKeys.put(StringDecoder.decode(new byte[]{}, 109), ConsoleIds.ppp_item_console);
      sKeys.put(StringDecoder.decode(new byte[]{}, 196), ConsoleIds.ppp_layout_console);
      sKeys.put(TextDecoder.decode(new byte[]{}, 144), ConsoleIds.ppp_layout_console_list);
    }
  }
}
