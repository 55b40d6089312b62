/*
 * Binds a row layout that has a single TextView child under a ConstraintLayout root. Both inflate
 * overloads inflate the row and pass it to bind, which looks up the TextView and either builds the
 * binding or throws.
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

import ru.bratanor.cabman.R;

public final class ItemCarInspectionEquipmentTitleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemText;

  /**
   * Private: only bind creates instances, after confirming the TextView exists.
   */
  private ItemCarInspectionEquipmentTitleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarInspectionEquipmentTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached row, no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarInspectionEquipmentTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Called with false so that the row root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_car_inspection_equipment_title_row, parent, false);
    // A null parent with this flag set throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarInspectionEquipmentTitleRowBinding bind(@NonNull View rootView) {
    // With only one child, the lookup uses R.id.itemText directly rather than tracking an id in a
    // labeled block.
    TextView itemText = ViewBindings.findChildViewById(rootView, R.id.itemText);
    if (itemText == null) {
      // The same constant is resolved for the message, since it is the only view that can be
      // missing.
      String missingId = rootView.getResources().getResourceName(R.id.itemText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws a ClassCastException if the root is not a ConstraintLayout.
    return new ItemCarInspectionEquipmentTitleRowBinding((ConstraintLayout) rootView, itemText);
  }
}
