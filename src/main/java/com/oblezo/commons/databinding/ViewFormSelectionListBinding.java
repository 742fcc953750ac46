/*
 * Binds the selection-list form row. inflate places the layout's views inside the supplied parent
 * and then looks up five required children by id: the row, an icon container and three text views.
 * The lookups run in a fixed order inside a labelled block, and each records its id first. The
 * first absent view therefore stops the search and is named in the thrown NullPointerException.
 * The binding keeps the given root only to return it from getRoot.
 */
package com.oblezo.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblezo.commons.R;

public final class ViewFormSelectionListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout formRow;

  @NonNull
  public final RelativeLayout iconView;

  @NonNull
  public final TextView tvFieldLabel;

  @NonNull
  public final TextView tvFieldValue;

  @NonNull
  public final TextView tvIsRequired;

  private ViewFormSelectionListBinding(@NonNull View rootView, @NonNull RelativeLayout formRow,
      @NonNull RelativeLayout iconView, @NonNull TextView tvFieldLabel,
      @NonNull TextView tvFieldValue, @NonNull TextView tvIsRequired) {
    this.rootView = rootView;
    this.formRow = formRow;
    this.iconView = iconView;
    this.tvFieldLabel = tvFieldLabel;
    this.tvFieldValue = tvFieldValue;
    this.tvIsRequired = tvIsRequired;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here with the message "parent"
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After this call the views are children of parent, so bind(parent) searches parent and the
    // binding's root is the caller's container.
    inflater.inflate(R.layout.view_form_selection_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormSelectionListBinding bind(@NonNull View rootView) {
    // On an early exit, id holds the view that could not be found.
    int id;
    // Order matters only for the error. With tvFieldLabel and tvIsRequired both absent, id holds
    // R.id.tvFieldLabel when the block exits, and tvIsRequired is never looked up.
    missingId: {
      id = R.id.form_row;
      RelativeLayout formRow = ViewBindings.findChildViewById(rootView, id);
      if (formRow == null) {
        break missingId;
      }

      id = R.id.iconView;
      RelativeLayout iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tvFieldLabel;
      TextView tvFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldLabel == null) {
        break missingId;
      }

      id = R.id.tvFieldValue;
      TextView tvFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldValue == null) {
        break missingId;
      }

      id = R.id.tvIsRequired;
      TextView tvIsRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvIsRequired == null) {
        break missingId;
      }

      return new ViewFormSelectionListBinding(rootView, formRow, iconView, tvFieldLabel,
          tvFieldValue, tvIsRequired);
    }
    // The resource name replaces the raw integer, so the message reads as a package:type/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
