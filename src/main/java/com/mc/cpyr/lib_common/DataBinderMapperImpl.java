/*
 * Resolves inflated layouts of this module to their generated ViewDataBinding classes for the
 * Android data-binding runtime. A layout id is first turned into a small local index through
 * layoutIdMap, and getDataBinder then checks the view's tag against an expected string before
 * constructing the matching binding class. getLayoutId works the other way, turning a tag string
 * into a layout id through LayoutIdLookup.tagToLayoutId. collectDependencies hands back the
 * mappers of other packages so their layouts can be resolved alongside these. All lookup tables
 * are static and are filled once in static initializers, so the mapper keeps no per-instance
 * state.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.strings.StringDecoder;
import shared.common.res.layout.R;
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper;
import app.util.text.codec.bytes.ByteStringDecoder;
import shared.common.res.layout.BaseRedPacketFragment.BaseRedPacketFragment;
import shared.common.res.layout.BaseRedPacketFragment.UninstallCleanScenes;
import shared.common.res.layout.BaseRedPacketFragment.CleanViewModel;
import shared.common.res.layout.BaseRedPacketFragment.RedPacketDialogBase;
import shared.common.res.layout.BaseRedPacketFragment.StageDialogBinding;
import shared.common.res.layout.BaseRedPacketFragment.IntroGuideBinding;
import shared.common.res.layout.BaseRedPacketFragment.MessageTabBase;
import shared.common.res.layout.BaseRedPacketFragment.OpenRedPacketBinding;
import shared.common.res.layout.BaseRedPacketFragment.PageTemplateBinding;
import shared.common.res.layout.BaseRedPacketFragment.BaseAdapter;
import shared.common.res.layout.BaseRedPacketFragment.AdRequest;
import shared.common.res.layout.BaseRedPacketFragment.ConfigFetcher;
import shared.common.res.layout.BaseRedPacketFragment.RedPacketDialogFragment;
import shared.common.res.layout.BaseRedPacketFragment.RecycledConfirmDialogFragment;
import shared.common.res.layout.BaseRedPacketFragment.ErrorReporter;
import shared.common.res.layout.BaseRedPacketFragment.LoadingDialogBinding;
import shared.common.res.layout.BaseRedPacketFragment.PreloadController;
import shared.common.res.layout.BaseRedPacketFragment.ConfigHolder;
import shared.common.res.layout.BaseRedPacketFragment.LotterySuccessBinding;
import shared.common.res.layout.BaseRedPacketFragment.RedPacketBinding;
import shared.common.res.layout.BaseRedPacketFragment.FragmentManager;
import shared.common.res.layout.BaseRedPacketFragment.PopupDialog;
import shared.common.res.layout.BaseRedPacketFragment.ToolbarBinding;
import shared.common.res.layout.BaseRedPacketFragment.PhraseWrongTipsBinding;
import shared.common.res.layout.BaseRedPacketFragment.RenderInnerBinding;
import shared.common.res.layout.BaseRedPacketFragment.DialogHeaderBinding;
import shared.common.res.layout.BaseRedPacketFragment.LotteryRedPacketBinding;

/**
 * Extends DataBinderMapper, whose getDataBinder, getLayoutId and collectDependencies overrides the
 * data-binding runtime calls when it inflates or binds a layout. The instance has no fields of its
 * own, so one instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 27 with no gaps. Starting at 1 matters because SparseIntArray.get
   * returns 0 for a missing key, so 0 can mean only "not a layout of this module". Each value also
   * labels one case of the switch in getDataBinder, so adding a layout needs a new constant, a put
   * below and a new case.
   */
  private static final int LAYOUT_LIBCOMMONADRENDERBANNERNATIVE = 1;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARD = 2;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = 3;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = 4;

  private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 5;

  private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 6;

  private static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 7;

  private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 8;

  private static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 9;

  private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 10;

  private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 11;

  private static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = 12;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = 13;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 14;

  private static final int LAYOUT_LIBCOMMONFRAGMENTHEADER = 15;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = 16;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 17;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 18;

  private static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 19;

  private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 20;

  private static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = 21;

  private static final int LAYOUT_LIBCOMMONINTROGUIDEDIALOG = 22;

  private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 23;

  private static final int LAYOUT_LIBCOMMONRENDERINNERNATIVE = 24;

  private static final int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE = 25;

  private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = 26;

  private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 27;

  // Maps layout resource ids to the local indices used in getDataBinder.
  public static final SparseIntArray layoutIdMap = new SparseIntArray(27);

  static {
    // Each put pairs an R id with its local index, so the map holds 27 entries, matching the
    // capacity given above. Because the keys are distinct ids, no put replaces another. If a key
    // were repeated, the later index would win silently and the earlier layout would no longer
    // reach its case.
    layoutIdMap.put(R.libcommon_ad_render_banner_native, LAYOUT_LIBCOMMONADRENDERBANNERNATIVE);
    layoutIdMap.put(R.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
    layoutIdMap.put(R.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
    layoutIdMap.put(R.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
    layoutIdMap.put(R.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
    layoutIdMap.put(R.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
    layoutIdMap.put(R.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
    layoutIdMap.put(R.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
    layoutIdMap.put(R.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
    layoutIdMap.put(R.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
    layoutIdMap.put(R.libcommon_fragment_cornucopia_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
    layoutIdMap.put(R.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
    layoutIdMap.put(R.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
    layoutIdMap.put(R.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
    layoutIdMap.put(R.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
    layoutIdMap.put(R.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
    layoutIdMap.put(R.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
    layoutIdMap.put(R.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
    layoutIdMap.put(R.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
    layoutIdMap.put(R.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
    layoutIdMap.put(R.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
    layoutIdMap.put(R.libcommon_intro_guide_dialog, LAYOUT_LIBCOMMONINTROGUIDEDIALOG);
    layoutIdMap.put(R.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
    layoutIdMap.put(R.libcommon_render_inner_native, LAYOUT_LIBCOMMONRENDERINNERNATIVE);
    layoutIdMap.put(R.libcommon_view_dialog_page_template, LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE);
    layoutIdMap.put(R.libcommon_view_toolbar, LAYOUT_LIBCOMMONVIEWTOOLBAR);
    layoutIdMap.put(R.libcommon_view_user_wallet, LAYOUT_LIBCOMMONVIEWUSERWALLET);
  }

  /**
   * Returns a new list on every call, holding one mapper from each of 14 other packages. The
   * runtime can then consult those mappers for layout ids that this class does not know, for which
   * getDataBinder here returns null.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 14 equals the number of add calls below, so the list never needs to
    // grow. The order of the adds is the order in which the mappers appear in the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. An unknown layoutId yields null. A known layoutId
   * with a missing or mismatched tag throws. Otherwise the method returns a new binding
   * constructed from bindingComponent and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id missing from layoutIdMap gives 0. For example, R.libcommon_dialog_award gives 2, which
    // is LAYOUT_LIBCOMMONDIALOGAWARD.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only ids registered above pass this test. Any other id skips the tag checks and reaches the
    // final null, which lets a caller fall back to another mapper.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object. Each case below calls equals on its decoded String with
      // the tag as argument, so a tag that is not an equal String never matches.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is treated as an error and ends in a
      // RuntimeException rather than a null return. The message text comes from
      // StringDecoder.decode.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 72));
      }
      // Every index from 1 to 27 has a case, and each case either returns or throws. A value that
      // has passed the check above therefore never falls out of the switch.
      switch(localizedLayoutId) {
        // Each case follows one pattern: decode the expected tag string, compare it with the
        // view's tag, and on a match construct the binding class for that layout. For example,
        // index 1 returns a new ConfigHolder when the tag equals the string decoded with argument
        // 210.
        case  LAYOUT_LIBCOMMONADRENDERBANNERNATIVE: {
          if (StringDecoder.decode(new byte[]{}, 210).equals(tag)) {
            return new ConfigHolder(bindingComponent, view);
          }
          // A tag that is present but different from the expected string leads to
          // IllegalArgumentException. The message is built by TextHelper, which receives a fresh
          // StringBuilder and the offending tag.
          throw new IllegalArgumentException(TextHelper.buildMessage(new byte[]{}, 42, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARD: {
          if (StringDecoder.decode(new byte[]{}, 83).equals(tag)) {
            return new RedPacketDialogFragment(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.buildMessage(new byte[]{}, 70, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
          if (StringDecoder.decode(new byte[]{}, 123).equals(tag)) {
            return new BaseAdapter(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.buildMessage(new byte[]{}, 75, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
          if (StringDecoder.decode(new byte[]{}, 7).equals(tag)) {
            return new RecycledConfirmDialogFragment(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.buildMessage(new byte[]{}, 93, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
          if (StringDecoder.decode(new byte[]{}, 25).equals(tag)) {
            return new BaseRedPacketFragment(bindingComponent, view);
          }
          // This case and several others build the message with TextHelper.composeMessage instead
          // of buildMessage. Both are given the same four kinds of arguments, and either way the
          // outcome for the caller is an IllegalArgumentException.
          throw new IllegalArgumentException(TextHelper.composeMessage(new byte[]{}, 13, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
          if (StringDecoder.decode(new byte[]{}, 206).equals(tag)) {
            return new ErrorReporter(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.composeMessage(new byte[]{}, 141, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
          if (StringDecoder.decode(new byte[]{}, 95).equals(tag)) {
            return new RedPacketDialogBase(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.composeMessage(new byte[]{}, 163, new StringBuilder(), tag));
        }
        // The expected tag here comes from ByteStringDecoder rather than StringDecoder. Both
        // return a value whose equals is tested against the tag, so the pattern of the case is
        // unchanged.
        case  LAYOUT_LIBCOMMONDIALOGREDPACKET: {
          if (ByteStringDecoder.decode(new byte[]{}, 146).equals(tag)) {
            return new RedPacketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.composeMessage(new byte[]{}, 29, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
          if (StringDecoder.decode(new byte[]{}, 31).equals(tag)) {
            return new PopupDialog(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.buildMessage(new byte[]{}, 161, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
          if (StringDecoder.decode(new byte[]{}, 17).equals(tag)) {
            return new UninstallCleanScenes(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.buildMessage(new byte[]{}, 174, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
          if (ByteStringDecoder.decode(new byte[]{}, 145).equals(tag)) {
            return new AdRequest(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.composeMessage(new byte[]{}, 250, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
          if (StringDecoder.decode(new byte[]{}, 7).equals(tag)) {
            return new FragmentManager(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.buildMessage(new byte[]{}, 250, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
          if (ByteStringDecoder.decode(new byte[]{}, 99).equals(tag)) {
            return new CleanViewModel(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.composeMessage(new byte[]{}, 62, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
          if (ByteStringDecoder.decode(new byte[]{}, 208).equals(tag)) {
            return new ConfigFetcher(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.buildMessage(new byte[]{}, 205, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTHEADER: {
          if (StringDecoder.decode(new byte[]{}, 236).equals(tag)) {
            return new DialogHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.composeMessage(new byte[]{}, 27, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
          if (ByteStringDecoder.decode(new byte[]{}, 196).equals(tag)) {
            return new LoadingDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.composeMessage(new byte[]{}, 48, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
          if (StringDecoder.decode(new byte[]{}, 36).equals(tag)) {
            return new LotteryRedPacketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.composeMessage(new byte[]{}, 95, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
          if (ByteStringDecoder.decode(new byte[]{}, 169).equals(tag)) {
            return new LotterySuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.composeMessage(new byte[]{}, 18, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
          if (ByteStringDecoder.decode(new byte[]{}, 252).equals(tag)) {
            return new OpenRedPacketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.buildMessage(new byte[]{}, 126, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
          if (ByteStringDecoder.decode(new byte[]{}, 182).equals(tag)) {
            return new PhraseWrongTipsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.buildMessage(new byte[]{}, 7, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
          if (ByteStringDecoder.decode(new byte[]{}, 105).equals(tag)) {
            return new StageDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.composeMessage(new byte[]{}, 71, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONINTROGUIDEDIALOG: {
          if (ByteStringDecoder.decode(new byte[]{}, 223).equals(tag)) {
            return new IntroGuideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.buildMessage(new byte[]{}, 171, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
          if (ByteStringDecoder.decode(new byte[]{}, 95).equals(tag)) {
            return new MessageTabBase(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.composeMessage(new byte[]{}, 106, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONRENDERINNERNATIVE: {
          if (ByteStringDecoder.decode(new byte[]{}, 200).equals(tag)) {
            return new RenderInnerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.buildMessage(new byte[]{}, 212, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
          if (StringDecoder.decode(new byte[]{}, 29).equals(tag)) {
            return new PageTemplateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.buildMessage(new byte[]{}, 49, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWTOOLBAR: {
          if (ByteStringDecoder.decode(new byte[]{}, 178).equals(tag)) {
            return new ToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.buildMessage(new byte[]{}, 98, new StringBuilder(), tag));
        }
        // The last case, index 27, returns a PreloadController when the tag matches. Like every
        // case above it, it throws otherwise.
        case  LAYOUT_LIBCOMMONVIEWUSERWALLET: {
          if (StringDecoder.decode(new byte[]{}, 114).equals(tag)) {
            return new PreloadController(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.buildMessage(new byte[]{}, 47, new StringBuilder(), tag));
        }
      }
    }
    // This line is reached only when layoutIdMap had no entry for layoutId, because every
    // registered index returns or throws inside the switch.
    return null;
  }

  /**
   * Maps a tag string back to a layout id. The result 0 means either a null tag or a tag missing
   * from LayoutIdLookup.tagToLayoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the lookup, so a null tag returns 0 without the HashMap being
    // consulted.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // The Integer from the map is unboxed only when it is not null, so an unknown tag returns 0
    // instead of throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts that inflate to several root views. Only the first view's tag is
   * examined, and only for layout ids that layoutIdMap knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns at once, before views[0] is read, so no
    // ArrayIndexOutOfBoundsException can occur.
    if (views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload, where an id missing from layoutIdMap gives 0
    // and skips the tag check.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only views[0] is consulted. The tags of any further views in the array are not read here.
      final Object tag = views[0].getTag();
      if (tag == null) {
        // As in the single-view overload, a known layout whose first view has no tag ends in a
        // RuntimeException. Here the message comes from ByteStringDecoder.decode.
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 255));
      }
    }
    // This return is reached both for unknown layout ids and for known ids whose first view has a
    // non-null tag.
    return null;
  }

  // Maps binding view tags to layout resource ids.
  public static class LayoutIdLookup {

    /**
     * Keys are the decoded tag strings and values are R ids. The capacity of 27 matches the number
     * of puts in the static block below. The map is public, static and mutable, so any code that
     * writes to it changes what getLayoutId returns.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(27);

    static {
      // Each key is produced by one of two decoders when the class is initialized, so decoding
      // happens once and not on every getLayoutId call. If two decoded keys were equal, the later
      // put would replace the earlier one, and the first layout could then no longer be found by
      // its tag.
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 173), R.libcommon_ad_render_banner_native);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 145), R.libcommon_dialog_award);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 193), R.libcommon_dialog_award_double_red_packet);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 101), R.libcommon_dialog_award_red_packet);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 18), R.libcommon_dialog_card_reissue);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 161), R.libcommon_dialog_money_task);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 129), R.libcommon_dialog_more_gold);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 137), R.libcommon_dialog_red_packet);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 146), R.libcommon_dialog_un_red_packet);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 39), R.libcommon_dialog_withdraw_cash);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 180), R.libcommon_fragment_cornucopia_rule_dialog);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 184), R.libcommon_fragment_dial_suc_dialog);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 155), R.libcommon_fragment_game_guide_dialog);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 181), R.libcommon_fragment_gift_big_dialog);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 188), R.libcommon_fragment_header);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 36), R.libcommon_fragment_loading_dialog);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 251), R.libcommon_fragment_lottery_red_packet);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 103), R.libcommon_fragment_lottery_red_packet_suc);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 247), R.libcommon_fragment_open_red_packet);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 185), R.libcommon_fragment_phrase_wrong_tips_dialog);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 94), R.libcommon_fragment_stage_dialolg);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 196), R.libcommon_intro_guide_dialog);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 65), R.libcommon_layout_cash_progress);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 27), R.libcommon_render_inner_native);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 163), R.libcommon_view_dialog_page_template);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 112), R.libcommon_view_toolbar);
      // This last put completes the 27 entries, one for each R id registered in layoutIdMap.
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 239), R.libcommon_view_user_wallet);
    }
  }
}
