/*
 * Wraps a row layout with a ConstraintLayout root, a RoundedImageView from the makeramen library
 * and two TextViews. It keeps a typed, final reference to each. The inflate overloads inflate the
 * row and delegate to bind. bind locates the three children by id and either returns a complete
 * binding or throws naming the first child it could not find.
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

import com.makeramen.roundedimageview.RoundedImageView;

import ru.bratanor.cabman.R;

public final class ItemCarInspectionCarsListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView carImage;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNumber;

  /**
   * Only bind constructs instances, after all three children are found.
   */
  private ItemCarInspectionCarsListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView carImage, @NonNull TextView carName, @NonNull TextView carNumber) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.carName = carName;
    this.carNumber = carNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarInspectionCarsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a row with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarInspectionCarsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row root itself for bind.
    View root = inflater.inflate(R.layout.item_car_inspection_cars_list_row, parent, false);
    // A null parent with this flag set throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarInspectionCarsListRowBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Example: if carImage is found but carName is not, the break leaves id at R.id.carName,
    // carNumber is never looked up, and the exception names carName.
    missingId: {
      id = R.id.carImage;
      RoundedImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.carNumber;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded. The cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemCarInspectionCarsListRowBinding((ConstraintLayout) rootView, carImage,
          carName, carNumber);
    }
    // Turns the leftover id of the failed lookup into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
