/*
 * Wraps the full-screen selection dialog layout without data binding. inflate builds the tree from
 * R.layout.dialog_form_selection and then calls bind. bind finds the three required children by id
 * and builds the object only when all of them exist; otherwise it throws, naming the first missing
 * id.
 */
package com.oblezo.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblezo.commons.R;

/**
 * View binding for the full-screen selection dialog: back button, title and the item list.
 */
public final class DialogFormSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView naviagionTitle;

  @NonNull
  public final RecyclerView tvItemList;

  private DialogFormSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView naviagionTitle, @NonNull RecyclerView tvItemList) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.naviagionTitle = naviagionTitle;
    this.tvItemList = tvItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFormSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFormSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below. When attachToParent is
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_form_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormSelectionBinding bind(@NonNull View rootView) {
    // id names the first view not found when the block is left early.
    int id;
    missingId: {
      id = R.id.btnBack;
      // Looks among rootView's descendants. A null result jumps straight past the return to the
      // throw below.
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.naviagionTitle;
      TextView naviagionTitle = ViewBindings.findChildViewById(rootView, id);
      if (naviagionTitle == null) {
        break missingId;
      }

      id = R.id.tvItemList;
      RecyclerView tvItemList = ViewBindings.findChildViewById(rootView, id);
      if (tvItemList == null) {
        break missingId;
      }

      // This cast requires the root of the inflated layout to be a LinearLayout; any other root
      // type throws ClassCastException.
      return new DialogFormSelectionBinding((LinearLayout) rootView, btnBack, naviagionTitle,
          tvItemList);
    }
    // Reached only by a break, so id is the first of btnBack, naviagionTitle and tvItemList that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
