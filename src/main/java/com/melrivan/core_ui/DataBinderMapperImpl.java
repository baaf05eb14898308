/*
 * Maps this module's three data-binding layouts to their binding classes for the androidx data
 * binding runtime. A layout resource id is first turned into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag must match that layout's exact tag string
 * before a binding is built. Layouts not found here yield null so other mappers can answer, and
 * collectDependencies adds the base adapters mapper. getLayoutId and convertBrIdToString answer
 * the reverse lookups, from a tag and from a binding id.
 */
package com.melrivan.core_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivan.core_ui.databinding.DialogAppBottomMenuBindingImpl;
import com.melrivan.core_ui.databinding.DialogAppNormalBindingImpl;
import com.melrivan.core_ui.databinding.ViewSnackbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGAPPBOTTOMMENU = 1;

  private static final int LAYOUT_DIALOGAPPNORMAL = 2;

  private static final int LAYOUT_VIEWSNACKBAR = 3;

  /**
   * The capacity of 3 matches the three layouts put below; SparseIntArray.get returns 0 for a
   * missing key, which the checks further down rely on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // Local ids start at 1, so a lookup miss (0) means the layout belongs to another module.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_bottom_menu, LAYOUT_DIALOGAPPBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_normal, LAYOUT_DIALOGAPPNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_snackbar, LAYOUT_VIEWSNACKBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is absent from the table, so this is 0, the if
    // is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a view of a known layout that has no tag throws a
      // RuntimeException instead of getting a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGAPPBOTTOMMENU: {
          // Only this exact tag string is accepted; any other tag throws an
          // IllegalArgumentException naming the received tag instead of returning null.
          if ("layout/dialog_app_bottom_menu_0".equals(tag)) {
            return new DialogAppBottomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPNORMAL: {
          if ("layout/dialog_app_normal_0".equals(tag)) {
            return new DialogAppNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSNACKBAR: {
          if ("layout/view_snackbar_0".equals(tag)) {
            return new ViewSnackbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_snackbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this still checks the first root's tag and throws when it is missing,
    // then falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has several root views.
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the layout lookup: a tag maps back to its R.layout id, and an unknown tag gives 0
    // rather than null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0, named _all, is known; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, holding a fresh base adapters mapper so that ids from that
    // library resolve as well.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/dialog_app_bottom_menu_0", R.layout.dialog_app_bottom_menu);
      sKeys.put("layout/dialog_app_normal_0", R.layout.dialog_app_normal);
      sKeys.put("layout/view_snackbar_0", R.layout.view_snackbar);
    }
  }
}
