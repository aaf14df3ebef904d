/*
 * Maps twelve layouts to their binding classes for Android data binding. Their resource ids come
 * from five different R classes, so each layout must be named through the same R class in
 * INTERNAL_LAYOUT_ID_LOOKUP and in InnerLayoutIdLookup. getDataBinder turns a resource id into a
 * local number from 1 to 12, then checks the root view's tag before making the binding.
 * getLayoutId maps a tag back to the resource id. Unknown layouts give null or 0, and the base
 * adapters mapper is the one dependency.
 */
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
import app.common.ScenesFragmentJunkBinding;
import app.common.ScenesIncludeJunkToolbarBinding;
import app.common.ScenesIncludeJunkHeaderBinding;
import app.common.ScenesIncludeJunkBarBinding;
import com.app.scenes.databinding.JunkDetailBinding;
import app.landing.databinding.JunkParentBinding;
import app.scenes.landing.databinding.JunkDetailChildBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Data binding mapper (generated form) of the module whose R package is com.vellafen.sceneslib: the red-packet test pages and the junk scan and junk detail pages. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get answers 0 for a missing key, and 0 is read as
   * "not handled here".
   */
  private static final int LAYOUT_SCENESACTIVITYENVELOPETEST = 1;

  private static final int LAYOUT_SCENESFRAGMENTENVELOPETEST = 2;

  private static final int LAYOUT_SCENESINCLUDEENVELOPETIP = 3;

  private static final int LAYOUT_SCENESINCLUDEENVELOPETITLE = 4;

  private static final int LAYOUT_SCENESINCLUDEENVELOPETOOLBAR = 5;

  private static final int LAYOUT_SCENESFRAGMENTJUNK = 6;

  private static final int LAYOUT_SCENESINCLUDEJUNKTOOLBAR = 7;

  private static final int LAYOUT_SCENESINCLUDEJUNKHEADER = 8;

  private static final int LAYOUT_SCENESINCLUDEJUNKBAR = 9;

  /**
   * Numbers 10 to 12 take their ids from three further R classes, one each, as the static block
   * below shows.
   */
  private static final int LAYOUT_CLEANUPFRAGMENTJUNKDETAIL = 10;

  private static final int LAYOUT_CLEANUPITEMJUNKDETAILPARENT = 11;

  private static final int LAYOUT_CLEANUPITEMJUNKDETAILCHILD = 12;

  /**
   * Capacity twelve, one slot per layout constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // The first five ids come from com.vellafen.sceneslib.R.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.sceneslib.R.layout.scenes_activity_envelope_test, LAYOUT_SCENESACTIVITYENVELOPETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.sceneslib.R.layout.scenes_fragment_envelope_test, LAYOUT_SCENESFRAGMENTENVELOPETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.sceneslib.R.layout.scenes_include_envelope_tip, LAYOUT_SCENESINCLUDEENVELOPETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.sceneslib.R.layout.scenes_include_envelope_title, LAYOUT_SCENESINCLUDEENVELOPETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.sceneslib.R.layout.scenes_include_envelope_toolbar, LAYOUT_SCENESINCLUDEENVELOPETOOLBAR);
    // These four come from app.res.R. The remaining three come one each from com.app.scenes.R,
    // app.landing.R and app.scenes.landing.R.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.res.R.layout.scenes_fragment_junk, LAYOUT_SCENESFRAGMENTJUNK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.res.R.layout.scenes_include_junk_toolbar, LAYOUT_SCENESINCLUDEJUNKTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.res.R.layout.scenes_include_junk_header, LAYOUT_SCENESINCLUDEJUNKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.res.R.layout.scenes_include_junk_bar, LAYOUT_SCENESINCLUDEJUNKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.scenes.R.layout.cleanup_fragment_junk_detail, LAYOUT_CLEANUPFRAGMENTJUNKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.landing.R.layout.cleanup_item_junk_detail_parent, LAYOUT_CLEANUPITEMJUNKDETAILPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.scenes.landing.R.layout.cleanup_item_junk_detail_child, LAYOUT_CLEANUPITEMJUNKDETAILCHILD);
  }

  /**
   * Resolution runs from resource id to local number, then a tag check, then the binding, and each
   * step can end the call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, app.res.R.layout.scenes_include_junk_bar gives 9, while an id of a layout not
    // listed gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names its layout. With no tag the view cannot be matched to a binding,
      // so the call fails with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag with the _0 suffix. Any other tag throws an
      // IllegalArgumentException naming the layout and the tag it received.
      switch(localizedLayoutId) {
        // For example, a root tagged "layout/scenes_activity_envelope_test_0" and passed with that
        // layout's id gives ScenesActivityEnvelopeTestBinding, and any other tag throws.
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
        case  LAYOUT_SCENESFRAGMENTJUNK: {
          if ("layout/scenes_fragment_junk_0".equals(tag)) {
            return new ScenesFragmentJunkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_junk is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESINCLUDEJUNKTOOLBAR: {
          if ("layout/scenes_include_junk_toolbar_0".equals(tag)) {
            return new ScenesIncludeJunkToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_include_junk_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESINCLUDEJUNKHEADER: {
          if ("layout/scenes_include_junk_header_0".equals(tag)) {
            return new ScenesIncludeJunkHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_include_junk_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESINCLUDEJUNKBAR: {
          if ("layout/scenes_include_junk_bar_0".equals(tag)) {
            return new ScenesIncludeJunkBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_include_junk_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPFRAGMENTJUNKDETAIL: {
          if ("layout/cleanup_fragment_junk_detail_0".equals(tag)) {
            return new JunkDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_junk_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPITEMJUNKDETAILPARENT: {
          if ("layout/cleanup_item_junk_detail_parent_0".equals(tag)) {
            return new JunkParentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_junk_detail_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPITEMJUNKDETAILCHILD: {
          if ("layout/cleanup_item_junk_detail_child_0".equals(tag)) {
            return new JunkDetailChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_junk_detail_child is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  /**
   * Handles layouts that are bound from several root views, which are given as an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a known layout whose first view has no tag throws
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout with a tagged first view also ends in null. This
      // method binds no layout from several roots.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The inverse of the id lookup: it goes from a root view's tag back to its resource id, and
   * gives 0 when the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/cleanup_item_junk_detail_child_0" gives
    // app.scenes.landing.R.layout.cleanup_item_junk_detail_child. A tag with another suffix, such
    // as _1, is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for every id.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One slot, for the one dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lists the base adapters mapper from androidx data binding as the further mapper to consult.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so that the JVM fills the tag map only when getLayoutId first reads sKeys, not when
   * this mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Twelve keys, matching the twelve ids in INTERNAL_LAYOUT_ID_LOOKUP. A new layout needs an
     * entry in both maps and a case in the first getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/scenes_activity_envelope_test_0", com.vellafen.sceneslib.R.layout.scenes_activity_envelope_test);
      sKeys.put("layout/scenes_fragment_envelope_test_0", com.vellafen.sceneslib.R.layout.scenes_fragment_envelope_test);
      sKeys.put("layout/scenes_include_envelope_tip_0", com.vellafen.sceneslib.R.layout.scenes_include_envelope_tip);
      sKeys.put("layout/scenes_include_envelope_title_0", com.vellafen.sceneslib.R.layout.scenes_include_envelope_title);
      sKeys.put("layout/scenes_include_envelope_toolbar_0", com.vellafen.sceneslib.R.layout.scenes_include_envelope_toolbar);
      sKeys.put("layout/scenes_fragment_junk_0", app.res.R.layout.scenes_fragment_junk);
      sKeys.put("layout/scenes_include_junk_toolbar_0", app.res.R.layout.scenes_include_junk_toolbar);
      sKeys.put("layout/scenes_include_junk_header_0", app.res.R.layout.scenes_include_junk_header);
      sKeys.put("layout/scenes_include_junk_bar_0", app.res.R.layout.scenes_include_junk_bar);
      sKeys.put("layout/cleanup_fragment_junk_detail_0", com.app.scenes.R.layout.cleanup_fragment_junk_detail);
      sKeys.put("layout/cleanup_item_junk_detail_parent_0", app.landing.R.layout.cleanup_item_junk_detail_parent);
      sKeys.put("layout/cleanup_item_junk_detail_child_0", app.scenes.landing.R.layout.cleanup_item_junk_detail_child);
    }
  }
}
