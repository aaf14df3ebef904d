/*
 * Maps the eight cleanup layouts to their binding classes for Android data binding. A layout
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and
 * then the root view's tag picks the binding. getLayoutId goes the other way, from tag to resource
 * id. Layouts it does not know give null or 0, and collectDependencies names the base adapters
 * mapper as the one further mapper.
 */
package com.vellafen.module;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Data binding mapper (generated form) of the WeChat/QQ clean page, its containers, rows and sort popup. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an id it lacks, and 0 must
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN = 1;

  private static final int LAYOUT_CLEANUPTENCENTCLEANTOOLBAR = 2;

  private static final int LAYOUT_CLEANUPTENCENTCLEANHEADER = 3;

  private static final int LAYOUT_CLEANUPTXJUNKCONTAINER = 4;

  private static final int LAYOUT_CLEANUPITEMJUNKCLASSIFY = 5;

  private static final int LAYOUT_CLEANUPITEMMENU = 6;

  private static final int LAYOUT_CLEANUPTXRECONMEND = 7;

  private static final int LAYOUT_CLEANUPSORTITEM = 8;

  /**
   * Sized for the eight layouts. Keys are resource ids from app.res.R, and values are the local
   * numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.res.R.layout.cleanup_fragment_tencent_clean, LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.res.R.layout.cleanup_tencent_clean_toolbar, LAYOUT_CLEANUPTENCENTCLEANTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.res.R.layout.cleanup_tencent_clean_header, LAYOUT_CLEANUPTENCENTCLEANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.res.R.layout.cleanup_tx_junk_container, LAYOUT_CLEANUPTXJUNKCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.res.R.layout.cleanup_item_junk_classify, LAYOUT_CLEANUPITEMJUNKCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.res.R.layout.cleanup_item_menu, LAYOUT_CLEANUPITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.res.R.layout.cleanup_tx_reconmend, LAYOUT_CLEANUPTXRECONMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.res.R.layout.cleanup_sort_item, LAYOUT_CLEANUPSORTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, app.res.R.layout.cleanup_item_menu gives 6, while any layout not listed gives 0
    // and falls through to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each layout's root carries a tag naming the layout. A root without one cannot be matched,
      // so this fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN: {
          // Only the exact tag is accepted. A view tagged "layout/cleanup_item_menu_0" but passed
          // with the id of cleanup_fragment_tencent_clean still throws, since each case compares
          // against its own tag.
          if ("layout/cleanup_fragment_tencent_clean_0".equals(tag)) {
            return new app.modules.res.databinding.TaskItem(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_tencent_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPTENCENTCLEANTOOLBAR: {
          if ("layout/cleanup_tencent_clean_toolbar_0".equals(tag)) {
            return new app.cleanup.ui.databinding.TencentCleanToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_tencent_clean_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPTENCENTCLEANHEADER: {
          if ("layout/cleanup_tencent_clean_header_0".equals(tag)) {
            return new app.cleanup.ui.databinding.HeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_tencent_clean_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPTXJUNKCONTAINER: {
          if ("layout/cleanup_tx_junk_container_0".equals(tag)) {
            return new app.cleanup.module.databinding.TabInfo(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_tx_junk_container is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPITEMJUNKCLASSIFY: {
          if ("layout/cleanup_item_junk_classify_0".equals(tag)) {
            return new app.main.view.databinding.CleanupItemJunkClassifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_junk_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPITEMMENU: {
          if ("layout/cleanup_item_menu_0".equals(tag)) {
            return new app.cleaner.main.databinding.CleanupItemMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPTXRECONMEND: {
          if ("layout/cleanup_tx_reconmend_0".equals(tag)) {
            return new com.cleanup.module.databinding.UnlockVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_tx_reconmend is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPSORTITEM: {
          if ("layout/cleanup_sort_item_0".equals(tag)) {
            return new com.cleanup.module.databinding.CleanupSortItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_sort_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Gives null for every layout, so no binding is made here from an array of root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * The reverse of getDataBinder's lookup: "layout/cleanup_sort_item_0" gives
   * app.res.R.layout.cleanup_sort_item, and a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives null for every id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity one, for the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the JVM builds the tag map only when getLayoutId first reads it, not when
   * the mapper class is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Eight entries, one per tag, matching the eight ids in INTERNAL_LAYOUT_ID_LOOKUP. A layout
     * added to one map must be added to the other and given a case in the switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/cleanup_fragment_tencent_clean_0", app.res.R.layout.cleanup_fragment_tencent_clean);
      sKeys.put("layout/cleanup_tencent_clean_toolbar_0", app.res.R.layout.cleanup_tencent_clean_toolbar);
      sKeys.put("layout/cleanup_tencent_clean_header_0", app.res.R.layout.cleanup_tencent_clean_header);
      sKeys.put("layout/cleanup_tx_junk_container_0", app.res.R.layout.cleanup_tx_junk_container);
      sKeys.put("layout/cleanup_item_junk_classify_0", app.res.R.layout.cleanup_item_junk_classify);
      sKeys.put("layout/cleanup_item_menu_0", app.res.R.layout.cleanup_item_menu);
      sKeys.put("layout/cleanup_tx_reconmend_0", app.res.R.layout.cleanup_tx_reconmend);
      sKeys.put("layout/cleanup_sort_item_0", app.res.R.layout.cleanup_sort_item);
    }
  }
}
