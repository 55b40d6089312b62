/*
 * Binds a row layout whose ConstraintLayout root contains two ConstraintLayouts, an ImageView and
 * two TextViews, and exposes each as a public final field. Either inflate overload inflates the
 * row and passes it to bind. bind fetches the five children by id, stops at the first one that is
 * absent, and throws. Only when all five are present does it cast the root and call the private
 * constructor.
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

import ru.bratanor.cabman.R;

public final class ItemCarInspectionBusinessTaskMultipleItemRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final ImageView inputImage;

  @NonNull
  public final TextView inputLabel;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextView inputText;

  /**
   * Called only from bind once all five children have been checked non-null.
   */
  private ItemCarInspectionBusinessTaskMultipleItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inputContainer, @NonNull ImageView inputImage,
      @NonNull TextView inputLabel, @NonNull ConstraintLayout inputLayout,
      @NonNull TextView inputText) {
    this.rootView = rootView;
    this.inputContainer = inputContainer;
    this.inputImage = inputImage;
    this.inputLabel = inputLabel;
    this.inputLayout = inputLayout;
    this.inputText = inputText;
  }

  /**
   * Covariant override: callers receive the ConstraintLayout directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarInspectionBusinessTaskMultipleItemRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarInspectionBusinessTaskMultipleItemRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_car_inspection_business_task_multiple_item_row, parent, false);
    // With this flag set, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarInspectionBusinessTaskMultipleItemRowBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Worked case: with inputContainer and inputImage present but inputLabel absent, two lookups
    // succeed, the third breaks with id equal to R.id.inputLabel, and that name appears in the
    // exception.
    missingId: {
      id = R.id.inputContainer;
      ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.inputImage;
      ImageView inputImage = ViewBindings.findChildViewById(rootView, id);
      if (inputImage == null) {
        break missingId;
      }

      id = R.id.inputLabel;
      TextView inputLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputLabel == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputText;
      TextView inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // Only runs after the fifth lookup succeeds. The cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemCarInspectionBusinessTaskMultipleItemRowBinding((ConstraintLayout) rootView,
          inputContainer, inputImage, inputLabel, inputLayout, inputText);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
