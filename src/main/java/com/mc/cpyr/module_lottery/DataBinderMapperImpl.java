/*
 * Maps three lottery layouts to their generated binding classes for the Android data binding
 * library. The static layoutIds table turns a layout resource id into a local index from 1 to 3.
 * getDataBinder switches on that index, checks the root view's tag against an expected string and
 * then builds the matching binding. TagIdLookup holds the reverse map from tag string to layout
 * id, which getLayoutId reads. collectDependencies adds the library's base adapters mapper so the
 * framework consults it as well.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.module_lottery.databinding.LotteryLayoutLotteryFootBinding;
import com.mc.cpyr.module_lottery.databinding.GameLotteryFragmentDialBinding;
import com.mc.cpyr.module_lottery.databinding.GameLotteryLayoutLotteryBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are local indexes. SparseIntArray.get returns 0 for an
   * unknown id, and getDataBinder treats 0 as a layout this mapper does not handle.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static  {
    layoutIds.put(app.game.module.lottery.Layout.game_lottery_fragment_dial, 1);
    android.util.SparseIntArray idTable = layoutIds;
    int id = app.game.module.lottery.Layout.game_lottery_layout_lottery;
    idTable.put(id, 2);
    android.util.SparseIntArray idTable2 = layoutIds;
    id = app.game.module.lottery.Layout.lottery_layout_lottery_foot;
    idTable2.put(id, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A one-element list holding the library's base adapters mapper, which the data binding
    // framework also consults.
    final ArrayList<DataBinderMapper> adStyleMap = new ArrayList<>(1);
    adStyleMap.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl() );
    return adStyleMap;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent adHost, View view, int layoutId) {
    // For example, passing game_lottery_layout_lottery yields 2 and selects case 2. A layout not
    // registered above yields 0, and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a binding, so this throws instead of returning
      // null.
      if(tag == null) {
        String str = core.text.StringDecoder.decode(new byte[]{}, 140);

        throw new RuntimeException(str);
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the expected string exactly. A tagged view from another layout
          // falls through to the IllegalArgumentException below, whose message is built from the
          // tag.
          if(core.text.StringDecoder.decode(new byte[]{}, 44).equals(tag)) {
            return new GameLotteryFragmentDialBinding(adHost, view);
          }
          StringBuilder sb = new StringBuilder();
         String str =  app.util.text.format.MessageFormatter.formatMessage(new byte[]{},222,sb,tag);
         throw new IllegalArgumentException(
                 str);
        }
        case  2: {
          if(core.text.StringDecoder.decode(new byte[]{}, 117).equals(tag)) {
            return new GameLotteryLayoutLotteryBinding(adHost, view);
          }
          StringBuilder sb = new StringBuilder();
          String str = app.util.text.format.MessageFormatter.formatMessage(new byte[]{},37,sb,tag);
          throw new IllegalArgumentException(str);
        }
        case  3: {
          if(core.text.StringDecoder.decode(new byte[]{}, 19).equals(tag)) {
            return new LotteryLayoutLotteryFootBinding(adHost, view);
          }
          StringBuilder sb = new StringBuilder();
          String str = app.util.text.format.MessageFormatter.formatMessageTag(new byte[]{},46,sb,tag);
          throw new IllegalArgumentException(str);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout, which includes any
    // unknown id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag maps to 0, the same "not found" value that SparseIntArray returns.
    if(tag == null) {
      return 0;
    }
    java.lang.Integer tmpVal = TagIdLookup.tagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent adHost, View[] views,
      int layoutId) {
    // This overload checks only the tag of views[0]. Even for a registered layout with a tag
    // present, it reaches the final return null, so it never builds a binding.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        String str = app.util.codec.bytes.cipher.ByteDecoder.decode(new byte[] {},21);
        throw new RuntimeException(str);
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Always returns null, so this mapper supplies no BR id names.
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class TagIdLookup {
    public static final java.util.HashMap<java.lang.String,java.lang.Integer> tagIds =
        new java.util.HashMap<>(3);

    static {
      // There are three entries, one for each layout registered in layoutIds, so getLayoutId and
      // getDataBinder cover the same layouts.
      String key = core.text.StringDecoder.decode(new byte[]{},110);
      int layout = app.game.module.lottery.Layout.game_lottery_fragment_dial;
      tagIds.put(key, layout);
      key = app.util.codec.bytes.cipher.ByteDecoder.decode(new byte[]{},52);
      int layout2 = app.game.module.lottery.Layout.game_lottery_layout_lottery;
      tagIds.put(key, layout2);
      key = core.text.StringDecoder.decode(new byte[]{},216);
      int layout3 = app.game.module.lottery.Layout.lottery_layout_lottery_foot;
      tagIds.put(key, layout3);
    }
  }
}
