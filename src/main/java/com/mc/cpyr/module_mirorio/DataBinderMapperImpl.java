/*
 * Resolves Android data-binding requests for this module's three scratch layouts to their
 * generated binding classes. A static SparseIntArray turns a layout resource id into a local index
 * from 1 to 3. getDataBinder then checks the root view's tag against the tag expected for that
 * index before it builds the binding, and throws when the tag is missing or differs. getLayoutId
 * goes the other way and looks up a tag string in InnerLayoutIdLookup. collectDependencies
 * supplies the base-adapters mapper so layouts outside this module can still be resolved.
 */
package com.mc.cpyr.module_mirorio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.mirorio.module.res.LayoutIds;
import app.mirorio.module.res.databinding.GameScratchFragmentBinding;
import app.mirorio.module.res.databinding.ScratchAnimationLayoutBinding;
import app.mirorio.module.res.databinding.ScratchLayoutBinding;
import app.widget.text.SpanTextHelper;
import support.strings.StringDecoder;
public class DataBinderMapperImpl extends DataBinderMapper {

   /**
    * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
    * the layout id is not one of these.
    */
   static final int LAYOUT_GAMESCRATCHFRAGMENT = 1;

   static final int LAYOUT_SCRATCHLAYOUT = 2;

   static final int LAYOUT_SCRATCHANIMATIONLAYOUT = 3;

   // Maps layout resource ids to the local binding indexes above
   public static final SparseIntArray layoutIds = new SparseIntArray(2);

   static {
      layoutIds.put(LayoutIds.game_scratch_fragment_mirorio, LAYOUT_GAMESCRATCHFRAGMENT);
      layoutIds.put(LayoutIds.scratch_layout_mirorio, LAYOUT_SCRATCHLAYOUT);
      layoutIds.put(LayoutIds.scratch_layout_animation_mirorio, LAYOUT_SCRATCHANIMATIONLAYOUT);
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // An unknown layoutId yields 0, skips the whole block and falls through to the null return.
      int localizedLayoutId = layoutIds.get(layoutId);
      if (localizedLayoutId > 0) {
         final Object tag = view.getTag();
         // A bound root view must carry a tag, because the binding is chosen by checking that tag,
         // so a missing tag is an error and not a null result.
         if (tag == null) {
            String decode = StringDecoder.decode(new byte[]{}, 51);
            throw new RuntimeException(decode);
         }
         // The view tag must match the expected layout before binding
         switch(localizedLayoutId) {
            case  LAYOUT_GAMESCRATCHFRAGMENT:
               if (StringDecoder.decode(new byte[]{}, 108).equals(tag)) {
                  return new GameScratchFragmentBinding(component, view);
               }
               throw new IllegalArgumentException(SpanTextHelper.TextHelper.describeMismatch(new byte[]{}, 0, new StringBuilder(), tag));
            case  LAYOUT_SCRATCHLAYOUT:
               if (StringDecoder.decode(new byte[]{}, 95).equals(tag)) {
                  return new ScratchLayoutBinding(component, view);
               }
               throw new IllegalArgumentException(SpanTextHelper.TextHelper.describeMismatch(new byte[]{}, 202, new StringBuilder(), tag));
            case  LAYOUT_SCRATCHANIMATIONLAYOUT:
               // For example, a root tagged "layout/scratch_layout_animation_mirorio_0" gets a
               // ScratchAnimationLayoutBinding, and any other tag throws with the received value
               // in the message.
               if ("layout/scratch_layout_animation_mirorio_0".equals(tag)) {
                  return new ScratchAnimationLayoutBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for scratch_layout_animation_mirorio is invalid. Received: " + tag);
         }
      }
      // Null tells the caller that this mapper has no binding for the layout id.
      return null;
   }

   @Override
   public int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      }
      // An unknown tag maps to 0, the same not-found value that layoutIds uses.
      Integer tmpVal = InnerLayoutIdLookup.nameToLayoutId.get(tag);
      return tmpVal == null ? 0 : tmpVal;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // For a multi-root layout, a null or empty array returns null before views[0] is read.
      if (views == null || views.length == 0) {
          return null;
      }
      int localizedLayoutId = layoutIds.get(layoutId);
      // Only the missing-tag check runs here, and every path that passes it returns null, so no
      // binding is built from a view array.
      if (localizedLayoutId > 0) {
         final Object tag = views[0].getTag();
         if (tag == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 233));
         }
      }
      return null;
   }

   @Override
   public String convertBrIdToString(int localId) {
      // This mapper names no BR ids, so every id converts to null.
      return null;
   }

   /**
    * Tag-to-layout-id table used by getLayoutId, filled once when the class is first loaded.
    */
   public static class InnerLayoutIdLookup {
      public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(2);

      static {
         nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 210), LayoutIds.game_scratch_fragment_mirorio);
         nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 232), LayoutIds.scratch_layout_mirorio);
      }
   }
}
