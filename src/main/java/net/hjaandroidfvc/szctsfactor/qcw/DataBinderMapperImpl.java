/*
 * Maps layout ids to binding classes for two layouts and lists the other mappers that lookups can
 * fall through to. getDataBinder turns a layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against that layout's expected tag
 * before building the binding. getLayoutId runs the reverse direction, from tag text to layout id,
 * through InnerLayoutIdLookup. Both tables must list the same layouts. Unknown ids give null and
 * unknown tags give 0.
 */
package net.hjaandroidfvc.szctsfactor.qcw;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.tabs.ActivityTabsBinding;
import app.ui.binding.tabs.ItemProgressBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the app module (generated form): its layouts and the mappers of the
 * modules it depends on. A module's mapper is added to collectDependencies once it compiles.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and the
   * lookup reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_VHJ = 2;

  /**
   * A capacity of 1 is only a size hint; the array grows to hold both entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // For example, looking up activity_main's id gives 1, which selects the ActivityTabsBinding
    // case below; vhj's id gives 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.speedtool.client.res.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.hjaandroidfvc.szctsfactor.qcw.R.layout.vhj, LAYOUT_VHJ);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0, so the method skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error rather than a miss, because the tag is what
      // confirms the view's layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Only the _0 tag is accepted. Any other tag for a known layout throws instead of
          // returning null, which signals that the id and the view disagree.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_VHJ: {
          if ("layout/vhj_0".equals(tag)) {
            return new ItemProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vhj is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array ends the lookup at once with null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // The tag check still runs here, so a known id whose first view has no tag throws, even
      // though the empty switch below builds no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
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
    // For example, "layout/vhj_0" returns vhj's layout id, and an unknown tag returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variables are numbered here, so every id converts to null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 is only a hint; the list grows to hold every mapper added below, in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.text.DataBinderMapperImpl());
    result.add(new app.lib.container.DataBinderMapperImpl());
    result.add(new app.open.ui.DataBinderMapperImpl());
    result.add(new app.ad.template.DataBinderMapperImpl());
    result.add(new app.startup.core.DataBinderMapperImpl());
    result.add(new app.core.module.mine.DataBinderMapperImpl());
    result.add(new app.lib.cleanupx.DataBinderMapperImpl());
    result.add(new app.module.feature.cleanup.DataBinderMapperImpl());
    result.add(new app.DataBinderMapperImpl());
    result.add(new app.forecast.DataBinderMapperImpl());
    result.add(new app.landing.DataBinderMapperImpl());
    result.add(new app.main.board.feature.DataBinderMapperImpl());
    result.add(new app.scenes.lib.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.vellafen.module.DataBinderMapperImpl());
    result.add(new app.cleanup.module.DataBinderMapperImpl());
    result.add(new com.vellafen.module.cleanup.DataBinderMapperImpl());
    result.add(new app.cleanup.DataBinderMapperImpl());
    result.add(new app.cleanup.home.core.DataBinderMapperImpl());
    result.add(new app.client.landing.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.popup.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_lottery.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_phrase.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_mirorio.DataBinderMapperImpl());
    result.add(new app.pipe.web.module.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_main_0", net.speedtool.client.res.R.layout.activity_main);
      sKeys.put("layout/vhj_0", net.hjaandroidfvc.szctsfactor.qcw.R.layout.vhj);
    }
  }
}
