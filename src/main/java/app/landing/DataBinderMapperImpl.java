/*
 * Maps the inflated layouts of the scenes and landing modules to their binding classes for the
 * data binding library. getDataBinder turns a layout resource id into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's layout tag and builds the matching binding.
 * getLayoutId does the reverse, from a tag string to a resource id, through InnerLayoutIdLookup.
 * Layouts not listed here give null or 0. collectDependencies names the base adapters mapper as
 * the one mapper this one depends on. Both tables must list the same 13 layouts, in step with the
 * switch cases.
 */
package app.landing;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.landing.databinding.ClItemBinding;
import app.landing.databinding.FragmentCoolDownBinding;
import app.landing.databinding.FrameBindingBaseImpl;
import app.landing.databinding.LandingDefaultBinding;
import app.landing.databinding.LandingGuideBinding;
import app.landing.databinding.LandingNewsBinding;
import app.landing.databinding.LandingSpeedBinding;
import app.landing.databinding.ScenesFragmentLandingContentNewsBinding;
import app.landing.databinding.ScenesIncludeCoolDownAdLoadingBinding;
import app.landing.databinding.ScenesIncludeCoolDownToolbarBinding;
import app.landing.databinding.TaskItemViews;
import app.scenes.landing.databinding.ScenesMenuJumpBinding;
import app.scenes.landing.header.LandingHeaderReportBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Data binding mapper (generated form) of the scene runner, its landing pages and their items. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 13, one per layout. They start at 1 because SparseIntArray.get
   * returns 0 for an id it lacks, and 0 is read below as a layout this mapper does not know.
   */
  private static final int LAYOUT_SCENESACTIVITYSCENESCONTAINER = 1;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGHEADERDEFAULT = 2;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGHEADERSPEED = 3;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGNEWS = 4;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGCONTENTREPORT = 5;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGCONTENTNEWS = 6;

  private static final int LAYOUT_SCENESITEMLANDINGGUIDE = 7;

  private static final int LAYOUT_SCENESITEMTASK = 8;

  private static final int LAYOUT_SCENESITEMMENUJUMP = 9;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGHEADERREPORT = 10;

  private static final int LAYOUT_SCENESFRAGMENTCOOLDOWN = 11;

  private static final int LAYOUT_SCENESINCLUDECOOLDOWNTOOLBAR = 12;

  private static final int LAYOUT_SCENESINCLUDECOOLDOWNADLOADING = 13;

  /**
   * Maps resource id to local index, sized for the 13 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // The ids come from three R classes (main.scenes, landing, scenes.landing). Each id must point
    // at the index whose case builds the binding for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.main.scenes.R.layout.scenes_activity_scenes_container, LAYOUT_SCENESACTIVITYSCENESCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.landing.R.layout.scenes_fragment_landing_header_default, LAYOUT_SCENESFRAGMENTLANDINGHEADERDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.landing.R.layout.scenes_fragment_landing_header_speed, LAYOUT_SCENESFRAGMENTLANDINGHEADERSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.landing.R.layout.scenes_fragment_landing_news, LAYOUT_SCENESFRAGMENTLANDINGNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.landing.R.layout.scenes_fragment_landing_content_report, LAYOUT_SCENESFRAGMENTLANDINGCONTENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.landing.R.layout.scenes_fragment_landing_content_news, LAYOUT_SCENESFRAGMENTLANDINGCONTENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.landing.R.layout.scenes_item_landing_guide, LAYOUT_SCENESITEMLANDINGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.landing.R.layout.scenes_item_task, LAYOUT_SCENESITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.scenes.landing.R.layout.scenes_item_menu_jump, LAYOUT_SCENESITEMMENUJUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.landing.R.layout.scenes_fragment_landing_header_report, LAYOUT_SCENESFRAGMENTLANDINGHEADERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.landing.R.layout.scenes_fragment_cool_down, LAYOUT_SCENESFRAGMENTCOOLDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.landing.R.layout.scenes_include_cool_down_toolbar, LAYOUT_SCENESINCLUDECOOLDOWNTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.landing.R.layout.scenes_include_cool_down_ad_loading, LAYOUT_SCENESINCLUDECOOLDOWNADLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of scenes_item_task gives 8, so the case below checks the tag and returns a
    // TaskItemViews. An id not in the table gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of a data-binding layout carries a tag of the form layout/<name>_0. Without that
      // tag the view cannot be matched, so this throws instead of returning a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch is reached only with a positive index, so it is always one of the 13 cases.
      switch(localizedLayoutId) {
        case  LAYOUT_SCENESACTIVITYSCENESCONTAINER: {
          // Each case needs the exact tag of its own layout. A view tagged for another layout,
          // even with a known id, throws IllegalArgumentException naming the received tag.
          if ("layout/scenes_activity_scenes_container_0".equals(tag)) {
            return new FrameBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_activity_scenes_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTLANDINGHEADERDEFAULT: {
          if ("layout/scenes_fragment_landing_header_default_0".equals(tag)) {
            return new LandingDefaultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_default is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTLANDINGHEADERSPEED: {
          if ("layout/scenes_fragment_landing_header_speed_0".equals(tag)) {
            return new LandingSpeedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTLANDINGNEWS: {
          if ("layout/scenes_fragment_landing_news_0".equals(tag)) {
            return new LandingNewsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_news is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTLANDINGCONTENTREPORT: {
          if ("layout/scenes_fragment_landing_content_report_0".equals(tag)) {
            // The report content layout is bound by ClItemBinding, and the container activity
            // layout (first case) by FrameBindingBaseImpl. The class names differ from the layout
            // names, so trace a layout to its binding here.
            return new ClItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_content_report is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTLANDINGCONTENTNEWS: {
          if ("layout/scenes_fragment_landing_content_news_0".equals(tag)) {
            return new ScenesFragmentLandingContentNewsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_content_news is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMLANDINGGUIDE: {
          if ("layout/scenes_item_landing_guide_0".equals(tag)) {
            return new LandingGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_landing_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMTASK: {
          if ("layout/scenes_item_task_0".equals(tag)) {
            return new TaskItemViews(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_task is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMMENUJUMP: {
          if ("layout/scenes_item_menu_jump_0".equals(tag)) {
            return new ScenesMenuJumpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_menu_jump is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTLANDINGHEADERREPORT: {
          if ("layout/scenes_fragment_landing_header_report_0".equals(tag)) {
            return new LandingHeaderReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_report is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTCOOLDOWN: {
          if ("layout/scenes_fragment_cool_down_0".equals(tag)) {
            return new FragmentCoolDownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_cool_down is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESINCLUDECOOLDOWNTOOLBAR: {
          if ("layout/scenes_include_cool_down_toolbar_0".equals(tag)) {
            return new ScenesIncludeCoolDownToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_include_cool_down_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESINCLUDECOOLDOWNADLOADING: {
          if ("layout/scenes_include_cool_down_ad_loading_0".equals(tag)) {
            return new ScenesIncludeCoolDownAdLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_include_cool_down_ad_loading is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This form serves layouts whose root is several views. A null or empty array gives null at
    // once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has several root views, so the switch has no cases. A known id whose first
      // view has a tag still ends at null, while a known id whose first view has no tag throws
      // above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse lookup from tag string to layout id; a null or unknown tag gives 0. Example:
    // layout/scenes_fragment_cool_down_0 gives the id of scenes_fragment_cool_down.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variable names are registered here, so every BR id maps to null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Only the base adapters mapper is listed, and the list is sized 1 for it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM builds its map when getLayoutId first reads sKeys, not when the mapper
   * class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // The keys are the same tags the switch above compares against. The values must match the
      // ids in INTERNAL_LAYOUT_ID_LOOKUP so that both directions agree.
      sKeys.put("layout/scenes_activity_scenes_container_0", app.main.scenes.R.layout.scenes_activity_scenes_container);
      sKeys.put("layout/scenes_fragment_landing_header_default_0", app.landing.R.layout.scenes_fragment_landing_header_default);
      sKeys.put("layout/scenes_fragment_landing_header_speed_0", app.landing.R.layout.scenes_fragment_landing_header_speed);
      sKeys.put("layout/scenes_fragment_landing_news_0", app.landing.R.layout.scenes_fragment_landing_news);
      sKeys.put("layout/scenes_fragment_landing_content_report_0", app.landing.R.layout.scenes_fragment_landing_content_report);
      sKeys.put("layout/scenes_fragment_landing_content_news_0", app.landing.R.layout.scenes_fragment_landing_content_news);
      sKeys.put("layout/scenes_item_landing_guide_0", app.landing.R.layout.scenes_item_landing_guide);
      sKeys.put("layout/scenes_item_task_0", app.landing.R.layout.scenes_item_task);
      sKeys.put("layout/scenes_item_menu_jump_0", app.scenes.landing.R.layout.scenes_item_menu_jump);
      sKeys.put("layout/scenes_fragment_landing_header_report_0", app.landing.R.layout.scenes_fragment_landing_header_report);
      sKeys.put("layout/scenes_fragment_cool_down_0", app.landing.R.layout.scenes_fragment_cool_down);
      sKeys.put("layout/scenes_include_cool_down_toolbar_0", app.landing.R.layout.scenes_include_cool_down_toolbar);
      sKeys.put("layout/scenes_include_cool_down_ad_loading_0", app.landing.R.layout.scenes_include_cool_down_ad_loading);
    }
  }
}
