package app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.core.scenes.databinding.ScenesPermissionDialogBinding;
import app.databinding.FragmentPermissionDialogBinding;
import app.databinding.FragmentShareWeatherBinding;
import app.dialog.textscale.databinding.TextScaleBinding;
import app.databinding.NewsContainerBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Data binding mapper (generated form) of the module whose R package is app: the News tab's page, the permission dialogs, the text-size dialog, the weather share card. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_NEWSFRAGMENTCONTAINER = 1;

  private static final int LAYOUT_FRAGMENTPERMISSIONDIALOG = 2;

  private static final int LAYOUT_SCENESPERMISSIONDIALOG = 3;

  private static final int LAYOUT_TEXTSCALE = 4;

  private static final int LAYOUT_FRAGMENTSHAREWEATHER = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.news_fragment_container, LAYOUT_NEWSFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_permission_dialog, LAYOUT_FRAGMENTPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.scenes_permission_dialog, LAYOUT_SCENESPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.text_scale, LAYOUT_TEXTSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.R.layout.fragment_share_weather, LAYOUT_FRAGMENTSHAREWEATHER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NEWSFRAGMENTCONTAINER: {
          if ("layout/news_fragment_container_0".equals(tag)) {
            return new NewsContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSIONDIALOG: {
          if ("layout/fragment_permission_dialog_0".equals(tag)) {
            return new FragmentPermissionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESPERMISSIONDIALOG: {
          if ("layout/scenes_permission_dialog_0".equals(tag)) {
            return new ScenesPermissionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_permission_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTSCALE: {
          if ("layout/text_scale_0".equals(tag)) {
            return new TextScaleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for text_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREWEATHER: {
          if ("layout/fragment_share_weather_0".equals(tag)) {
            return new FragmentShareWeatherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_weather is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/news_fragment_container_0", app.R.layout.news_fragment_container);
      sKeys.put("layout/fragment_permission_dialog_0", app.R.layout.fragment_permission_dialog);
      sKeys.put("layout/scenes_permission_dialog_0", app.R.layout.scenes_permission_dialog);
      sKeys.put("layout/text_scale_0", app.R.layout.text_scale);
      sKeys.put("layout/fragment_share_weather_0", app.R.layout.fragment_share_weather);
    }
  }
}
