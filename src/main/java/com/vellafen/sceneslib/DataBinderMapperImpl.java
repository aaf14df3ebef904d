package com.vellafen.sceneslib;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vellafen.sceneslib.databinding.ScenesActivityEnvelopeTestBinding;
import com.vellafen.sceneslib.databinding.ScenesFragmentEnvelopeTestBinding;
import com.vellafen.sceneslib.databinding.ScenesIncludeEnvelopeTipBinding;
import com.vellafen.sceneslib.databinding.ScenesIncludeEnvelopeTitleBinding;
import com.vellafen.sceneslib.databinding.ScenesIncludeEnvelopeToolbarBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Data binding mapper (generated form) of the module whose R package is com.vellafen.sceneslib: the red-packet test pages. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SCENESACTIVITYENVELOPETEST = 1;

  private static final int LAYOUT_SCENESFRAGMENTENVELOPETEST = 2;

  private static final int LAYOUT_SCENESINCLUDEENVELOPETIP = 3;

  private static final int LAYOUT_SCENESINCLUDEENVELOPETITLE = 4;

  private static final int LAYOUT_SCENESINCLUDEENVELOPETOOLBAR = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.sceneslib.R.layout.scenes_activity_envelope_test, LAYOUT_SCENESACTIVITYENVELOPETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.sceneslib.R.layout.scenes_fragment_envelope_test, LAYOUT_SCENESFRAGMENTENVELOPETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.sceneslib.R.layout.scenes_include_envelope_tip, LAYOUT_SCENESINCLUDEENVELOPETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.sceneslib.R.layout.scenes_include_envelope_title, LAYOUT_SCENESINCLUDEENVELOPETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.sceneslib.R.layout.scenes_include_envelope_toolbar, LAYOUT_SCENESINCLUDEENVELOPETOOLBAR);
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
        case  LAYOUT_SCENESACTIVITYENVELOPETEST: {
          if ("layout/scenes_activity_envelope_test_0".equals(tag)) {
            return new ScenesActivityEnvelopeTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_activity_envelope_test is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTENVELOPETEST: {
          if ("layout/scenes_fragment_envelope_test_0".equals(tag)) {
            return new ScenesFragmentEnvelopeTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_envelope_test is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESINCLUDEENVELOPETIP: {
          if ("layout/scenes_include_envelope_tip_0".equals(tag)) {
            return new ScenesIncludeEnvelopeTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_include_envelope_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESINCLUDEENVELOPETITLE: {
          if ("layout/scenes_include_envelope_title_0".equals(tag)) {
            return new ScenesIncludeEnvelopeTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_include_envelope_title is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESINCLUDEENVELOPETOOLBAR: {
          if ("layout/scenes_include_envelope_toolbar_0".equals(tag)) {
            return new ScenesIncludeEnvelopeToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_include_envelope_toolbar is invalid. Received: " + tag);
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
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/scenes_activity_envelope_test_0", com.vellafen.sceneslib.R.layout.scenes_activity_envelope_test);
      sKeys.put("layout/scenes_fragment_envelope_test_0", com.vellafen.sceneslib.R.layout.scenes_fragment_envelope_test);
      sKeys.put("layout/scenes_include_envelope_tip_0", com.vellafen.sceneslib.R.layout.scenes_include_envelope_tip);
      sKeys.put("layout/scenes_include_envelope_title_0", com.vellafen.sceneslib.R.layout.scenes_include_envelope_title);
      sKeys.put("layout/scenes_include_envelope_toolbar_0", com.vellafen.sceneslib.R.layout.scenes_include_envelope_toolbar);
    }
  }
}
