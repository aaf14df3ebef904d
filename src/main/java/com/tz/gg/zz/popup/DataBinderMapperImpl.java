/*
 * Resolves data binding for twelve layouts of the popup, lock-screen and news-feed pages. First,
 * INTERNAL_LAYOUT_ID_LOOKUP maps a layout resource id to a small local number; then the root
 * view's tag is checked against the one expected tag before the matching binding class is built.
 * getLayoutId works the other way, from a tag to a resource id, through InnerLayoutIdLookup.
 * Layouts it does not know give null or 0, so other mappers, including the one from
 * collectDependencies, can answer for them.
 */
package com.tz.gg.zz.popup;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Data binding mapper (generated form) of the out-of-app popup pages. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this mapper's.
   */
  private static final int LAYOUT_NFFRAGMENTSCENESPRE = 1;

  private static final int LAYOUT_NFFRAGMENTSCENESBATRRYPRE = 2;

  private static final int LAYOUT_NFFRAGMENTSCENESTASK = 3;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL = 4;

  private static final int LAYOUT_NFFRAGMENTSCENESRESULT = 5;

  private static final int LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER = 6;

  private static final int LAYOUT_LSCLAYOUTBATCHAKLCONTAINER = 7;

  private static final int LAYOUT_ECLAYOUTEMPTYSCREEN = 8;

  private static final int LAYOUT_NFLAYOUTTABNEWSFEEDLIST = 9;

  private static final int LAYOUT_NFINCNEWSFEEDLIST = 10;

  private static final int LAYOUT_NFADTMPLMEDIAP = 11;

  private static final int LAYOUT_NFADTMPLIMAGETEXT = 12;

  /**
   * The 10 is only a starting capacity, and the array grows to hold all twelve entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.nf_fragment_scenes_pre, LAYOUT_NFFRAGMENTSCENESPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.nf_fragment_scenes_batrry_pre, LAYOUT_NFFRAGMENTSCENESBATRRYPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.nf_fragment_scenes_task, LAYOUT_NFFRAGMENTSCENESTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.nf_fragment_scenes_pre_app_install, LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.nf_fragment_scenes_result, LAYOUT_NFFRAGMENTSCENESRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.lsc__layout_dialog_lockscreen_container, LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.lsc__layout_bat_cha_kl_container, LAYOUT_LSCLAYOUTBATCHAKLCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.ec__layout_empty_screen, LAYOUT_ECLAYOUTEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.nf_layout_tab_news_feed_list, LAYOUT_NFLAYOUTTABNEWSFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.nf__inc_news_feed_list, LAYOUT_NFINCNEWSFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.nf__ad_tmpl_media_p, LAYOUT_NFADTMPLMEDIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.nf__ad_tmpl_image_text, LAYOUT_NFADTMPLIMAGETEXT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, nf_fragment_scenes_task gives 3, so the switch builds TaskSceneBinding. An
    // unknown layout id gives 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each case accepts only the one tag listed for its layout. Any other tag throws
      // IllegalArgumentException naming the received tag, so a view is never bound by another
      // layout's class.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a layout this mapper owns, a root without a tag cannot be matched, so it throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NFFRAGMENTSCENESPRE: {
          if ("layout/nf_fragment_scenes_pre_0".equals(tag)) {
            // Binding class names and packages do not follow the layout names, so each layout's
            // class is given case by case.
            return new app.main.modules.ad.res.databinding.NfFragmentScenesPreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes_pre is invalid. Received: " + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESBATRRYPRE: {
          if ("layout/nf_fragment_scenes_batrry_pre_0".equals(tag)) {
            return new app.ad.response.databinding.BatteryPreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes_batrry_pre is invalid. Received: " + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESTASK: {
          if ("layout/nf_fragment_scenes_task_0".equals(tag)) {
            return new app.ad.response.databinding.TaskSceneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes_task is invalid. Received: " + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL: {
          if ("layout/nf_fragment_scenes_pre_app_install_0".equals(tag)) {
            return new app.ad.response.databinding.FragmentPreInstallScenesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes_pre_app_install is invalid. Received: " + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESRESULT: {
          if ("layout/nf_fragment_scenes_result_0".equals(tag)) {
            return new app.sdk.ads.scenes.main.databinding.NfFragmentScenesResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER: {
          if ("layout/lsc__layout_dialog_lockscreen_container_0".equals(tag)) {
            return new app.ad.response.databinding.LockScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lsc__layout_dialog_lockscreen_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LSCLAYOUTBATCHAKLCONTAINER: {
          if ("layout/lsc__layout_bat_cha_kl_container_0".equals(tag)) {
            return new app.ad.response.databinding.ChargePopupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lsc__layout_bat_cha_kl_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ECLAYOUTEMPTYSCREEN: {
          if ("layout/ec__layout_empty_screen_0".equals(tag)) {
            return new app.ad.response.databinding.EmptyScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ec__layout_empty_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_NFLAYOUTTABNEWSFEEDLIST: {
          if ("layout/nf_layout_tab_news_feed_list_0".equals(tag)) {
            return new app.ad.response.databinding.NfLayoutTabNewsFeedListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_layout_tab_news_feed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NFINCNEWSFEEDLIST: {
          if ("layout/nf__inc_news_feed_list_0".equals(tag)) {
            // nf__inc_news_feed_list binds to MessageView, which is built from the same component
            // and view pair as the other bindings.
            return new app.ad.response.MessageView(component, view);
          }
          throw new IllegalArgumentException("The tag for nf__inc_news_feed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NFADTMPLMEDIAP: {
          if ("layout/nf__ad_tmpl_media_p_0".equals(tag)) {
            return new app.ad.response.databinding.MediaAdTemplateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf__ad_tmpl_media_p is invalid. Received: " + tag);
        }
        case  LAYOUT_NFADTMPLIMAGETEXT: {
          if ("layout/nf__ad_tmpl_image_text_0".equals(tag)) {
            return new app.ad.response.databinding.ImageTextAdTemplateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf__ad_tmpl_image_text is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload is for roots made of several views. It returns null for a null or empty array;
    // for this mapper's layouts it only checks that the first view has a tag, throwing if it has
    // none. It never builds a binding.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same not-found value that the layout numbers use.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/ec__layout_empty_screen_0" gives the resource id of
    // ec__layout_empty_screen.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper names no binding-resource ids, so every id gives null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is listed so the data binding framework also asks it about layouts
    // not found here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because sKeys sits in a holder class, the JVM fills it on the class's first use, which is the
   * first getLayoutId call rather than when the mapper loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 10 is a starting capacity, and the map grows to hold the twelve keys. The keys are the
     * same tags that getDataBinder accepts; their order differs, which a map ignores.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/nf_fragment_scenes_pre_0", app.R.layout.nf_fragment_scenes_pre);
      sKeys.put("layout/nf_fragment_scenes_batrry_pre_0", app.R.layout.nf_fragment_scenes_batrry_pre);
      sKeys.put("layout/nf_fragment_scenes_task_0", app.R.layout.nf_fragment_scenes_task);
      sKeys.put("layout/nf_layout_tab_news_feed_list_0", app.R.layout.nf_layout_tab_news_feed_list);
      sKeys.put("layout/nf__inc_news_feed_list_0", app.R.layout.nf__inc_news_feed_list);
      sKeys.put("layout/nf_fragment_scenes_pre_app_install_0", app.R.layout.nf_fragment_scenes_pre_app_install);
      sKeys.put("layout/nf_fragment_scenes_result_0", app.R.layout.nf_fragment_scenes_result);
      sKeys.put("layout/lsc__layout_dialog_lockscreen_container_0", app.R.layout.lsc__layout_dialog_lockscreen_container);
      sKeys.put("layout/lsc__layout_bat_cha_kl_container_0", app.R.layout.lsc__layout_bat_cha_kl_container);
      sKeys.put("layout/ec__layout_empty_screen_0", app.R.layout.ec__layout_empty_screen);
      sKeys.put("layout/nf__ad_tmpl_media_p_0", app.R.layout.nf__ad_tmpl_media_p);
      sKeys.put("layout/nf__ad_tmpl_image_text_0", app.R.layout.nf__ad_tmpl_image_text);
    }
  }
}
