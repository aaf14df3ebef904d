/*
 * Turns an inflated layout into its binding object for fifteen layouts. getDataBinder first maps
 * the layout resource id to a local case number, then checks that the root's tag names the same
 * layout before it constructs the binding. getLayoutId goes the other way, from such a tag back to
 * the resource id. Both directions use static tables built once. Layouts not listed here fall
 * through with null or 0, so the mapper from collectDependencies, or any other registered mapper,
 * can handle them.
 */
package app.ad.template;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ads.nativead.widget.binding.AdRenderSingleMediaNativeBinding;
import app.ad.template.binding.ImageTextAdBinding;
import app.ad.template.binding.MediaPicAdBinding;
import app.ad.template.binding.MediaSimpleAdBinding;
import app.ad.template.binding.MediaVideoAdBinding;
import app.module.unlock.core.res.databinding.UlLayoutUnlockRedPackPlusBinding;
import app.ad.core.feature.response.databinding.UnlockBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Data binding mapper (generated form) of the ad templates and the unlock pages. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for a layout this mapper does not know.
   */
  private static final int LAYOUT_NEWSADTMPLIMAGETEXT = 1;

  private static final int LAYOUT_NEWSADTMPLMEDIAPIC = 2;

  private static final int LAYOUT_NEWSADTMPLMEDIASIMPLE = 3;

  private static final int LAYOUT_NEWSADTMPLMEDIAVIDEO = 4;

  private static final int LAYOUT_ADRENDERSINGLEMEDIANATIVE = 5;

  private static final int LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS = 6;

  private static final int LAYOUT_ULLAYOUTUNLOCKTEMP1 = 7;

  private static final int LAYOUT_ADRENDERSIMPLENATIVE = 8;

  private static final int LAYOUT_ADTMPLCARDBTNIMAGE = 9;

  private static final int LAYOUT_ADTMPLMINITILE = 10;

  private static final int LAYOUT_ADRENDERNEWSNATIVE = 11;

  private static final int LAYOUT_ADRENDERTIPNATIVE = 12;

  private static final int LAYOUT_ADRENDERFULLNATIVE = 13;

  private static final int LAYOUT_ESCONTENTADVIEW = 14;

  private static final int LAYOUT_ULLAYOUTUNLOCKADVIDEO = 15;

  /**
   * Keyed by layout resource id and valued by the case numbers above; the initial capacity matches
   * the fifteen entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.news_ad_tmpl_image_text, LAYOUT_NEWSADTMPLIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.news_ad_tmpl_media_pic, LAYOUT_NEWSADTMPLMEDIAPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.news_ad_tmpl_media_simple, LAYOUT_NEWSADTMPLMEDIASIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.news_ad_tmpl_media_video, LAYOUT_NEWSADTMPLMEDIAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.ad_render_single_media_native, LAYOUT_ADRENDERSINGLEMEDIANATIVE);
    // This layout's id is taken from another module's R class; only the resource id value matters
    // as the key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.module.unlock.core.res.R.layout.ul__layout_unlock_red_pack_plus, LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.ul__layout_unlock_temp1, LAYOUT_ULLAYOUTUNLOCKTEMP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.ad_render_simple_native, LAYOUT_ADRENDERSIMPLENATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.ad__tmpl_card_btn_image, LAYOUT_ADTMPLCARDBTNIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.ad__tmpl_mini_tile, LAYOUT_ADTMPLMINITILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.ad_render_news_native, LAYOUT_ADRENDERNEWSNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.ad_render_tip_native, LAYOUT_ADRENDERTIPNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.ad_render_full_native, LAYOUT_ADRENDERFULLNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.es_content_ad_view, LAYOUT_ESCONTENTADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.ul__layout_unlock_ad_video, LAYOUT_ULLAYOUTUNLOCKADVIDEO);
  }

  /**
   * Returns null for any layout id not in the table so the caller can try other mappers; for a
   * listed layout the root must carry a tag, and RuntimeException is thrown when it has none.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout id is unknown here, and the method skips to return null
    // without reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_NEWSADTMPLIMAGETEXT: {
          // The tag must equal the exact string for the layout; any other tag on a known layout
          // throws IllegalArgumentException naming the layout and the tag received.
          if ("layout/news_ad_tmpl_image_text_0".equals(tag)) {
            return new ImageTextAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_ad_tmpl_image_text is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSADTMPLMEDIAPIC: {
          if ("layout/news_ad_tmpl_media_pic_0".equals(tag)) {
            return new MediaPicAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_ad_tmpl_media_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSADTMPLMEDIASIMPLE: {
          if ("layout/news_ad_tmpl_media_simple_0".equals(tag)) {
            return new MediaSimpleAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_ad_tmpl_media_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSADTMPLMEDIAVIDEO: {
          if ("layout/news_ad_tmpl_media_video_0".equals(tag)) {
            return new MediaVideoAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_ad_tmpl_media_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ADRENDERSINGLEMEDIANATIVE: {
          if ("layout/ad_render_single_media_native_0".equals(tag)) {
            return new AdRenderSingleMediaNativeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_single_media_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS: {
          if ("layout/ul__layout_unlock_red_pack_plus_0".equals(tag)) {
            return new UlLayoutUnlockRedPackPlusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ul__layout_unlock_red_pack_plus is invalid. Received: " + tag);
        }
        case  LAYOUT_ULLAYOUTUNLOCKTEMP1: {
          if ("layout/ul__layout_unlock_temp1_0".equals(tag)) {
            return new UnlockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ul__layout_unlock_temp1 is invalid. Received: " + tag);
        }
        // The simple native layout yields the same binding class as the card-button layout below,
        // so both layouts have to provide the views that class maps.
        case  LAYOUT_ADRENDERSIMPLENATIVE: {
          if ("layout/ad_render_simple_native_0".equals(tag)) {
            return new ads.nativead.widget.binding.CardBtnImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_simple_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ADTMPLCARDBTNIMAGE: {
          if ("layout/ad__tmpl_card_btn_image_0".equals(tag)) {
            return new ads.nativead.widget.binding.CardBtnImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ad__tmpl_card_btn_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADTMPLMINITILE: {
          // Example: layout ad__tmpl_mini_tile looks up as case 10, and only the tag
          // "layout/ad__tmpl_mini_tile_0" produces an AdTmplMiniTileBinding here.
          if ("layout/ad__tmpl_mini_tile_0".equals(tag)) {
            return new ads.nativead.widget.binding.AdTmplMiniTileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ad__tmpl_mini_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_ADRENDERNEWSNATIVE: {
          if ("layout/ad_render_news_native_0".equals(tag)) {
            return new app.ads.nativead.binding.NewsNativeAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_news_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ADRENDERTIPNATIVE: {
          if ("layout/ad_render_tip_native_0".equals(tag)) {
            return new app.ads.nativead.binding.TipNativeAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_tip_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ADRENDERFULLNATIVE: {
          if ("layout/ad_render_full_native_0".equals(tag)) {
            return new app.ads.nativead.binding.FullNativeAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_full_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ESCONTENTADVIEW: {
          if ("layout/es_content_ad_view_0".equals(tag)) {
            return new app.ads.nativead.content.res.databinding.ContentAdViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for es_content_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ULLAYOUTUNLOCKADVIDEO: {
          if ("layout/ul__layout_unlock_ad_video_0".equals(tag)) {
            return new app.ad.plaque.unlock.ui.databinding.UnlockVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ul__layout_unlock_ad_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids missing from the table, and for any case number without a matching
    // case in the switch.
    return null;
  }

  /**
   * Layouts whose root spans several views are not handled here, so this returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Translates a root tag such as "layout/ad__tmpl_mini_tile_0" into its layout resource id; a
   * null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that class, so its table is built on the
    // first call here rather than when the mapper itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper knows no binding variable names, so every id maps to null.
    return null;
  }

  /**
   * Builds a new list on each call holding the base adapters mapper, so layouts bound there are
   * found as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to layout resource id. Each key here
   * must equal the tag checked in the same layout's case in getDataBinder, or the two lookups
   * disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/news_ad_tmpl_image_text_0", app.R.layout.news_ad_tmpl_image_text);
      sKeys.put("layout/news_ad_tmpl_media_pic_0", app.R.layout.news_ad_tmpl_media_pic);
      sKeys.put("layout/news_ad_tmpl_media_simple_0", app.R.layout.news_ad_tmpl_media_simple);
      sKeys.put("layout/news_ad_tmpl_media_video_0", app.R.layout.news_ad_tmpl_media_video);
      sKeys.put("layout/ad_render_single_media_native_0", app.R.layout.ad_render_single_media_native);
      sKeys.put("layout/ul__layout_unlock_red_pack_plus_0", app.module.unlock.core.res.R.layout.ul__layout_unlock_red_pack_plus);
      sKeys.put("layout/ul__layout_unlock_temp1_0", app.R.layout.ul__layout_unlock_temp1);
      sKeys.put("layout/ad_render_simple_native_0", app.R.layout.ad_render_simple_native);
      sKeys.put("layout/ad__tmpl_card_btn_image_0", app.R.layout.ad__tmpl_card_btn_image);
      sKeys.put("layout/ad__tmpl_mini_tile_0", app.R.layout.ad__tmpl_mini_tile);
      sKeys.put("layout/ad_render_news_native_0", app.R.layout.ad_render_news_native);
      sKeys.put("layout/ad_render_tip_native_0", app.R.layout.ad_render_tip_native);
      sKeys.put("layout/ad_render_full_native_0", app.R.layout.ad_render_full_native);
      sKeys.put("layout/es_content_ad_view_0", app.R.layout.es_content_ad_view);
      sKeys.put("layout/ul__layout_unlock_ad_video_0", app.R.layout.ul__layout_unlock_ad_video);
    }
  }
}
