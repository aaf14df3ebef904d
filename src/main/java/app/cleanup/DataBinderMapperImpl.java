/*
 * Turns a layout resource id plus the tag on an inflated root into the matching binding object,
 * and turns a tag back into a layout id. Each layout id from app.cleanup.R or app.gallery.ui.R is
 * first mapped to a small local code. A switch on that code then checks the root's tag and
 * constructs the one binding class paired with that layout. The reverse direction uses a separate
 * string map in a nested class, which is loaded only when getLayoutId first needs it. Layouts not
 * listed give null or 0, and collectDependencies names the base adapters mapper as a further
 * mapper.
 */
package app.cleanup;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Data binding mapper (generated form) of the media cleanup page (images, videos, documents): its pages and rows; and of the gallery's recycle bin. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 23, one per layout, and none is 0. This matters because
   * getDataBinder reads 0 from the lookup as a layout this mapper does not know.
   */
  private static final int LAYOUT_CLEANUPITEMMEDIACHILD = 1;

  private static final int LAYOUT_CLEANUPITEMMEDIACATOGRY = 2;

  private static final int LAYOUT_CLEANUPACTIVITYMEDIACLEAN = 3;

  private static final int LAYOUT_CLEANUPFRAGMENTIMGCLEAN = 4;

  private static final int LAYOUT_CLEANUPFRAGMENTMEDIACLEAN = 5;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN = 6;

  private static final int LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN = 7;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN = 8;

  private static final int LAYOUT_CLEANUPITEMCHILDDOCUMENT = 9;

  /**
   * From this code on, the layouts belong to app.gallery.ui.R rather than app.cleanup.R.
   */
  private static final int LAYOUT_CLEANUPXACTIVITYRECYCLED = 10;

  private static final int LAYOUT_CLEANUPXFRAGMENTRECYCLED = 11;

  private static final int LAYOUT_CLEANUPXITEMRECYCLED = 12;

  private static final int LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM = 13;

  private static final int LAYOUT_CLEANUPXGALLERYNATIVERENDER = 14;

  private static final int LAYOUT_CLEANUPXACTIVITYPREVIEW = 15;

  private static final int LAYOUT_CLEANUPXITEMGALLERYPREVIEW = 16;

  private static final int LAYOUT_CLEANUPXDIALOGVIDEO = 17;

  private static final int LAYOUT_CLEANUPXDIALOGALBUM = 18;

  private static final int LAYOUT_CLEANUPXITEMBUCKET = 19;

  private static final int LAYOUT_CLEANUPXITEMGALLERY = 20;

  private static final int LAYOUT_CLEANUPXACTIVITYGALLERY = 21;

  private static final int LAYOUT_CLEANUPXINCLUDEGALLERYPREVIEW = 22;

  private static final int LAYOUT_CLEANUPXDIALOGALBUMGUIDE = 23;

  /**
   * Resource id to local code. SparseIntArray.get returns 0 for any key never put here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs a layout's resource id with its constant above. A new layout needs three
    // things to be handled: an entry here, a case in the switch and a key in InnerLayoutIdLookup.
    // Without all three it is treated as unknown or rejected.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.R.layout.cleanup_item_media_child, LAYOUT_CLEANUPITEMMEDIACHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.R.layout.cleanup_item_media_catogry, LAYOUT_CLEANUPITEMMEDIACATOGRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.R.layout.cleanup_activity_media_clean, LAYOUT_CLEANUPACTIVITYMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.R.layout.cleanup_fragment_img_clean, LAYOUT_CLEANUPFRAGMENTIMGCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.R.layout.cleanup_fragment_media_clean, LAYOUT_CLEANUPFRAGMENTMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.R.layout.cleanup_fragment_document_sort_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.R.layout.cleanup_fragment_video_clean, LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.R.layout.cleanup_fragment_document_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.R.layout.cleanup_item_child_document, LAYOUT_CLEANUPITEMCHILDDOCUMENT);
    // The gallery layouts are keyed by app.gallery.ui.R ids while their codes continue the same
    // numbering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.R.layout.cleanupx_activity_recycled, LAYOUT_CLEANUPXACTIVITYRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.R.layout.cleanupx_fragment_recycled, LAYOUT_CLEANUPXFRAGMENTRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.R.layout.cleanupx_item_recycled, LAYOUT_CLEANUPXITEMRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.R.layout.cleanupx_dialog_recycled_confirm, LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.R.layout.cleanupx_gallery_native_render, LAYOUT_CLEANUPXGALLERYNATIVERENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.R.layout.cleanupx_activity_preview, LAYOUT_CLEANUPXACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.R.layout.cleanupx_item_gallery_preview, LAYOUT_CLEANUPXITEMGALLERYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.R.layout.cleanupx_dialog_video, LAYOUT_CLEANUPXDIALOGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.R.layout.cleanupx_dialog_album, LAYOUT_CLEANUPXDIALOGALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.R.layout.cleanupx_item_bucket, LAYOUT_CLEANUPXITEMBUCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.R.layout.cleanupx_item_gallery, LAYOUT_CLEANUPXITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.R.layout.cleanupx_activity_gallery, LAYOUT_CLEANUPXACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.R.layout.cleanupx_include_gallery_preview, LAYOUT_CLEANUPXINCLUDEGALLERYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.gallery.ui.R.layout.cleanupx_dialog_album_guide, LAYOUT_CLEANUPXDIALOGALBUMGUIDE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.cleanupx_item_bucket gives code 19. An id from some other module gives
    // 0, skips the block and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of a data binding layout carries its layout tag, and the check below compares
      // against it.
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag there is nothing to match the layout against, so this fails at once
        // instead of returning a binding for the wrong tree.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the exact tag of that layout's root: layout/, the layout name,
        // then _0. Any other value throws IllegalArgumentException quoting the tag received.
        case  LAYOUT_CLEANUPITEMMEDIACHILD: {
          if ("layout/cleanup_item_media_child_0".equals(tag)) {
            return new app.cleanup.databinding.item.ItemBinding(component, view);
          }
          // Reached when the view was tagged for a different layout than the id passed in, for
          // example a caller giving cleanup_item_media_child for a view inflated from another
          // file.
          throw new IllegalArgumentException("The tag for cleanup_item_media_child is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPITEMMEDIACATOGRY: {
          if ("layout/cleanup_item_media_catogry_0".equals(tag)) {
            // The binding class names here need not follow the layout names. The catogry row is
            // served by CategoryItemHolder, and the media child row by ItemBinding.
            return new app.cleanup.databinding.item.CategoryItemHolder(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_media_catogry is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPACTIVITYMEDIACLEAN: {
          if ("layout/cleanup_activity_media_clean_0".equals(tag)) {
            // The activity layout's binding lives in the core.cleaner.module package, outside this
            // module's own package; only this case ties the two together.
            return new core.cleaner.module.databinding.CleanViewHolder(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_activity_media_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPFRAGMENTIMGCLEAN: {
          if ("layout/cleanup_fragment_img_clean_0".equals(tag)) {
            return new app.cylelor.ui.ImgCleanFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_img_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPFRAGMENTMEDIACLEAN: {
          if ("layout/cleanup_fragment_media_clean_0".equals(tag)) {
            return new app.cleaner.cleanup.databinding.CleanupMediaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_media_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN: {
          if ("layout/cleanup_fragment_document_sort_clean_0".equals(tag)) {
            // The sort fragment's binding sits under app.res.databinding even though its layout id
            // comes from app.cleanup.R.
            return new app.res.databinding.SortFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_document_sort_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN: {
          if ("layout/cleanup_fragment_video_clean_0".equals(tag)) {
            return new com.app.cleanup.databinding.VideoCleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_video_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN: {
          if ("layout/cleanup_fragment_document_clean_0".equals(tag)) {
            return new app.clean.cleanup.databinding.CleanupFragmentDocumentCleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_document_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPITEMCHILDDOCUMENT: {
          if ("layout/cleanup_item_child_document_0".equals(tag)) {
            return new app.cleanup.core.databinding.ItemViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_child_document is invalid. Received: " + tag);
        }
        // Codes 10 to 23 build bindings for the gallery layouts, whose classes are spread over
        // several packages.
        case  LAYOUT_CLEANUPXACTIVITYRECYCLED: {
          if ("layout/cleanupx_activity_recycled_0".equals(tag)) {
            return new module.core.gallery.databinding.CleanupxActivityRecycledBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_activity_recycled is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPXFRAGMENTRECYCLED: {
          if ("layout/cleanupx_fragment_recycled_0".equals(tag)) {
            return new app.gallery.ui.databinding.CleanupxFragmentRecycledBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_fragment_recycled is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPXITEMRECYCLED: {
          if ("layout/cleanupx_item_recycled_0".equals(tag)) {
            return new app.cleanup.gallery.databinding.CleanupxItemRecycledBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_item_recycled is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM: {
          if ("layout/cleanupx_dialog_recycled_confirm_0".equals(tag)) {
            // The confirm dialog layout is paired with RecycleConfirmDialogBinding. Each
            // constructor receives the same component and the tagged root view.
            return new app.cleanup.main.databinding.RecycleConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_dialog_recycled_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPXGALLERYNATIVERENDER: {
          if ("layout/cleanupx_gallery_native_render_0".equals(tag)) {
            return new app.gallery.swipe.databinding.GalleryNativeRenderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_gallery_native_render is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPXACTIVITYPREVIEW: {
          if ("layout/cleanupx_activity_preview_0".equals(tag)) {
            return new app.gallery.ui.binding.ActivityPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPXITEMGALLERYPREVIEW: {
          if ("layout/cleanupx_item_gallery_preview_0".equals(tag)) {
            return new app.cleanup.gallery.databinding.CleanupxItemGalleryPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_item_gallery_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPXDIALOGVIDEO: {
          if ("layout/cleanupx_dialog_video_0".equals(tag)) {
            return new app.cleanup.ui.databinding.VideoDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_dialog_video is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPXDIALOGALBUM: {
          if ("layout/cleanupx_dialog_album_0".equals(tag)) {
            return new app.cleanup.ui.databinding.AlbumDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_dialog_album is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPXITEMBUCKET: {
          if ("layout/cleanupx_item_bucket_0".equals(tag)) {
            return new app.cleanup.gallery.databinding.CleanupxItemBucketBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_item_bucket is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPXITEMGALLERY: {
          if ("layout/cleanupx_item_gallery_0".equals(tag)) {
            // The cleanupx_item_gallery layout is paired with the class named BatteryPreBinding.
            // The switch, not the class name, decides the match.
            return new app.gallery.databinding.BatteryPreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_item_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPXACTIVITYGALLERY: {
          if ("layout/cleanupx_activity_gallery_0".equals(tag)) {
            return new app.gallery.ui.binding.ActivityGalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPXINCLUDEGALLERYPREVIEW: {
          if ("layout/cleanupx_include_gallery_preview_0".equals(tag)) {
            // An included layout is checked the same way: its own root must carry its own _0 tag.
            return new app.gallery.ui.binding.IncludeGalleryPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_include_gallery_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPXDIALOGALBUMGUIDE: {
          if ("layout/cleanupx_dialog_album_guide_0".equals(tag)) {
            return new app.gallery.ui.databinding.AlbumGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_dialog_album_guide is invalid. Received: " + tag);
        }
      }
    }
    // Returned for any layout id missing from the lookup, meaning this mapper has no binding for
    // it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always null: no layout here is bound from an array of root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value meaning no layout, as does a tag missing from sKeys.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys loads InnerLayoutIdLookup and fills its map. For example, the tag
    // layout/cleanupx_item_gallery_0 returns app.gallery.ui.R.layout.cleanupx_item_gallery.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variable names are registered here, so every id converts to null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single entry, the base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested class, so its string keys are built only when getLayoutId first touches sKeys, not
   * when this mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Keys must equal the tags the switch compares against. If a key and its case disagree,
      // getLayoutId and getDataBinder resolve the same view differently.
      sKeys.put("layout/cleanup_item_media_child_0", app.cleanup.R.layout.cleanup_item_media_child);
      sKeys.put("layout/cleanup_item_media_catogry_0", app.cleanup.R.layout.cleanup_item_media_catogry);
      sKeys.put("layout/cleanup_activity_media_clean_0", app.cleanup.R.layout.cleanup_activity_media_clean);
      sKeys.put("layout/cleanup_fragment_img_clean_0", app.cleanup.R.layout.cleanup_fragment_img_clean);
      sKeys.put("layout/cleanup_fragment_media_clean_0", app.cleanup.R.layout.cleanup_fragment_media_clean);
      sKeys.put("layout/cleanup_fragment_document_sort_clean_0", app.cleanup.R.layout.cleanup_fragment_document_sort_clean);
      sKeys.put("layout/cleanup_fragment_video_clean_0", app.cleanup.R.layout.cleanup_fragment_video_clean);
      sKeys.put("layout/cleanup_fragment_document_clean_0", app.cleanup.R.layout.cleanup_fragment_document_clean);
      sKeys.put("layout/cleanup_item_child_document_0", app.cleanup.R.layout.cleanup_item_child_document);
      // Gallery tags map back to app.gallery.ui.R ids, matching the second half of
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/cleanupx_activity_recycled_0", app.gallery.ui.R.layout.cleanupx_activity_recycled);
      sKeys.put("layout/cleanupx_fragment_recycled_0", app.gallery.ui.R.layout.cleanupx_fragment_recycled);
      sKeys.put("layout/cleanupx_item_recycled_0", app.gallery.ui.R.layout.cleanupx_item_recycled);
      sKeys.put("layout/cleanupx_dialog_recycled_confirm_0", app.gallery.ui.R.layout.cleanupx_dialog_recycled_confirm);
      sKeys.put("layout/cleanupx_gallery_native_render_0", app.gallery.ui.R.layout.cleanupx_gallery_native_render);
      sKeys.put("layout/cleanupx_activity_preview_0", app.gallery.ui.R.layout.cleanupx_activity_preview);
      sKeys.put("layout/cleanupx_item_gallery_preview_0", app.gallery.ui.R.layout.cleanupx_item_gallery_preview);
      sKeys.put("layout/cleanupx_dialog_video_0", app.gallery.ui.R.layout.cleanupx_dialog_video);
      sKeys.put("layout/cleanupx_dialog_album_0", app.gallery.ui.R.layout.cleanupx_dialog_album);
      sKeys.put("layout/cleanupx_item_bucket_0", app.gallery.ui.R.layout.cleanupx_item_bucket);
      sKeys.put("layout/cleanupx_item_gallery_0", app.gallery.ui.R.layout.cleanupx_item_gallery);
      sKeys.put("layout/cleanupx_activity_gallery_0", app.gallery.ui.R.layout.cleanupx_activity_gallery);
      sKeys.put("layout/cleanupx_include_gallery_preview_0", app.gallery.ui.R.layout.cleanupx_include_gallery_preview);
      sKeys.put("layout/cleanupx_dialog_album_guide_0", app.gallery.ui.R.layout.cleanupx_dialog_album_guide);
    }
  }
}
