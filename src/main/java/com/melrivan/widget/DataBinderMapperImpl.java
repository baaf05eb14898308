/*
 * Connects layout resources to their binding classes for the data-binding runtime. getDataBinder
 * first turns an R.layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * the root view's tag to pick the binding implementation. getLayoutId runs the other way, from tag
 * string to layout id, and convertBrIdToString turns variable ids back into names.
 * collectDependencies returns the mappers of the base adapters and of two other modules, which are
 * also consulted when a layout is not found here.
 */
package com.melrivan.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivan.widget.databinding.LayoutDesktopWidgetNormal6BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, and 0 must
   * mean "not handled here".
   */
  private static final int LAYOUT_LAYOUTDESKTOPWIDGETNORMAL6 = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_desktop_widget_normal_6, LAYOUT_LAYOUTDESKTOPWIDGETNORMAL6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id yields 0, so the method falls through to null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag, not the layout id alone, decides the implementation, so a view inflated
      // without data-binding tags is rejected here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTDESKTOPWIDGETNORMAL6: {
          // Only a root carrying this exact tag gets LayoutDesktopWidgetNormal6BindingImpl; any
          // other non-null tag throws IllegalArgumentException.
          if ("layout/layout_desktop_widget_normal_6_0".equals(tag)) {
            return new LayoutDesktopWidgetNormal6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_desktop_widget_normal_6 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no out-of-bounds access is
    // possible.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout with a tagged first view still returns null
      // here.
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
    // An unknown tag is not in the map, so get returns null and the method reports 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melrivan.core_model.DataBinderMapperImpl());
    result.add(new com.melrivan.core_ui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/layout_desktop_widget_normal_6_0", R.layout.layout_desktop_widget_normal_6);
    }
  }
}
