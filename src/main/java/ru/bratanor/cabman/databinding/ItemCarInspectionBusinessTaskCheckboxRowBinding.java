/*
 * Holds typed references to the three children of a row layout (a MaterialCheckBox, a
 * ConstraintLayout and a TextView) together with its ConstraintLayout root. The layout is inflated
 * through either inflate overload, and both pass the resulting view to bind. bind finds each child
 * by id and only then calls the private constructor. If any child is missing, bind throws rather
 * than returning a partly filled binding.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.bratanor.cabman.R;

public final class ItemCarInspectionBusinessTaskCheckboxRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox isCheckBox;

  @NonNull
  public final ConstraintLayout isCheckBoxContainer;

  @NonNull
  public final TextView itemText;

  /**
   * Only bind calls this, after it has confirmed that all three children exist.
   */
  private ItemCarInspectionBusinessTaskCheckboxRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox isCheckBox, @NonNull ConstraintLayout isCheckBoxContainer,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.isCheckBox = isCheckBox;
    this.isCheckBoxContainer = isCheckBoxContainer;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarInspectionBusinessTaskCheckboxRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached row: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarInspectionBusinessTaskCheckboxRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.item_car_inspection_business_task_checkbox_row, parent, false);
    // A true flag requires a non-null parent. Otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarInspectionBusinessTaskCheckboxRowBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Example: if isCheckBox is found but isCheckBoxContainer is not, the break leaves id at
    // R.id.isCheckBoxContainer, itemText is never looked up, and the throw names
    // isCheckBoxContainer.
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

      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed. A root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new ItemCarInspectionBusinessTaskCheckboxRowBinding((ConstraintLayout) rootView,
          isCheckBox, isCheckBoxContainer, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
