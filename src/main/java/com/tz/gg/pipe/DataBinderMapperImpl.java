/*
 * Resolves the pipe module's four data-binding layouts to binding classes by the same scheme as
 * the kits mapper. PipeTagLayoutMap turns a root-view tag into a layout resource id for
 * getLayoutId. pipeLayoutCodes turns a layout resource id into a local code from 1 to 4, which the
 * single-view getDataBinder switches on. In each case it checks the view's tag and then constructs
 * the matching binding, throwing if the tag differs. collectDependencies names three further
 * mappers for layouts outside this module.
 */
package com.tz.gg.pipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.strings.StringDecoder;
import core.app.feature.pipe.PipeLayouts;
import core.app.feature.pipe.databinding.ConfigHolder;
import core.app.feature.pipe.databinding.RecycledConfirmDialogFragment;
import core.app.feature.pipe.databinding.WebBinding;
import core.app.feature.pipe.databinding.WebEmbedBinding;
import core.text.format.codec.MessageDecoder;
import app.util.text.codec.bytes.ByteStringDecoder;
@SuppressWarnings({"unchecked", "rawtypes"})
public class DataBinderMapperImpl extends DataBinderMapper {
  // The codes 1 to 4 are nonzero because SparseIntArray.get returns 0 when a key is absent, and
  // that 0 marks a foreign layout.
  private static final int LAYOUT_PI__ACTIVITY_TOOLBAR_WEB = 1;

  private static final int LAYOUT_PI__LAYOUT_WEB = 2;

  private static final int LAYOUT_PI__LAYOUT_WEB_EMBED = 3;

  private static final int LAYOUT_PI__LAYOUT_WEB_TOOLBAR = 4;

  // Filled once in the static block below with the four PipeLayouts ids; any other id looks up as
  // 0.
  public static final SparseIntArray pipeLayoutCodes = new SparseIntArray(4);

  static {
    pipeLayoutCodes.put(PipeLayouts.pi__activity_toolbar_web, LAYOUT_PI__ACTIVITY_TOOLBAR_WEB);
    pipeLayoutCodes.put(PipeLayouts.pi__layout_web, LAYOUT_PI__LAYOUT_WEB);
    pipeLayoutCodes.put(PipeLayouts.pi__layout_web_embed, LAYOUT_PI__LAYOUT_WEB_EMBED);
    pipeLayoutCodes.put(PipeLayouts.pi__layout_web_toolbar, LAYOUT_PI__LAYOUT_WEB_TOOLBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the three mappers added; unlike the kits mapper, this list does not
    // include the kits mapper itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, PipeLayouts.pi__layout_web maps to 2 and is handled by the WebBinding case; an
    // id from another module gives 0 and falls through to return null.
    int localizedLayoutId = pipeLayoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every recognised layout needs a tagged root, so a missing tag throws before any case is
      // tried.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[0], 12));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PI__ACTIVITY_TOOLBAR_WEB: {
          // Each case compares its own expected tag string with equals, so a view inflated from a
          // different layout variant throws IllegalArgumentException with the offending tag
          // instead of producing a wrong binding.
          if(StringDecoder.decode(new byte[0], 4).equals(tag)) {
            return new ConfigHolder(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.decodeSpan(new byte[0], 136, new StringBuilder(), tag));
        }
        case  LAYOUT_PI__LAYOUT_WEB: {
          if(StringDecoder.decode(new byte[0], 90).equals(tag)) {
            return new WebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.decodeText(new byte[0], 4, new StringBuilder(), tag));
        }
        case  LAYOUT_PI__LAYOUT_WEB_EMBED: {
          if(StringDecoder.decode(new byte[0], 225).equals(tag)) {
            return new WebEmbedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.decodeSpan(new byte[0], 197, new StringBuilder(), tag));
        }
        case  LAYOUT_PI__LAYOUT_WEB_TOOLBAR: {
          if(ByteStringDecoder.decodeStr(new byte[0], 97).equals(tag)) {
            // The pi__layout_web_toolbar code is bound with RecycledConfirmDialogFragment, as
            // named here.
            return new RecycledConfirmDialogFragment(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.decodeSpan(new byte[0], 10, new StringBuilder(), tag));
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
    // A null tag is handled above because HashMap.get would accept null and simply miss, but
    // returning early keeps the 0 result explicit.
    Integer tmpVal = PipeTagLayoutMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // dummy multiple request
    if(view == null || view.length == 0 || pipeLayoutCodes.get(layoutId) <= 0) {
      return null;
    }
    final Object tag = view[0].getTag();
    if(tag == null) {
      // Only the first view's tag is checked; when it is present, the method still returns null.
      throw new RuntimeException(StringDecoder.decode(new byte[0], 154));
    }
    return null;
  }

  public static class PipeTagLayoutMap {
    /**
     * Keys are root-view tag strings and values are PipeLayouts ids, which getDataBinder then
     * translates through pipeLayoutCodes; the capacity of 4 matches the entries.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);

    static {
      tagToLayoutId.put(StringDecoder.decode(new byte[0], 229), PipeLayouts.pi__activity_toolbar_web);
      tagToLayoutId.put(ByteStringDecoder.decodeStr(new byte[0], 93), PipeLayouts.pi__layout_web);
      tagToLayoutId.put(ByteStringDecoder.decodeStr(new byte[0], 131), PipeLayouts.pi__layout_web_embed);
      tagToLayoutId.put(StringDecoder.decode(new byte[0], 24), PipeLayouts.pi__layout_web_toolbar);
    }
  }

}
