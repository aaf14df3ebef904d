/*
 * Turns a layout resource id and an inflated root view into the matching generated binding object
 * for the 21 layouts of this module, and turns a layout tag string back into a layout resource id.
 * In getDataBinder, INTERNAL_LAYOUT_ID_LOOKUP maps the resource id to a small local index, the
 * root view's tag is checked against the expected string for that index, and the binding class for
 * that case is built. LayoutIdLookup.tagToLayoutId serves the reverse lookup in getLayoutId.
 * collectDependencies hands the data binding runtime the mappers of other modules, which cover
 * layouts not listed here. Both tables are filled in static initializers when their class loads.
 */
package com.vellafen.moduleclean;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.clean.res.LayoutIds;
import app.text.codec.core.impl.CodedStrings;
import app.text.format.tags.TagMessages;
import lib.strings.ByteStrings;

import app.clean.res.binding.FragmentImgCleanBinding;
import app.clean.res.binding.SortPopWindowBinding;
import app.clean.res.binding.ItemJunkClassifyBinding;
import app.clean.res.binding.ItemCyleLorBinding;
import app.clean.res.binding.FragmentTencentCleanBinding;
import app.clean.res.binding.TxReconmendBinding;
import app.clean.res.binding.TencentCleanHeaderBinding;
import app.clean.res.binding.RecommendItemBinding;
import app.clean.res.binding.FragmentDocumentCleanBinding;
import app.clean.res.binding.ItemMediaCatogryBinding;
import app.clean.res.binding.ItemMenuBinding;
import app.clean.res.binding.FragmentDocumentSortCleanBinding;
import app.clean.res.binding.FragmentCyleLorBinding;
import app.clean.res.binding.ItemSortBinding;
import app.clean.res.binding.ActivityCyleLorBinding;
import app.clean.res.binding.TabsBinding;
import app.clean.res.binding.ItemMediaChildBinding;
import app.clean.res.binding.FragmentVideoCleanBinding;
import app.clean.res.binding.TxJunkContainerBinding;
import app.clean.res.binding.ItemChildDocumentBinding;
import app.clean.res.binding.DialogNormalBinding;

/**
 * Subclass of the androidx DataBinderMapper; each overridden method below answers one of its
 * lookup hooks, and returning null or 0 means this mapper does not know the layout or tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local indices run from 1 to 21 with no gaps. 0 is never used because SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_CLEANUPACTIVITYMEDIACLEAN = 1;

  private static final int LAYOUT_CLEANUPDIALOGNORMAL = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN = 3;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN = 4;

  private static final int LAYOUT_CLEANUPFRAGMENTIMGCLEAN = 5;

  private static final int LAYOUT_CLEANUPFRAGMENTMEDIACLEAN = 6;

  private static final int LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN = 7;

  private static final int LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN = 8;

  private static final int LAYOUT_CLEANUPITEMCHILDDOCUMENT = 9;

  private static final int LAYOUT_CLEANUPITEMJUNKCLASSIFY = 10;

  private static final int LAYOUT_CLEANUPITEMMEDIACATOGRY = 11;

  private static final int LAYOUT_CLEANUPITEMMEDIACHILD = 12;

  private static final int LAYOUT_CLEANUPITEMMEDIACLEAN = 13;

  private static final int LAYOUT_CLEANUPITEMMENU = 14;

  private static final int LAYOUT_CLEANUPRECOMMENDITEM = 15;

  private static final int LAYOUT_CLEANUPSORTITEM = 16;

  private static final int LAYOUT_CLEANUPSORTPOPWINDOW = 17;

  private static final int LAYOUT_CLEANUPTABS = 18;

  private static final int LAYOUT_CLEANUPTENCENTCLEANHEADER = 19;

  private static final int LAYOUT_CLEANUPTXJUNKCONTAINER = 20;

  /**
   * This is the highest index. Adding a layout takes the next number, an entry in both static
   * tables and a case in the switch. Without all four, the new layout resolves to null or 0.
   */
  private static final int LAYOUT_CLEANUPTXRECONMEND = 21;

  // Maps layout resource ids to the local indices used by the switch below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Runs once when the class loads, before any lookup. Keys are resource ids from LayoutIds and
    // values are the indices above. The initial capacity of 21 equals the number of entries. If
    // two resource ids were equal, the later put would overwrite the earlier index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_activity_media_clean, LAYOUT_CLEANUPACTIVITYMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_dialog_normal, LAYOUT_CLEANUPDIALOGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_document_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_document_sort_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_img_clean, LAYOUT_CLEANUPFRAGMENTIMGCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_media_clean, LAYOUT_CLEANUPFRAGMENTMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_tencent_clean, LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_video_clean, LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_child_document, LAYOUT_CLEANUPITEMCHILDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_junk_classify, LAYOUT_CLEANUPITEMJUNKCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_media_catogry, LAYOUT_CLEANUPITEMMEDIACATOGRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_media_child, LAYOUT_CLEANUPITEMMEDIACHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_media_clean, LAYOUT_CLEANUPITEMMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_menu, LAYOUT_CLEANUPITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_recommend_item, LAYOUT_CLEANUPRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_sort_item, LAYOUT_CLEANUPSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_sort_pop_window, LAYOUT_CLEANUPSORTPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_tabs, LAYOUT_CLEANUPTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_tencent_clean_header, LAYOUT_CLEANUPTENCENTCLEANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_tx_junk_container, LAYOUT_CLEANUPTXJUNKCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_tx_reconmend, LAYOUT_CLEANUPTXRECONMEND);
  }

  /**
   * Builds a new list on each call with one fresh mapper instance per dependent module, 27 in all,
   * which matches the initial capacity. Order is kept as written. This mapper never delegates to
   * them itself, so any fallback for layouts unknown here depends on the runtime walking this
   * list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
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

  /**
   * Worked example: for layoutId equal to LayoutIds.cleanup_tabs, the lookup gives 18, the switch
   * picks LAYOUT_CLEANUPTABS, and if the view's tag equals the expected string a new
   * TabsBinding(component, view) is returned. For a layoutId from another module, the lookup gives
   * 0 and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0, so the tag is never read and control falls through
    // to the final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A missing tag ends in a RuntimeException before
      // the switch rather than a null result, so callers can tell an untagged root view apart from
      // a foreign layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStrings.decode(new byte[]{}, 0xff));
      }
      // Every case has the same shape. The expected tag string comes from a decode call and is
      // compared with equals, so a tag of another type or value fails the match. A match
      // constructs the binding from component and view. A mismatch throws IllegalArgumentException
      // with a message built from the tag. No case returns null.
      switch(localizedLayoutId) {
        // Index 1, the media clean activity layout, is built with ActivityCyleLorBinding; the
        // binding class name does not follow the layout name.
        case  LAYOUT_CLEANUPACTIVITYMEDIACLEAN: {
          if(CodedStrings.decode(new byte[]{}, 0xed).equals(tag)) {
            return new ActivityCyleLorBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[]{}, 0x78, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPDIALOGNORMAL: {
          if(CodedStrings.decode(new byte[]{}, 0xb0).equals(tag)) {
            return new DialogNormalBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[]{}, 0xd8, new StringBuilder(), tag));
        }
        // This case and several others take the expected string from ByteStrings rather than
        // CodedStrings and build the message with formatTagMessage rather than buildTagMessage.
        // The choice differs per case, so a new case must copy both calls for its own layout
        // exactly.
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN: {
          if(ByteStrings.decode(new byte[]{}, 0x9e).equals(tag)) {
            return new FragmentDocumentCleanBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[]{}, 0xa2, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN: {
          if(ByteStrings.decode(new byte[]{}, 0x4d).equals(tag)) {
            return new FragmentDocumentSortCleanBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[]{}, 0xc7, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTIMGCLEAN: {
          if(ByteStrings.decode(new byte[]{}, 0xf9).equals(tag)) {
            return new FragmentImgCleanBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[]{}, 0x3c, new StringBuilder(), tag));
        }
        // Index 6, the media clean fragment layout, is built with FragmentCyleLorBinding.
        case  LAYOUT_CLEANUPFRAGMENTMEDIACLEAN: {
          if(CodedStrings.decode(new byte[]{}, 0x83).equals(tag)) {
            return new FragmentCyleLorBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[]{}, 0xc, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN: {
          if(CodedStrings.decode(new byte[]{}, 0xaf).equals(tag)) {
            return new FragmentTencentCleanBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[]{}, 0xe, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN: {
          if(CodedStrings.decode(new byte[]{}, 0x23).equals(tag)) {
            return new FragmentVideoCleanBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[]{}, 0xeb, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMCHILDDOCUMENT: {
          if(CodedStrings.decode(new byte[]{}, 0x61).equals(tag)) {
            return new ItemChildDocumentBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[]{}, 0x20, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMJUNKCLASSIFY: {
          if(CodedStrings.decode(new byte[]{}, 0x6f).equals(tag)) {
            return new ItemJunkClassifyBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[]{}, 0x98, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACATOGRY: {
          if(ByteStrings.decode(new byte[]{}, 0xff).equals(tag)) {
            return new ItemMediaCatogryBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[]{}, 0xe4, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACHILD: {
          if(CodedStrings.decode(new byte[]{}, 0xeb).equals(tag)) {
            return new ItemMediaChildBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[]{}, 9, new StringBuilder(), tag));
        }
        // Index 13, the media clean item layout, is built with ItemCyleLorBinding.
        case  LAYOUT_CLEANUPITEMMEDIACLEAN: {
          if(CodedStrings.decode(new byte[]{}, 0x3e).equals(tag)) {
            return new ItemCyleLorBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[]{}, 0xe6, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMENU: {
          if(CodedStrings.decode(new byte[]{}, 0x65).equals(tag)) {
            return new ItemMenuBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[]{}, 0x98, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPRECOMMENDITEM: {
          if(ByteStrings.decode(new byte[]{}, 0x87).equals(tag)) {
            return new RecommendItemBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[]{}, 0xa0, new StringBuilder(), tag));
        }
        // Index 16 comes from the sort item layout but builds ItemSortBinding; the word order
        // differs from the layout name.
        case  LAYOUT_CLEANUPSORTITEM: {
          if(ByteStrings.decode(new byte[]{}, 0x2c).equals(tag)) {
            return new ItemSortBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[]{}, 0x44, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPSORTPOPWINDOW: {
          if(ByteStrings.decode(new byte[]{}, 0xa9).equals(tag)) {
            return new SortPopWindowBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[]{}, 0xc2, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTABS: {
          if(ByteStrings.decode(new byte[]{}, 0x1).equals(tag)) {
            return new TabsBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[]{}, 0x43, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTENCENTCLEANHEADER: {
          if(ByteStrings.decode(new byte[]{}, 0x28).equals(tag)) {
            return new TencentCleanHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[]{}, 0x2d, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTXJUNKCONTAINER: {
          if(CodedStrings.decode(new byte[]{}, 0xe3).equals(tag)) {
            return new TxJunkContainerBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[]{}, 0x61, new StringBuilder(), tag));
        }
        // Index 21 is the last case. Any index above 21 or below 1 cannot reach the switch from
        // the table above, because the table holds only 1 to 21.
        case  LAYOUT_CLEANUPTXRECONMEND: {
          if(ByteStrings.decode(new byte[]{}, 0x94).equals(tag)) {
            return new TxReconmendBinding(component, view);
          }
          throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[]{}, 0x12, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known index
    // either returns a binding or throws.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. It returns 0 both for a null tag and
   * for a tag missing from LayoutIdLookup.tagToLayoutId, so callers cannot tell the two apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps the null key away from HashMap.get. HashMap would accept a null key,
    // so this only makes the null result explicit.
    if(tag == null) {
      return 0;
    }
    // The first access here triggers LayoutIdLookup's static initializer. Its decode calls
    // therefore run on the first getLayoutId call, not when the outer class loads.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // The boxed Integer is unboxed only after the null check, so an absent tag gives 0 rather than
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The variant for layouts with several root views. It returns null for a null or zero-length
   * array, and for a known layout it only validates the first view's tag before returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below; without this check an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-index lookup as the single-view method; 0 skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first view throws here, matching the single-view
        // method's behaviour for a missing tag.
        throw new RuntimeException(CodedStrings.decode(new byte[]{}, 0x4b));
      }
    }
    // Every path that does not throw ends here, so this method never yields a binding for any
    // layout in this module.
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class LayoutIdLookup {

    /**
     * Keyed by the decoded tag strings, with layout resource ids as values, and read by
     * getLayoutId. The initial capacity of 21 is the entry count. With HashMap's default load
     * factor the table may still resize once while these entries are added.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(21);

    static {
      // Filled once at class initialization. Each decode call is evaluated here, so tag lookups
      // compare against these precomputed strings rather than decoding per call. If two decoded
      // tags were equal, the later put would silently replace the earlier layout id.
      tagToLayoutId.put(CodedStrings.decode(new byte[]{}, 0x98), LayoutIds.cleanup_activity_media_clean);
      tagToLayoutId.put(CodedStrings.decode(new byte[]{}, 0x1c), LayoutIds.cleanup_dialog_normal);
      tagToLayoutId.put(ByteStrings.decode(new byte[]{}, 0xb3), LayoutIds.cleanup_fragment_document_clean);
      tagToLayoutId.put(CodedStrings.decode(new byte[]{}, 0x6a), LayoutIds.cleanup_fragment_document_sort_clean);
      tagToLayoutId.put(CodedStrings.decode(new byte[]{}, 0x9a), LayoutIds.cleanup_fragment_img_clean);
      // The media clean fragment tag maps to the same resource id that INTERNAL_LAYOUT_ID_LOOKUP
      // turns into index 6, so the two tables agree only while both are edited together.
      tagToLayoutId.put(ByteStrings.decode(new byte[]{}, 0x8d), LayoutIds.cleanup_fragment_media_clean);
      tagToLayoutId.put(CodedStrings.decode(new byte[]{}, 0xa2), LayoutIds.cleanup_fragment_tencent_clean);
      tagToLayoutId.put(ByteStrings.decode(new byte[]{}, 0xcd), LayoutIds.cleanup_fragment_video_clean);
      tagToLayoutId.put(CodedStrings.decode(new byte[]{}, 0xdc), LayoutIds.cleanup_item_child_document);
      tagToLayoutId.put(ByteStrings.decode(new byte[]{}, 0x62), LayoutIds.cleanup_item_junk_classify);
      tagToLayoutId.put(ByteStrings.decode(new byte[]{}, 0x2e), LayoutIds.cleanup_item_media_catogry);
      tagToLayoutId.put(CodedStrings.decode(new byte[]{}, 0x36), LayoutIds.cleanup_item_media_child);
      tagToLayoutId.put(CodedStrings.decode(new byte[]{}, 0x3b), LayoutIds.cleanup_item_media_clean);
      tagToLayoutId.put(CodedStrings.decode(new byte[]{}, 0x2f), LayoutIds.cleanup_item_menu);
      tagToLayoutId.put(CodedStrings.decode(new byte[]{}, 0x17), LayoutIds.cleanup_recommend_item);
      tagToLayoutId.put(ByteStrings.decode(new byte[]{}, 0x3e), LayoutIds.cleanup_sort_item);
      tagToLayoutId.put(ByteStrings.decode(new byte[]{}, 0xe2), LayoutIds.cleanup_sort_pop_window);
      tagToLayoutId.put(ByteStrings.decode(new byte[]{}, 0xc1), LayoutIds.cleanup_tabs);
      tagToLayoutId.put(ByteStrings.decode(new byte[]{}, 0x40), LayoutIds.cleanup_tencent_clean_header);
      tagToLayoutId.put(CodedStrings.decode(new byte[]{}, 0xa5), LayoutIds.cleanup_tx_junk_container);
      // Last of the 21 entries, one per local index. Each resource id here also appears as a key
      // in INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolved by getLayoutId always leads to a known
      // case in getDataBinder.
      tagToLayoutId.put(ByteStrings.decode(new byte[]{}, 0xb2), LayoutIds.cleanup_tx_reconmend);
    }
  }
}
