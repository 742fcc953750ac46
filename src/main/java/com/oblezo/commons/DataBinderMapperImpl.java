/*
 * Turns a layout resource id and an inflated root view into the binding object for that layout.
 * getDataBinder maps the resource id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the root view's tag against the expected "layout/<name>_0" string and constructs the
 * matching binding class. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns variable ids into names through
 * InnerBrLookup. collectDependencies lists one further mapper, from the data binding library's
 * base adapters.
 */
package com.oblezo.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblezo.commons.databinding.ActivityContactInfoBindingImpl;
import com.oblezo.commons.databinding.ActivityContactSupplierBindingImpl;
import com.oblezo.commons.databinding.ActivityFormSelectionBindingImpl;
import com.oblezo.commons.databinding.ActivityScannerBindingImpl;
import com.oblezo.commons.databinding.ActivityUserTreeBindingImpl;
import com.oblezo.commons.databinding.ViewFormSelectionItemBindingImpl;
import com.oblezo.commons.databinding.ViewUserListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps commons' data-bound layouts to their binding classes, by layout id and by root-view tag.
 * Local layout numbers start at 1, since SparseIntArray.get gives 0 for an unknown layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each local number must be unique and have a case in getDataBinder; a number placed in
   * INTERNAL_LAYOUT_ID_LOOKUP without a case falls out of the switch and ends at the null return.
   */
  private static final int LAYOUT_ACTIVITYCONTACTINFO = 1;

  private static final int LAYOUT_ACTIVITYCONTACTSUPPLIER = 2;

  private static final int LAYOUT_ACTIVITYFORMSELECTION = 3;

  private static final int LAYOUT_ACTIVITYSCANNER = 4;

  private static final int LAYOUT_ACTIVITYUSERTREE = 5;

  private static final int LAYOUT_VIEWFORMSELECTIONITEM = 6;

  private static final int LAYOUT_VIEWUSERLISTITEM = 7;

  /**
   * Keyed by R.layout resource id, valued by local number; the initial capacity of 7 is one slot
   * per layout below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.commons.R.layout.activity_contact_info, LAYOUT_ACTIVITYCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.commons.R.layout.activity_contact_supplier, LAYOUT_ACTIVITYCONTACTSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.commons.R.layout.activity_form_selection, LAYOUT_ACTIVITYFORMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.commons.R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.commons.R.layout.activity_user_tree, LAYOUT_ACTIVITYUSERTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.commons.R.layout.view_form_selection_item, LAYOUT_VIEWFORMSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.commons.R.layout.view_user_list_item, LAYOUT_VIEWUSERLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table yields 0, so a layout outside this list skips straight to the
    // null return without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout id is known to be one of ours, a missing tag is treated as an error rather
      // than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTACTINFO: {
          // Putting the literal first keeps a non-String tag from matching. For example, a tag
          // "layout/activity_contact_info_1" for this layout id throws the
          // IllegalArgumentException below instead of returning null.
          if ("layout/activity_contact_info_0".equals(tag)) {
            return new ActivityContactInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTSUPPLIER: {
          if ("layout/activity_contact_supplier_0".equals(tag)) {
            return new ActivityContactSupplierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_supplier is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMSELECTION: {
          if ("layout/activity_form_selection_0".equals(tag)) {
            return new ActivityFormSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNER: {
          if ("layout/activity_scanner_0".equals(tag)) {
            return new ActivityScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERTREE: {
          if ("layout/activity_user_tree_0".equals(tag)) {
            return new ActivityUserTreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_tree is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORMSELECTIONITEM: {
          if ("layout/view_form_selection_item_0".equals(tag)) {
            return new ViewFormSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERLISTITEM: {
          if ("layout/view_user_list_item_0".equals(tag)) {
            return new ViewUserListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids, and for a known local number that has no case in the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout id with a tagged first view ends at the
      // null return; none of the seven layouts is bound from a view array here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_scanner_0" gives R.layout.activity_scanner; the null check
    // avoids unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 or 1 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call, so the list always holds exactly one mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable ids as the bindings use them: 1 is viewmodel, matching the app's BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, so both tables must change
     * together when a layout is added or renamed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_contact_info_0", com.oblezo.commons.R.layout.activity_contact_info);
      sKeys.put("layout/activity_contact_supplier_0", com.oblezo.commons.R.layout.activity_contact_supplier);
      sKeys.put("layout/activity_form_selection_0", com.oblezo.commons.R.layout.activity_form_selection);
      sKeys.put("layout/activity_scanner_0", com.oblezo.commons.R.layout.activity_scanner);
      sKeys.put("layout/activity_user_tree_0", com.oblezo.commons.R.layout.activity_user_tree);
      sKeys.put("layout/view_form_selection_item_0", com.oblezo.commons.R.layout.view_form_selection_item);
      sKeys.put("layout/view_user_list_item_0", com.oblezo.commons.R.layout.view_user_list_item);
    }
  }
}
