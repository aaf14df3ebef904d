/*
 * Maps a single data-binding layout to its generated binding class and resolves layout tag names
 * back to resource ids. getDataBinder turns a layout resource id into a local index through
 * layoutIds, checks the root view's tag, and builds H5DrawEpBinding only when the tag matches the
 * expected string. getLayoutId goes the other way through InnerLayoutIdLookup. collectDependencies
 * returns the mappers of seven other modules. Both lookup tables are filled in static initializers
 * when their class loads.
 */
package com.tz.dln.h5play;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ByteDecoder.binding.DataBindingComponent;
import ByteDecoder.binding.AdStyle;
import support.strings.StringDecoder;
import app.feature.h5.service.databinding.H5DrawEpBinding;
import app.h5.service.LayoutConstants;
import support.text.TextDecoder;
import app.util.format.text.core.MessageBuilder;

public class DataBinderMapperImpl extends AdStyle {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_H5_DRAW_EP = 1;

  // Maps layout resource ids to the local binding index above.
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(LayoutConstants.layout_h5_draw_ep, LAYOUT_H5_DRAW_EP);
  }

  @Override
  public List<AdStyle> collectDependencies() {
    ArrayList<AdStyle> result = new ArrayList<AdStyle>(7);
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an id not in layoutIds gives 0, the branch is skipped, and the method returns
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout must carry a tag on its root view; without one the method throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 160));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_H5_DRAW_EP: {
          // The tag must equal the expected string exactly; any other tag throws, and the message
          // includes that tag.
          if(StringDecoder.decode(new byte[]{}, 232).equals(tag)) {
            return new H5DrawEpBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 68, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in sKeys.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload never builds a binding. It throws only when the array is non-empty, the layout
    // is handled here and the first view has no tag; every other case returns null.
    if(!(views == null || views.length == 0) && layoutIds.get(layoutId) > 0 && (views[0]).getTag() == null) {
      throw new RuntimeException(TextDecoder.decode(new byte[]{}, 117));
    }
    return null;
  }

  // Maps layout tag names to layout resource ids.
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, 56), LayoutConstants.layout_h5_draw_ep);
    }
  }
}
