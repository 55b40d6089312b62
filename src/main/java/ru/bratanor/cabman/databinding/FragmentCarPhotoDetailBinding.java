/*
 * Holds typed references to the fourteen named child views of the car photo detail layout, plus
 * its ConstraintLayout root, so callers reach them without repeated lookups. Both inflate
 * overloads build the tree from R.layout.fragment_car_photo_detail and pass it to bind, which
 * finds each child by id in a fixed order. bind constructs the holder only once every lookup has
 * succeeded; otherwise it throws with the resource name of the first id that failed. A caller may
 * also call bind directly on a tree it inflated itself, provided the root is a ConstraintLayout.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import ru.bratanor.cabman.R;

public final class FragmentCarPhotoDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type from
   * View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once, in the constructor, and points into the single tree
   * held by rootView; no later lookup refreshes it.
   */
  @NonNull
  public final ConstraintLayout carContainer;

  @NonNull
  public final ConstraintLayout carDetailContainer;

  @NonNull
  public final RoundedImageView carDetailImage;

  @NonNull
  public final TextView carDetailSubtitle;

  @NonNull
  public final TextView carDetailTitle;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carLabel;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final ConstraintLayout carOdometerContainer;

  @NonNull
  public final TextInputLayout odometerContainer;

  @NonNull
  public final TextView odometerLabel;

  @NonNull
  public final TextInputEditText odometerText;

  @NonNull
  public final RoundedImageView selectedCarImage;

  private FragmentCarPhotoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carContainer, @NonNull ConstraintLayout carDetailContainer,
      @NonNull RoundedImageView carDetailImage, @NonNull TextView carDetailSubtitle,
      @NonNull TextView carDetailTitle, @NonNull ImageView carImage, @NonNull TextView carLabel,
      @NonNull TextView carName, @NonNull TextView carNumber,
      @NonNull ConstraintLayout carOdometerContainer, @NonNull TextInputLayout odometerContainer,
      @NonNull TextView odometerLabel, @NonNull TextInputEditText odometerText,
      @NonNull RoundedImageView selectedCarImage) {
    this.rootView = rootView;
    this.carContainer = carContainer;
    this.carDetailContainer = carDetailContainer;
    this.carDetailImage = carDetailImage;
    this.carDetailSubtitle = carDetailSubtitle;
    this.carDetailTitle = carDetailTitle;
    this.carImage = carImage;
    this.carLabel = carLabel;
    this.carName = carName;
    this.carNumber = carNumber;
    this.carOdometerContainer = carOdometerContainer;
    this.odometerContainer = odometerContainer;
    this.odometerLabel = odometerLabel;
    this.odometerText = odometerText;
    this.selectedCarImage = selectedCarImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the root's layout_
    // attributes take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is still passed so the root gets layout
    // params that suit it, and attaching is done by hand below when asked.
    View root = inflater.inflate(R.layout.fragment_car_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCarPhotoDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so after a break id holds exactly the id that failed;
    // the first missing view in this order is the one reported, e.g. with both carName and
    // carNumber absent the message names only carName.
    missingId: {
      id = R.id.carContainer;
      // findChildViewById returns null when no view under rootView has this id; the generic result
      // is cast to the declared type at this assignment, so a view of another class throws
      // ClassCastException instead of breaking out.
      ConstraintLayout carContainer = ViewBindings.findChildViewById(rootView, id);
      if (carContainer == null) {
        break missingId;
      }

      id = R.id.carDetailContainer;
      ConstraintLayout carDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (carDetailContainer == null) {
        break missingId;
      }

      id = R.id.carDetailImage;
      RoundedImageView carDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (carDetailImage == null) {
        break missingId;
      }

      id = R.id.carDetailSubtitle;
      TextView carDetailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (carDetailSubtitle == null) {
        break missingId;
      }

      id = R.id.carDetailTitle;
      TextView carDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (carDetailTitle == null) {
        break missingId;
      }

      id = R.id.carImage;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.carLabel;
      TextView carLabel = ViewBindings.findChildViewById(rootView, id);
      if (carLabel == null) {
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

      id = R.id.carOdometerContainer;
      ConstraintLayout carOdometerContainer = ViewBindings.findChildViewById(rootView, id);
      if (carOdometerContainer == null) {
        break missingId;
      }

      id = R.id.odometerContainer;
      TextInputLayout odometerContainer = ViewBindings.findChildViewById(rootView, id);
      if (odometerContainer == null) {
        break missingId;
      }

      id = R.id.odometerLabel;
      TextView odometerLabel = ViewBindings.findChildViewById(rootView, id);
      if (odometerLabel == null) {
        break missingId;
      }

      id = R.id.odometerText;
      TextInputEditText odometerText = ViewBindings.findChildViewById(rootView, id);
      if (odometerText == null) {
        break missingId;
      }

      id = R.id.selectedCarImage;
      RoundedImageView selectedCarImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedCarImage == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast needs the root itself to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentCarPhotoDetailBinding((ConstraintLayout) rootView, carContainer,
          carDetailContainer, carDetailImage, carDetailSubtitle, carDetailTitle, carImage, carLabel,
          carName, carNumber, carOdometerContainer, odometerContainer, odometerLabel, odometerText,
          selectedCarImage);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
