/*
 * Binds the three views of a car row: a rounded image and two text views. Inflating and binding an
 * existing view both end in bind, which fails with a NullPointerException naming the first id it
 * cannot find.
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

public final class ItemCarOpenShiftRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView carImage;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNumber;

  private ItemCarOpenShiftRowBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCarOpenShiftRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarOpenShiftRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout params but never lets the inflater attach;
    // addView does that when asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_car_open_shift_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarOpenShiftRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was
    // missing; carImage is checked first, then carName, then carNumber.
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

      // The root itself must be a ConstraintLayout, otherwise this cast throws.
      return new ItemCarOpenShiftRowBinding((ConstraintLayout) rootView, carImage, carName,
          carNumber);
    }
    // getResourceName converts the recorded id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
