package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import core.binding.AdHost;
import core.binding.AdStyle;

import app.game.module.lottery.databinding.LotteryFootBinding;
import app.game.module.lottery.databinding.DialBinding;
import app.game.module.lottery.databinding.LotteryLayoutBinding;

public class DataBinderMapperImpl extends AdStyle {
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
  public List<AdStyle> createMappers() {
    final ArrayList<AdStyle> adStyleMap = new ArrayList<>(16);
    adStyleMap.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl() );
    adStyleMap.add(new com.chad.library.DataBinderMapperImpl() );
    adStyleMap.add(new com.dn.vi.app.base.DataBinderMapperImpl() );
    adStyleMap.add(new com.dn.vi.app.cm.DataBinderMapperImpl() );
    adStyleMap.add(new com.dn.vi.ext.DataBinderMapperImpl() );
    adStyleMap.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl() );
    adStyleMap.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl() );
    adStyleMap.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl() );
    adStyleMap.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl() );
    adStyleMap.add(new com.vellafen.admodule.DataBinderMapperImpl() );
    adStyleMap.add(new com.vellafen.api.DataBinderMapperImpl() );
    adStyleMap.add(new com.vellafen.openlib.DataBinderMapperImpl() );
    adStyleMap.add(new com.tz.dln.h5play.DataBinderMapperImpl() );
    adStyleMap.add(new com.tz.gg.appproxy.DataBinderMapperImpl() );
    adStyleMap.add(new com.tz.gg.kits.DataBinderMapperImpl() );
    adStyleMap.add(new com.tz.gg.pipe.DataBinderMapperImpl() );
    return adStyleMap;
  }

  @Override
  public ViewDataBinding getDataBinder(AdHost adHost, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        String str = core.text.StringDecoder.decode(new byte[]{}, 140);

        throw new RuntimeException(str);
      }
      switch(localizedLayoutId) {
        case  1: {
          if(core.text.StringDecoder.decode(new byte[]{}, 44).equals(tag)) {
            return new DialBinding(adHost, view);
          }
          StringBuilder sb = new StringBuilder();
         String str =  app.util.text.format.MessageFormatter.formatMessage(new byte[]{},222,sb,tag);
         throw new IllegalArgumentException(
                 str);
        }
        case  2: {
          if(core.text.StringDecoder.decode(new byte[]{}, 117).equals(tag)) {
            return new LotteryLayoutBinding(adHost, view);
          }
          StringBuilder sb = new StringBuilder();
          String str = app.util.text.format.MessageFormatter.formatMessage(new byte[]{},37,sb,tag);
          throw new IllegalArgumentException(str);
        }
        case  3: {
          if(core.text.StringDecoder.decode(new byte[]{}, 19).equals(tag)) {
            return new LotteryFootBinding(adHost, view);
          }
          StringBuilder sb = new StringBuilder();
          String str = app.util.text.format.MessageFormatter.formatMessageTag(new byte[]{},46,sb,tag);
          throw new IllegalArgumentException(str);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    java.lang.Integer tmpVal = TagIdLookup.tagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public ViewDataBinding getDataBinders(AdHost adHost, View[] views,
      int layoutId) {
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

  // Maps layout tags to layout resource ids.
  public static class TagIdLookup {
    public static final java.util.HashMap<java.lang.String,java.lang.Integer> tagIds =
        new java.util.HashMap<>(3);

    static {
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
