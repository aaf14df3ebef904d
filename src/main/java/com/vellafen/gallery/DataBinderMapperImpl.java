/*
 * Turns a layout resource id and an inflated view into the matching binding object for thirteen
 * gallery layouts, and turns a layout tag string back into its resource id. getDataBinder first
 * maps the resource id to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * switches on that constant, checks the root view's tag against the string expected for that
 * layout, and constructs the binding. getLayoutId runs the other way through
 * InnerLayoutIdLookup.sKeys. Both tables are filled in static initializers, so they are complete
 * before they are read, and getMappers returns seventeen further mapper instances from other
 * packages.
 */
package com.vellafen.gallery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.gallery.ui.GalleryLayouts;
import app.gallery.ui.binding.ActivityGalleryBinding;
import app.gallery.ui.binding.ActivityPreviewBinding;
import app.gallery.ui.binding.ActivityRecycledBinding;
import app.gallery.ui.binding.DialogAlbumBinding;
import app.gallery.ui.binding.DialogAlbumGuideBinding;
import app.gallery.ui.binding.DialogRecycledConfirmBinding;
import app.gallery.ui.binding.DialogVideoBinding;
import app.gallery.ui.binding.FragmentRecycledBinding;
import app.gallery.ui.binding.GalleryNativeRenderBinding2;
import app.gallery.ui.binding.ItemBucketBinding;
import app.gallery.ui.binding.ItemGalleryBinding;
import app.gallery.ui.binding.ItemGalleryPreviewBinding;
import app.gallery.ui.binding.ItemRecycledBinding;
import app.util.text.codec.bytes.ByteStringDecoder;
import app.text.format.tags.TagMessages;
import common.databinding.BindingMapper;
import common.databinding.DataBindingComponent;
import support.strings.StringDecoder;
public class DataBinderMapperImpl extends BindingMapper {

  /**
   * Local layout numbers run from 1 to 13 with no gaps, and none is 0. SparseIntArray.get returns
   * 0 for an absent key, and getDataBinder treats 0 as not one of these layouts. Adding a layout
   * needs a new constant here, a put in each static table and a new switch case.
   */
  private static final int LAYOUT_CLEANUPXACTIVITYGALLERY = 1;

  private static final int LAYOUT_CLEANUPXACTIVITYPREVIEW = 2;

  private static final int LAYOUT_CLEANUPXACTIVITYRECYCLED = 3;

  private static final int LAYOUT_CLEANUPXDIALOGALBUM = 4;

  private static final int LAYOUT_CLEANUPXDIALOGALBUMGUIDE = 5;

  private static final int LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM = 6;

  private static final int LAYOUT_CLEANUPXDIALOGVIDEO = 7;

  private static final int LAYOUT_CLEANUPXFRAGMENTRECYCLED = 8;

  private static final int LAYOUT_CLEANUPXGALLERYNATIVERENDER = 9;

  private static final int LAYOUT_CLEANUPXITEMBUCKET = 10;

  private static final int LAYOUT_CLEANUPXITEMGALLERY = 11;

  private static final int LAYOUT_CLEANUPXITEMGALLERYPREVIEW = 12;

  private static final int LAYOUT_CLEANUPXITEMRECYCLED = 13;

  /**
   * Keyed by layout resource id and valued by the local constants above; the capacity matches the
   * thirteen entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // If two resource ids here were equal, the later put would overwrite the earlier one and one
    // layout would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(GalleryLayouts.cleanupx_activity_gallery, LAYOUT_CLEANUPXACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GalleryLayouts.cleanupx_activity_preview, LAYOUT_CLEANUPXACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GalleryLayouts.cleanupx_activity_recycled, LAYOUT_CLEANUPXACTIVITYRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GalleryLayouts.cleanupx_dialog_album, LAYOUT_CLEANUPXDIALOGALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GalleryLayouts.cleanupx_dialog_album_guide, LAYOUT_CLEANUPXDIALOGALBUMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GalleryLayouts.cleanupx_dialog_recycled_confirm, LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GalleryLayouts.cleanupx_dialog_video, LAYOUT_CLEANUPXDIALOGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GalleryLayouts.cleanupx_fragment_recycled, LAYOUT_CLEANUPXFRAGMENTRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GalleryLayouts.cleanupx_gallery_native_render, LAYOUT_CLEANUPXGALLERYNATIVERENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GalleryLayouts.cleanupx_item_bucket, LAYOUT_CLEANUPXITEMBUCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GalleryLayouts.cleanupx_item_gallery, LAYOUT_CLEANUPXITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GalleryLayouts.cleanupx_item_gallery_preview, LAYOUT_CLEANUPXITEMGALLERYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(GalleryLayouts.cleanupx_item_recycled, LAYOUT_CLEANUPXITEMRECYCLED);
  }

  @Override
  public List<BindingMapper> getMappers() {
    // The capacity matches the seventeen add calls below; each call builds a fresh list and fresh
    // mapper instances.
    List<BindingMapper> result = new ArrayList<BindingMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding for a single-root layout, or null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0, so a layout id from elsewhere skips the whole block and reaches the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag decides whether the view really came from the expected layout. A view
      // with no tag is rejected with a RuntimeException before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 94));
      }
      // Every case follows the same pattern: compare the decoded expected string with the tag,
      // build the binding on a match, and otherwise throw IllegalArgumentException. No case falls
      // through, since each one either returns or throws.
      switch(localizedLayoutId) {
      case  LAYOUT_CLEANUPXACTIVITYGALLERY: {
        // The expected string is the receiver of equals, so a tag of a non-String type compares
        // false and leads to the exception rather than a ClassCastException.
        if (StringDecoder.decode(new byte[]{}, 133).equals(tag)) {
          return new ActivityGalleryBinding(component, view);
        }
        // TagMessages builds the message from a fresh StringBuilder and the actual tag, so the tag
        // that failed to match appears in the error.
        throw new IllegalArgumentException(TagMessages.formatMismatch(new byte[]{}, 38, new StringBuilder(), tag));
      }
      case  LAYOUT_CLEANUPXACTIVITYPREVIEW: {
        if (StringDecoder.decode(new byte[]{}, 125).equals(tag)) {
          return new ActivityPreviewBinding(component, view);
        }
        // This case uses formatMismatchDetail instead of formatMismatch; it receives the same
        // kinds of arguments, including the offending tag.
        throw new IllegalArgumentException(TagMessages.formatMismatchDetail(new byte[]{}, 226, new StringBuilder(), tag));
      }
      case  LAYOUT_CLEANUPXACTIVITYRECYCLED: {
        if (ByteStringDecoder.decode(new byte[]{}, 229).equals(tag)) {
          return new ActivityRecycledBinding(component, view);
        }
        throw new IllegalArgumentException(TagMessages.formatMismatch(new byte[]{}, 59, new StringBuilder(), tag));
      }
      case  LAYOUT_CLEANUPXDIALOGALBUM: {
        if (ByteStringDecoder.decode(new byte[]{}, 2).equals(tag)) {
          return new DialogAlbumBinding(component, view);
        }
        throw new IllegalArgumentException(TagMessages.formatMismatch(new byte[]{}, 14, new StringBuilder(), tag));
      }
      case  LAYOUT_CLEANUPXDIALOGALBUMGUIDE: {
        if (ByteStringDecoder.decode(new byte[]{}, 224).equals(tag)) {
          return new DialogAlbumGuideBinding(component, view);
        }
        throw new IllegalArgumentException(TagMessages.formatMismatchDetail(new byte[]{}, 52, new StringBuilder(), tag));
      }
      case  LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM: {
        if (ByteStringDecoder.decode(new byte[]{}, 48).equals(tag)) {
          return new DialogRecycledConfirmBinding(component, view);
        }
        throw new IllegalArgumentException(TagMessages.formatMismatch(new byte[]{}, 61, new StringBuilder(), tag));
      }
      case  LAYOUT_CLEANUPXDIALOGVIDEO: {
        if (StringDecoder.decode(new byte[]{}, 143).equals(tag)) {
          return new DialogVideoBinding(component, view);
        }
        throw new IllegalArgumentException(TagMessages.formatMismatch(new byte[]{}, 190, new StringBuilder(), tag));
      }
      case  LAYOUT_CLEANUPXFRAGMENTRECYCLED: {
        if (StringDecoder.decode(new byte[]{}, 64).equals(tag)) {
          return new FragmentRecycledBinding(component, view);
        }
        throw new IllegalArgumentException(TagMessages.formatMismatch(new byte[]{}, 189, new StringBuilder(), tag));
      }
      case  LAYOUT_CLEANUPXGALLERYNATIVERENDER: {
        if (StringDecoder.decode(new byte[]{}, 55).equals(tag)) {
          // The local constant selects this case, not the binding class name, which carries a 2
          // suffix the constant lacks.
          return new GalleryNativeRenderBinding2(component, view);
        }
        throw new IllegalArgumentException(TagMessages.formatMismatchDetail(new byte[]{}, 174, new StringBuilder(), tag));
      }
      case  LAYOUT_CLEANUPXITEMBUCKET: {
        if (StringDecoder.decode(new byte[]{}, 210).equals(tag)) {
          return new ItemBucketBinding(component, view);
        }
        throw new IllegalArgumentException(TagMessages.formatMismatch(new byte[]{}, 246, new StringBuilder(), tag));
      }
      case  LAYOUT_CLEANUPXITEMGALLERY: {
        if (StringDecoder.decode(new byte[]{}, 208).equals(tag)) {
          return new ItemGalleryBinding(component, view);
        }
        throw new IllegalArgumentException(TagMessages.formatMismatch(new byte[]{}, 248, new StringBuilder(), tag));
      }
      case  LAYOUT_CLEANUPXITEMGALLERYPREVIEW: {
        if (StringDecoder.decode(new byte[]{}, 126).equals(tag)) {
          return new ItemGalleryPreviewBinding(component, view);
        }
        throw new IllegalArgumentException(TagMessages.formatMismatchDetail(new byte[]{}, 224, new StringBuilder(), tag));
      }
      case  LAYOUT_CLEANUPXITEMRECYCLED: {
        if (StringDecoder.decode(new byte[]{}, 63).equals(tag)) {
          return new ItemRecycledBinding(component, view);
        }
        throw new IllegalArgumentException(TagMessages.formatMismatch(new byte[]{}, 241, new StringBuilder(), tag));
      }
      }
    }
    // Reached only for an unknown layout id, since every matched case returns or throws.
    return null;
  }

  /**
   * Returns the resource id for a layout tag string, or 0 when the tag is null or not in the
   * table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // get returns null for an unknown tag. The check on the next line avoids unboxing a null
    // Integer, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts inflated into several root views; only the first element's tag is inspected.
   */
  @Override
  public ViewDataBinding getDataBinders(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array returns null before the lookup, so view[0] below is never read on an
    // empty array.
    if(view == null || view.length == 0) {
      return null;
    }
    // This is the same lookup as in getDataBinder; an unknown id gives 0 and goes straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      // A known layout whose first root view has no tag is rejected with a RuntimeException; a
      // tagged view falls through.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 127));
      }
    }
    // Every path that does not throw ends here, so this method returns null for all thirteen
    // layouts.
    return null;
  }

  // Maps layout tag names to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Maps each tag string to its resource id. The keys are computed by decoder calls at class
     * initialization, so two equal decoded keys would leave only the later entry.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Each decode call runs once, when InnerLayoutIdLookup is first initialized. A failure here
      // surfaces as an ExceptionInInitializerError on first access to sKeys.
      sKeys.put(StringDecoder.decode(new byte[]{}, 221), GalleryLayouts.cleanupx_activity_gallery);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 199), GalleryLayouts.cleanupx_activity_preview);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 92), GalleryLayouts.cleanupx_activity_recycled);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 141), GalleryLayouts.cleanupx_dialog_album);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 43), GalleryLayouts.cleanupx_dialog_album_guide);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 87), GalleryLayouts.cleanupx_dialog_recycled_confirm);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 193), GalleryLayouts.cleanupx_dialog_video);
      sKeys.put(StringDecoder.decode(new byte[]{}, 44), GalleryLayouts.cleanupx_fragment_recycled);
      sKeys.put(StringDecoder.decode(new byte[]{}, 198), GalleryLayouts.cleanupx_gallery_native_render);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 62), GalleryLayouts.cleanupx_item_bucket);
      sKeys.put(StringDecoder.decode(new byte[]{}, 175), GalleryLayouts.cleanupx_item_gallery);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 93), GalleryLayouts.cleanupx_item_gallery_preview);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 155), GalleryLayouts.cleanupx_item_recycled);
    }
  }
}
