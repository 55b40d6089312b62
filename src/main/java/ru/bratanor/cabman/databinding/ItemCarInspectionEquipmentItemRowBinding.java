/*
 * Holds typed references to six children of a row layout under a ConstraintLayout root: two
 * MaterialCheckBoxes, a ConstraintLayout, a TextView and two Guidelines. The Guidelines are
 * resolved by id like the other views, so the layout must give them ids or bind fails. Either
 * inflate overload feeds the inflated row to bind. bind checks each child in order and only then
 * calls the private constructor, and it throws at the first absent child.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.bratanor.cabman.R;

public final class ItemCarInspectionEquipmentItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox isCheckBox;

  @NonNull
  public final ConstraintLayout isCheckBoxContainer;

  /**
   * A Guideline is a View, so it is found by the same id lookup as the widgets, and a missing one
   * fails bind just the same.
   */
  @NonNull
  public final Guideline itemGuideline;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final MaterialCheckBox wasCheckBox;

  @NonNull
  public final Guideline wasGuideline;

  /**
   * Private: bind is the only caller and passes six non-null children.
   */
  private ItemCarInspectionEquipmentItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox isCheckBox, @NonNull ConstraintLayout isCheckBoxContainer,
      @NonNull Guideline itemGuideline, @NonNull TextView itemText,
      @NonNull MaterialCheckBox wasCheckBox, @NonNull Guideline wasGuideline) {
    this.rootView = rootView;
    this.isCheckBox = isCheckBox;
    this.isCheckBoxContainer = isCheckBoxContainer;
    this.itemGuideline = itemGuideline;
    this.itemText = itemText;
    this.wasCheckBox = wasCheckBox;
    this.wasGuideline = wasGuideline;
  }

  /**
   * Hands back the stored root typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarInspectionEquipmentItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached row with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarInspectionEquipmentItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned view is always the row root that
    // bind needs.
    View root = inflater.inflate(R.layout.item_car_inspection_equipment_item_row, parent, false);
    // Requires a non-null parent when true. A null parent here makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarInspectionEquipmentItemRowBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Worked case: if both Guidelines are missing, the first four lookups succeed and the break
    // fires at wasCheckBox's successor, with id equal to R.id.wasGuideline. Only that one is
    // reported, even though itemGuideline was found earlier and the check stops at the first
    // failure.
    missingId: {
      id = R.id.isCheckBox;
      MaterialCheckBox isCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (isCheckBox == null) {
        break missingId;
      }

      id = R.id.isCheckBoxContainer;
      ConstraintLayout isCheckBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (isCheckBoxContainer == null) {
        break missingId;
      }

      id = R.id.itemGuideline;
      Guideline itemGuideline = ViewBindings.findChildViewById(rootView, id);
      if (itemGuideline == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.wasCheckBox;
      MaterialCheckBox wasCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (wasCheckBox == null) {
        break missingId;
      }

      id = R.id.wasGuideline;
      Guideline wasGuideline = ViewBindings.findChildViewById(rootView, id);
      if (wasGuideline == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a ConstraintLayout throws a
      // ClassCastException here.
      return new ItemCarInspectionEquipmentItemRowBinding((ConstraintLayout) rootView, isCheckBox,
          isCheckBoxContainer, itemGuideline, itemText, wasCheckBox, wasGuideline);
    }
    // id holds the value from the lookup that just failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
