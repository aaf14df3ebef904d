/*
 * Maps the single phrase fragment layout to PhraseFragmentBinding for the Android data binding
 * library. layoutIds turns that layout id into index 1. getDataBinder checks the root view's tag
 * against an expected string before it builds the binding. TagIdLookup maps the tag back to the
 * layout id for getLayoutId, and collectDependencies adds the base adapters mapper.
 */
package com.mc.cpyr.module_phrase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.game.core.phrase.databinding.PhraseFragmentBinding;
import app.game.module.phrase.AdConfig;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This table holds only one entry. Any other layout id reads as 0, and getDataBinder then
   * returns null.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static  {
    layoutIds.put(AdConfig.game_phrase_fragment_phrase, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> adStyleMap = new ArrayList<>(1);
    adStyleMap.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl() );
    return adStyleMap;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent adHost, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root view raises a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException(app.util.codec.bytes.cipher.ByteDecoder.decode(new byte[] {},112));
      }
      switch(localizedLayoutId) {
        case  1: {
          // A tag that differs from the expected string raises an IllegalArgumentException whose
          // message is formatted with the tag.
          if(app.util.codec.bytes.cipher.ByteDecoder.decode(new byte[]{},154).equals(tag)) {
            return new PhraseFragmentBinding(adHost, view);
          }
          StringBuilder sb = new StringBuilder();
          String str = app.util.text.format.MessageFormatter.formatMessage(new byte[]{},206,sb,tag);
          throw new IllegalArgumentException(str);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag or an unregistered tag. Only one tag is registered.
    if(tag == null) {
      return 0;
    }
    java.lang.Integer tmpVal = TagIdLookup.tagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent adHost, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Even with a registered layout and a tagged views[0], this overload reaches the final return
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        String str = app.util.codec.bytes.cipher.ByteDecoder.decode(new byte[] {},164);
        throw new RuntimeException(str);
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Always returns null, so this mapper names no BR ids.
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class TagIdLookup {
    public static final java.util.HashMap<java.lang.String,java.lang.Integer> tagIds =
        new java.util.HashMap<>(1);

    static {
      // The single key pairs with the one layout registered in layoutIds.
      String key = core.text.StringDecoder.decode(new byte[]{},24);
      int layout = AdConfig.game_phrase_fragment_phrase;
      tagIds.put(key, layout);
    }
  }
}
