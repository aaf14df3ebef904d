/*
 * Finds the binding class for a view inflated from one of this module's layouts. getDataBinder
 * turns the layout resource id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks that
 * the root view's tag names that layout, and builds the matching binding. getLayoutId goes the
 * other way, from a tag string to the resource id, through InnerLayoutIdLookup. The two lookups,
 * the switch cases and the tag strings must all name the same seventeen layouts, or a layout will
 * be found one way and not the other. collectDependencies names the base adapters mapper so a
 * merging mapper can add it.
 */
package app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Data binding mapper (generated form) of the module whose R package is app: the News tab's pages and rows, the permission dialogs, the text-size dialog, the weather share card. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means the layout is not one of this module's, and getDataBinder returns null for it.
   */
  private static final int LAYOUT_NEWSFRAGMENTCONTAINER = 1;

  private static final int LAYOUT_NEWSFRAGMENTNEWSMULTI = 2;

  private static final int LAYOUT_NEWSLAYOUTERROR = 3;

  private static final int LAYOUT_NEWSLAYOUTEMPTY = 4;

  private static final int LAYOUT_NEWSFRAGMENTNEWSLIST = 5;

  private static final int LAYOUT_NEWSITEMNEWS = 6;

  private static final int LAYOUT_NEWSITEMNEWSIMAGE3 = 7;

  private static final int LAYOUT_NEWSACTIVITY = 8;

  private static final int LAYOUT_NEWSITEMNEWSVIDEO = 9;

  private static final int LAYOUT_NEWSITEMNEWSAD = 10;

  private static final int LAYOUT_FRAGMENTPERMISSIONDIALOG = 11;

  private static final int LAYOUT_SCENESPERMISSIONDIALOG = 12;

  private static final int LAYOUT_TEXTSCALE = 13;

  private static final int LAYOUT_FRAGMENTSHAREWEATHER = 14;

  private static final int LAYOUT_NEWSFRAGMENTTT = 15;
  private static final int LAYOUT_NQDTLAYOUTCONSOLE = 16;
  private static final int LAYOUT_PPPLAYOUTCONSOLELIST = 17;

  /**
   * Maps each layout resource id to its local number. The 16 is only a starting capacity, and the
   * array grows past it as entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.news_fragment_container, LAYOUT_NEWSFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.news_fragment_news_multi, LAYOUT_NEWSFRAGMENTNEWSMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.news_layout_error, LAYOUT_NEWSLAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.news_layout_empty, LAYOUT_NEWSLAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.news_fragment_news_list, LAYOUT_NEWSFRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.news_item_news, LAYOUT_NEWSITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.news_item_news_image3, LAYOUT_NEWSITEMNEWSIMAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.news_activity, LAYOUT_NEWSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.news_item_news_video, LAYOUT_NEWSITEMNEWSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.news_item_news_ad, LAYOUT_NEWSITEMNEWSAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_permission_dialog, LAYOUT_FRAGMENTPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.scenes_permission_dialog, LAYOUT_SCENESPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.text_scale, LAYOUT_TEXTSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_share_weather, LAYOUT_FRAGMENTSHAREWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.news_fragment_tt, LAYOUT_NEWSFRAGMENTTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.nqdt_layout_console, LAYOUT_NQDTLAYOUTCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.ppp_layout_console_list, LAYOUT_PPPLAYOUTCONSOLELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a view inflated from news_item_news gives 6 here. Its tag must then be
    // "layout/news_item_news_0", and a NewsBinding is built on it. A layout id from another module
    // gives 0 and skips to the null at the end, so the caller can ask another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch because every case compares it. A root view without a
      // tag cannot be matched to its layout, so this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NEWSFRAGMENTCONTAINER: {
          // The string literal is the receiver of equals, so a tag that is not a String simply
          // fails the test. Any tag other than the _0 one reaches the throw below, which names the
          // layout and the tag received.
          if ("layout/news_fragment_container_0".equals(tag)) {
            return new app.databinding.NewsContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTNEWSMULTI: {
          if ("layout/news_fragment_news_multi_0".equals(tag)) {
            // The binding class for news_fragment_news_multi is app.news.databinding.TaskItem. Its
            // name does not follow the layout name, so renaming either must keep this pairing.
            return new app.news.databinding.TaskItem(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_news_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLAYOUTERROR: {
          if ("layout/news_layout_error_0".equals(tag)) {
            return new app.news.databinding.NewsLayoutErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_layout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLAYOUTEMPTY: {
          if ("layout/news_layout_empty_0".equals(tag)) {
            return new app.news.databinding.NewsLayoutEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTNEWSLIST: {
          if ("layout/news_fragment_news_list_0".equals(tag)) {
            return new app.news.databinding.FragmentNewsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMNEWS: {
          if ("layout/news_item_news_0".equals(tag)) {
            return new app.news.binding.NewsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMNEWSIMAGE3: {
          if ("layout/news_item_news_image3_0".equals(tag)) {
            return new app.news.binding.NewsImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_news_image3 is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSACTIVITY: {
          if ("layout/news_activity_0".equals(tag)) {
            return new app.databinding.NewsActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMNEWSVIDEO: {
          if ("layout/news_item_news_video_0".equals(tag)) {
            return new app.main.feature.news.databinding.VideoViews(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_news_video is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEMNEWSAD: {
          if ("layout/news_item_news_ad_0".equals(tag)) {
            return new app.main.feature.news.databinding.AdViews(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_news_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSIONDIALOG: {
          if ("layout/fragment_permission_dialog_0".equals(tag)) {
            return new app.databinding.FragmentPermissionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESPERMISSIONDIALOG: {
          if ("layout/scenes_permission_dialog_0".equals(tag)) {
            return new app.core.scenes.databinding.ScenesPermissionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_permission_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTSCALE: {
          if ("layout/text_scale_0".equals(tag)) {
            return new app.dialog.textscale.databinding.TextScaleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for text_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREWEATHER: {
          if ("layout/fragment_share_weather_0".equals(tag)) {
            return new app.databinding.FragmentShareWeatherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTTT: {
          if ("layout/news_fragment_tt_0".equals(tag)) {
            // news_fragment_tt binds through app.main.feature.dp.databinding.ConfigFetchTask; as
            // with TaskItem, the class name does not follow the layout name.
            return new app.main.feature.dp.databinding.ConfigFetchTask(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_tt is invalid. Received: " + tag);
        }
        case  LAYOUT_NQDTLAYOUTCONSOLE: {
          if ("layout/nqdt_layout_console_0".equals(tag)) {
            return new app.debug.support.binding.ConsoleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nqdt_layout_console is invalid. Received: " + tag);
        }
        case  LAYOUT_PPPLAYOUTCONSOLELIST: {
          if ("layout/ppp_layout_console_list_0".equals(tag)) {
            return new app.console.home.state.databinding.ConsoleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ppp_layout_console_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller that this
    // mapper has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload handles a layout given as several root views. Null or empty input returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a layout of this module reaches the null below once its
      // first view has a tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without any lookup; 0 means no layout of this module.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/text_scale_0" gives the id of text_scale. A tag not in the map gives null
    // here, and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name, "_all"; for any other id, SparseArray.get returns null and that
    // null is passed on.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the single dependency: the mapper of the data binding library's base
    // adapters, which a merging mapper adds alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its map is built the first time convertBrIdToString reads it, not when the
   * mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * A lazy holder for the tag-to-layout map that getLayoutId reads. Its keys are the exact tag
   * strings the switch in getDataBinder compares, and each maps back to the layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP holds.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/news_fragment_container_0", app.R.layout.news_fragment_container);
      sKeys.put("layout/news_fragment_news_multi_0", app.R.layout.news_fragment_news_multi);
      sKeys.put("layout/news_layout_error_0", app.R.layout.news_layout_error);
      sKeys.put("layout/news_layout_empty_0", app.R.layout.news_layout_empty);
      sKeys.put("layout/news_fragment_news_list_0", app.R.layout.news_fragment_news_list);
      sKeys.put("layout/news_item_news_0", app.R.layout.news_item_news);
      sKeys.put("layout/news_item_news_image3_0", app.R.layout.news_item_news_image3);
      sKeys.put("layout/news_activity_0", app.R.layout.news_activity);
      sKeys.put("layout/news_item_news_video_0", app.R.layout.news_item_news_video);
      sKeys.put("layout/news_item_news_ad_0", app.R.layout.news_item_news_ad);
      sKeys.put("layout/fragment_permission_dialog_0", app.R.layout.fragment_permission_dialog);
      sKeys.put("layout/scenes_permission_dialog_0", app.R.layout.scenes_permission_dialog);
      sKeys.put("layout/text_scale_0", app.R.layout.text_scale);
      sKeys.put("layout/fragment_share_weather_0", app.R.layout.fragment_share_weather);
      sKeys.put("layout/news_fragment_tt_0", app.R.layout.news_fragment_tt);
      sKeys.put("layout/nqdt_layout_console_0", app.R.layout.nqdt_layout_console);
      sKeys.put("layout/ppp_layout_console_list_0", app.R.layout.ppp_layout_console_list);
    }
  }
}
