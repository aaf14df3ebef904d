/*
 * Data-binding mapper for a module that binds no layouts of its own. Both lookup tables are empty,
 * so every getDataBinder call returns null and getLayoutId returns 0. Its working part is
 * collectDependencies, which hands over three other mappers to consult.
 */
package com.mc.cpyr.wxsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.strings.StringDecoder;
public class DataBinderMapperImpl extends DataBinderMapper {

   // This module declares no bound layouts
   public static final SparseIntArray layoutIds = new SparseIntArray(0);

   @Override
   public List<DataBinderMapper> collectDependencies() {
      // The capacity of 3 matches the three mappers added below, with the base-adapters mapper
      // first.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
      result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
      return result;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // The table is empty, so this is always 0 and the tag check below is skipped.
      int localizedLayoutId = layoutIds.get(layoutId);
      if (localizedLayoutId > 0) {
         if (view.getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 176));
         }
      }
      return null;
   }

   @Override
   public int getLayoutId(String tag) {
      if (tag == null) {
          return 0;
      }
      // With an empty table, every non-null tag also maps to 0.
      Integer tmpVal = InnerLayoutIdLookup.nameToLayoutId.get(tag);
      return tmpVal == null ? 0 : tmpVal;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // A null or empty array returns null before any element is read.
      if (views == null || views.length == 0) {
          return null;
      }
      int localizedLayoutId = layoutIds.get(layoutId);
      if (localizedLayoutId > 0) {
         if (views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 60));
         }
      }
      return null;
   }

   public static class InnerLayoutIdLookup {
      /**
       * This table is empty and never filled, so every lookup misses.
       */
      public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(0);
   }
}
