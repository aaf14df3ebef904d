/*
 * Builds Android data binding objects for the layouts of this module. A layout resource id is
 * first turned into a small case code, then the root view's tag is checked against the tag
 * expected for that layout, and on a match the generated binding class is constructed. Two static
 * tables drive this: layoutIdToCode maps layout id to case code, and LayoutTags maps tag string to
 * layout id; both cover the same 23 layouts. Unknown ids and tags come back as null or 0, and
 * o00OOOO0 lists twelve further mappers that a caller can fall back on for those.
 */
package com.tz.gg.zz.nfs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o0OoOOo0.oOOO0ooo.o0o0o00O_2;
import o0OoOOo0.oOOO0ooo.ooo0oooO;

import app.ad.response.ui.res.databinding.AdTmplImageTextBinding;
import app.ad.response.ui.res.databinding.AdTmplMediaPBinding;
import app.ad.response.ui.res.databinding.AdTmplMediaVBinding;
import app.ad.response.ui.res.databinding.ContentAdViewBinding;
import app.ad.response.ui.res.databinding.FragmentGamePushBinding;
import app.ad.response.ui.res.databinding.FragmentScenesBatrryPreBinding;
import app.ad.response.ui.res.databinding.FragmentScenesBinding;
import app.ad.response.ui.res.databinding.FragmentScenesClipPreBinding;
import app.ad.response.ui.res.databinding.FragmentScenesPreApkBinding;
import app.ad.response.ui.res.databinding.FragmentScenesPreAppInstallBinding;
import app.ad.response.ui.res.databinding.FragmentScenesPreBinding;
import app.ad.response.ui.res.databinding.FragmentScenesResultBinding;
import app.ad.response.ui.res.databinding.FragmentScenesTaskBinding;
import app.ad.response.ui.res.databinding.IncNewsFeedListBinding;
import app.ad.response.ui.res.databinding.LayoutAdCardsBinding;
import app.ad.response.ui.res.databinding.LayoutBatChaKlContainerBinding;
import app.ad.response.ui.res.databinding.LayoutDialogLockscreenContainerBinding;
import app.ad.response.ui.res.databinding.LayoutEmptyScreenBinding;
import app.ad.response.ui.res.databinding.LayoutTabNewsFeedListBinding;
import app.ad.response.ui.res.databinding.LayoutUnlockAdVideoBinding;
import app.ad.response.ui.res.databinding.LayoutUnlockRedPackPlusBinding;
import app.ad.response.ui.res.databinding.LayoutUnlockTemp1Binding;

/**
 * Subclasses ooo0oooO and overrides four of its lookup methods. It holds no instance fields, so
 * every answer comes from the two static tables and an instance can be shared freely.
 */
public class DataBinderMapperImpl extends ooo0oooO {

  // Maps a layout resource id to the case number used in the binder switch.
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(23);

  static {
    // Case codes run from 1 to 23 with no gaps. SparseIntArray.get returns 0 for an absent key,
    // which leaves 0 free to mean an unknown layout. Adding a layout needs three matching edits: a
    // new code here, a case in oo0O00O0 and an entry in LayoutTags.
    layoutIdToCode.put(app.ad.response.ui.res.LayoutIds.cs__layout_ad_cards, 1);
    layoutIdToCode.put(app.ad.response.ui.res.LayoutIds.cs__layout_card_screen, 2);
    layoutIdToCode.put(app.ad.response.ui.res.LayoutIds.ec__layout_empty_screen, 3);
    layoutIdToCode.put(app.ad.response.ui.res.LayoutIds.es_content_ad_view, 4);
    layoutIdToCode.put(app.ad.response.ui.res.LayoutIds.lsc__layout_bat_cha_kl_container, 5);
    layoutIdToCode.put(app.ad.response.ui.res.LayoutIds.lsc__layout_dialog_lockscreen_container, 6);
    layoutIdToCode.put(app.ad.response.ui.res.LayoutIds.nf__ad_tmpl_image_text, 7);
    layoutIdToCode.put(app.ad.response.ui.res.LayoutIds.nf__ad_tmpl_media_p, 8);
    layoutIdToCode.put(app.ad.response.ui.res.LayoutIds.nf__ad_tmpl_media_v, 9);
    layoutIdToCode.put(app.ad.response.ui.res.LayoutIds.nf__inc_news_feed_list, 10);
    layoutIdToCode.put(app.ad.response.ui.res.LayoutIds.nf__layout_tab_news_feed_list, 11);
    layoutIdToCode.put(app.ad.response.ui.res.LayoutIds.nf_fragment_game_push, 12);
    layoutIdToCode.put(app.ad.response.ui.res.LayoutIds.nf_fragment_scenes, 13);
    layoutIdToCode.put(app.ad.response.ui.res.LayoutIds.nf_fragment_scenes_batrry_pre, 14);
    layoutIdToCode.put(app.ad.response.ui.res.LayoutIds.nf_fragment_scenes_clip_pre, 15);
    layoutIdToCode.put(app.ad.response.ui.res.LayoutIds.nf_fragment_scenes_pre, 16);
    layoutIdToCode.put(app.ad.response.ui.res.LayoutIds.nf_fragment_scenes_pre_apk, 17);
    layoutIdToCode.put(app.ad.response.ui.res.LayoutIds.nf_fragment_scenes_pre_app_install, 18);
    layoutIdToCode.put(app.ad.response.ui.res.LayoutIds.nf_fragment_scenes_result, 19);
    layoutIdToCode.put(app.ad.response.ui.res.LayoutIds.nf_fragment_scenes_task, 20);
    layoutIdToCode.put(app.ad.response.ui.res.LayoutIds.ul__layout_unlock_ad_video, 21);
    layoutIdToCode.put(app.ad.response.ui.res.LayoutIds.ul__layout_unlock_red_pack_plus, 22);
    // The highest code, 23, equals the capacity given to the SparseIntArray, so all entries fit in
    // the initial capacity.
    layoutIdToCode.put(app.ad.response.ui.res.LayoutIds.ul__layout_unlock_temp1, 23);
  }

  /**
   * Returns a new list on every call rather than a cached one, so callers may change it without
   * affecting later calls. The list keeps insertion order, so anyone walking it meets the AndroidX
   * base adapters mapper first and the rest in the order added.
   */
  @Override
  public List<ooo0oooO> o00OOOO0() {
    // The capacity of 12 equals the number of mappers added below.
    ArrayList<ooo0oooO> result = new ArrayList<ooo0oooO>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.vig.ads.embed.DataBinderMapperImpl());
    return result;
  }

  /**
   * Creates the binding for a single root view. A known layout either yields a binding or throws,
   * while an unknown layout falls through to null. Example: a layoutId equal to
   * LayoutIds.nf_fragment_scenes maps to code 13. Case 13 compares the view's tag and, if it
   * matches, returns a new FragmentScenesBinding built on that view.
   */
  @Override
  public ViewDataBinding oo0O00O0(o0o0o00O_2 bindingComponent, View view, int layoutId) {
    // An id missing from the table gives 0, which skips the whole block and leads straight to the
    // null return.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, because every case compares against it.
      final Object tag = view.getTag();
      // On a known layout, a missing tag is an error rather than a miss: it throws
      // RuntimeException instead of returning null. A view with no tag therefore never reaches the
      // switch.
      if(tag == null) {
        throw new RuntimeException(app.util.text.codec.core.StringDecoder.decode(new byte[]{}, 60));
      }
      // The switch selects on the case code, not on the layout id. Case numbers must stay in step
      // with the values put into layoutIdToCode, or a layout would build the wrong binding class.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the decoded expected string, not on tag. A tag of any object type
          // simply compares false, and a tag of the wrong kind is never cast. A mismatch means the
          // view does not belong to this layout.
          if (app.util.text.codec.core.StringDecoder.decode(new byte[]{}, 148).equals(tag)) {
            return new LayoutAdCardsBinding(bindingComponent, view);
          }
          // The exception message is produced by MessageFormatter, which is handed the tag that
          // was found, so the error can show the unexpected tag.
          throw new IllegalArgumentException(app.util.message.format.MessageFormatter.formatWithTag(new byte[]{}, 54, new StringBuilder(), tag));
        }
        // CardScreenBinding is written with its full package name because it is not among the
        // imports. Otherwise the case follows the same check-then-build pattern.
        case  2: {
          if (app.util.text.codec.core.StringDecoder.decode(new byte[]{}, 32).equals(tag)) {
            return new app.ad.response.ui.res.databinding.CardScreenBinding(bindingComponent, view);
          }
          // Cases differ in whether they format the error with concatWithTag or formatWithTag.
          // Both calls receive a fresh StringBuilder and the found tag, and in both cases the
          // result becomes an IllegalArgumentException.
          throw new IllegalArgumentException(app.util.message.format.MessageFormatter.concatWithTag(new byte[]{}, 206, new StringBuilder(), tag));
        }
        case  3: {
          // From here on, each case takes its expected tag from either StringCipher or
          // StringDecoder. The comparison and the exception type are the same whichever source is
          // used.
          if (o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 209).equals(tag)) {
            return new LayoutEmptyScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageFormatter.formatWithTag(new byte[]{}, 130, new StringBuilder(), tag));
        }
        case  4: {
          if (app.util.text.codec.core.StringDecoder.decode(new byte[]{}, 75).equals(tag)) {
            return new ContentAdViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageFormatter.formatWithTag(new byte[]{}, 191, new StringBuilder(), tag));
        }
        case  5: {
          if (o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 254).equals(tag)) {
            return new LayoutBatChaKlContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageFormatter.formatWithTag(new byte[]{}, 147, new StringBuilder(), tag));
        }
        case  6: {
          if (o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 14).equals(tag)) {
            return new LayoutDialogLockscreenContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageFormatter.concatWithTag(new byte[]{}, 60, new StringBuilder(), tag));
        }
        case  7: {
          if (o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 46).equals(tag)) {
            return new AdTmplImageTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageFormatter.formatWithTag(new byte[]{}, 15, new StringBuilder(), tag));
        }
        case  8: {
          if (app.util.text.codec.core.StringDecoder.decode(new byte[]{}, 175).equals(tag)) {
            return new AdTmplMediaPBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageFormatter.formatWithTag(new byte[]{}, 30, new StringBuilder(), tag));
        }
        case  9: {
          if (o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 178).equals(tag)) {
            return new AdTmplMediaVBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageFormatter.formatWithTag(new byte[]{}, 144, new StringBuilder(), tag));
        }
        case  10: {
          if (o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 165).equals(tag)) {
            // IncNewsFeedListBinding is built only when the tag matches code 10's expected value;
            // any other tag throws, so a caller never receives a binding for a mismatched view.
            return new IncNewsFeedListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageFormatter.concatWithTag(new byte[]{}, 223, new StringBuilder(), tag));
        }
        case  11: {
          if (o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 99).equals(tag)) {
            return new LayoutTabNewsFeedListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageFormatter.concatWithTag(new byte[]{}, 108, new StringBuilder(), tag));
        }
        case  12: {
          if (app.util.text.codec.core.StringDecoder.decode(new byte[]{}, 176).equals(tag)) {
            return new FragmentGamePushBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageFormatter.formatWithTag(new byte[]{}, 250, new StringBuilder(), tag));
        }
        case  13: {
          if (o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 135).equals(tag)) {
            return new FragmentScenesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageFormatter.concatWithTag(new byte[]{}, 121, new StringBuilder(), tag));
        }
        case  14: {
          if (o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 69).equals(tag)) {
            return new FragmentScenesBatrryPreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageFormatter.concatWithTag(new byte[]{}, 178, new StringBuilder(), tag));
        }
        case  15: {
          if (o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 48).equals(tag)) {
            return new FragmentScenesClipPreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageFormatter.formatWithTag(new byte[]{}, 90, new StringBuilder(), tag));
        }
        case  16: {
          if (o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 212).equals(tag)) {
            return new FragmentScenesPreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageFormatter.concatWithTag(new byte[]{}, 15, new StringBuilder(), tag));
        }
        case  17: {
          if (o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 38).equals(tag)) {
            return new FragmentScenesPreApkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageFormatter.concatWithTag(new byte[]{}, 73, new StringBuilder(), tag));
        }
        case  18: {
          if (app.util.text.codec.core.StringDecoder.decode(new byte[]{}, 227).equals(tag)) {
            // The binding constructor receives the same bindingComponent and view that were passed
            // in; this method does not inspect either beyond reading the tag.
            return new FragmentScenesPreAppInstallBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageFormatter.concatWithTag(new byte[]{}, 228, new StringBuilder(), tag));
        }
        case  19: {
          if (o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 200).equals(tag)) {
            return new FragmentScenesResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageFormatter.concatWithTag(new byte[]{}, 39, new StringBuilder(), tag));
        }
        case  20: {
          if (app.util.text.codec.core.StringDecoder.decode(new byte[]{}, 57).equals(tag)) {
            return new FragmentScenesTaskBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageFormatter.formatWithTag(new byte[]{}, 244, new StringBuilder(), tag));
        }
        case  21: {
          if (app.util.text.codec.core.StringDecoder.decode(new byte[]{}, 60).equals(tag)) {
            return new LayoutUnlockAdVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageFormatter.concatWithTag(new byte[]{}, 178, new StringBuilder(), tag));
        }
        case  22: {
          if (app.util.text.codec.core.StringDecoder.decode(new byte[]{}, 86).equals(tag)) {
            return new LayoutUnlockRedPackPlusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageFormatter.concatWithTag(new byte[]{}, 170, new StringBuilder(), tag));
        }
        // Case 23 is the last one. No higher code can occur, because layoutIdToCode holds only 1
        // to 23.
        case  23: {
          if (app.util.text.codec.core.StringDecoder.decode(new byte[]{}, 103).equals(tag)) {
            return new LayoutUnlockTemp1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.message.format.MessageFormatter.formatWithTag(new byte[]{}, 230, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for unknown layout ids. Every code from 1 to 23 has a case that either returns
    // or throws, so no known layout falls through to here.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout resource id, returning 0 when there is no
   * answer.
   */
  @Override
  public int ooo0oooO(String tag) {
    // A null tag returns 0 at once, so the HashMap lookup never sees a null key.
    if (tag == null) {
      return 0;
    }
    // The result is held as an Integer because the map gives null for a tag that is not one of the
    // 23 keys.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    // Unboxing happens only after the null test. An unknown tag therefore yields 0 rather than
    // raising NullPointerException. Example: any string not put into tagToLayoutId returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout with several root views. For a known layout it returns null when views is
   * null or empty, throws when the first view has no tag, and otherwise returns null. For an
   * unknown layout it returns null at once.
   */
  @Override
  public ViewDataBinding oooO00o0(o0o0o00O_2 bindingComponent, View[] views,
      int layoutId) {
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // This guard runs before views[0] is read, so an empty array cannot cause
      // ArrayIndexOutOfBoundsException.
      if(views == null || views.length == 0) {
        return null;
      }
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a missing tag on a known layout throws rather than
        // returning null.
        throw new RuntimeException(app.util.text.codec.core.StringDecoder.decode(new byte[]{}, 169));
      }
    }
    // No layout in this table has a multi-view case, so every path past the tag check ends with
    // null.
    return null;
  }

  // Maps a layout tag to its layout resource id.
  public static class LayoutTags {

    /**
     * Filled once, in the static block below, with 23 entries naming the same layouts as
     * layoutIdToCode. HashMap.put replaces an existing value, so if two decoded keys were equal,
     * only the later layout id would remain.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(23);

    static {
      // Keys are produced by StringCipher or StringDecoder while the class is being initialized.
      // Any exception from those calls would surface as an ExceptionInInitializerError the first
      // time LayoutTags is used.
      tagToLayoutId.put(o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 157), app.ad.response.ui.res.LayoutIds.cs__layout_ad_cards);
      tagToLayoutId.put(o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 1), app.ad.response.ui.res.LayoutIds.cs__layout_card_screen);
      tagToLayoutId.put(app.util.text.codec.core.StringDecoder.decode(new byte[]{}, 179), app.ad.response.ui.res.LayoutIds.ec__layout_empty_screen);
      tagToLayoutId.put(o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 165), app.ad.response.ui.res.LayoutIds.es_content_ad_view);
      tagToLayoutId.put(app.util.text.codec.core.StringDecoder.decode(new byte[]{}, 199), app.ad.response.ui.res.LayoutIds.lsc__layout_bat_cha_kl_container);
      tagToLayoutId.put(app.util.text.codec.core.StringDecoder.decode(new byte[]{}, 66), app.ad.response.ui.res.LayoutIds.lsc__layout_dialog_lockscreen_container);
      tagToLayoutId.put(o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 209), app.ad.response.ui.res.LayoutIds.nf__ad_tmpl_image_text);
      tagToLayoutId.put(app.util.text.codec.core.StringDecoder.decode(new byte[]{}, 12), app.ad.response.ui.res.LayoutIds.nf__ad_tmpl_media_p);
      tagToLayoutId.put(app.util.text.codec.core.StringDecoder.decode(new byte[]{}, 224), app.ad.response.ui.res.LayoutIds.nf__ad_tmpl_media_v);
      tagToLayoutId.put(o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 88), app.ad.response.ui.res.LayoutIds.nf__inc_news_feed_list);
      tagToLayoutId.put(o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 177), app.ad.response.ui.res.LayoutIds.nf__layout_tab_news_feed_list);
      tagToLayoutId.put(o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 35), app.ad.response.ui.res.LayoutIds.nf_fragment_game_push);
      tagToLayoutId.put(o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 245), app.ad.response.ui.res.LayoutIds.nf_fragment_scenes);
      tagToLayoutId.put(app.util.text.codec.core.StringDecoder.decode(new byte[]{}, 222), app.ad.response.ui.res.LayoutIds.nf_fragment_scenes_batrry_pre);
      tagToLayoutId.put(app.util.text.codec.core.StringDecoder.decode(new byte[]{}, 56), app.ad.response.ui.res.LayoutIds.nf_fragment_scenes_clip_pre);
      tagToLayoutId.put(o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 90), app.ad.response.ui.res.LayoutIds.nf_fragment_scenes_pre);
      tagToLayoutId.put(o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 46), app.ad.response.ui.res.LayoutIds.nf_fragment_scenes_pre_apk);
      tagToLayoutId.put(o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 208), app.ad.response.ui.res.LayoutIds.nf_fragment_scenes_pre_app_install);
      tagToLayoutId.put(app.util.text.codec.core.StringDecoder.decode(new byte[]{}, 180), app.ad.response.ui.res.LayoutIds.nf_fragment_scenes_result);
      tagToLayoutId.put(o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 87), app.ad.response.ui.res.LayoutIds.nf_fragment_scenes_task);
      tagToLayoutId.put(o0OoOOo0.strings.StringCipher.decode(new byte[]{}, 109), app.ad.response.ui.res.LayoutIds.ul__layout_unlock_ad_video);
      tagToLayoutId.put(app.util.text.codec.core.StringDecoder.decode(new byte[]{}, 158), app.ad.response.ui.res.LayoutIds.ul__layout_unlock_red_pack_plus);
      // The last entry pairs with code 23 in layoutIdToCode. The two tables list the layouts in
      // the same order, which makes it easier to check that they stay in step when entries are
      // added.
      tagToLayoutId.put(app.util.text.codec.core.StringDecoder.decode(new byte[]{}, 28), app.ad.response.ui.res.LayoutIds.ul__layout_unlock_temp1);
    }
  }
}
