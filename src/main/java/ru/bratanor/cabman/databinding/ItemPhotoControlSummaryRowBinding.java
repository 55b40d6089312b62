/*
 * Binds the photo-control summary row layout, holding its ConstraintLayout root and six children:
 * two nested ConstraintLayouts, two image views and two text views. Either inflate overload builds
 * the row from R.layout.item_photo_control_summary_row and passes it to bind, which finds each
 * child by id in field order. All lookups must succeed before the private constructor runs, so
 * every field of a returned binding is non-null. Otherwise bind throws, naming the first missing
 * id.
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

public final class ItemPhotoControlSummaryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final ImageView progressImage;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView text;

  /**
   * Private so only bind creates instances; the references are stored without checks.
   */
  private ItemPhotoControlSummaryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView image,
      @NonNull ConstraintLayout progressContainer, @NonNull ImageView progressImage,
      @NonNull TextView progressText, @NonNull TextView text) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.progressContainer = progressContainer;
    this.progressImage = progressImage;
    this.progressText = progressText;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoControlSummaryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the row's root have nothing to produce LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoControlSummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs LayoutParams during inflation while attach stays false, so the row itself
    // is returned. Attaching happens only through the explicit addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_photo_control_summary_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoControlSummaryRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order is container, image, progressContainer, progressImage, progressText, text; if
    // image and text are both absent, the block exits at image and reports only that one.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressImage;
      ImageView progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root cast comes last, so a wrong root type
      // shows up as ClassCastException.
      return new ItemPhotoControlSummaryRowBinding((ConstraintLayout) rootView, container, image,
          progressContainer, progressImage, progressText, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
