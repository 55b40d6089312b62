/*
 * Binds the profile photo overlay layout: an action bar container, a description TextView and an
 * update-photo container, all under a ConstraintLayout root. inflate creates the views from the
 * layout resource and passes the root to bind. bind resolves each child by ID and builds the
 * holder, or throws naming the first absent view. The fields are final, so one binding stays tied
 * to one view tree.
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

public final class LayoutProfileSettingsPhotoOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final TextView photoDescriptionText;

  @NonNull
  public final ConstraintLayout updatePhoto;

  /**
   * Only stores the views found by bind, which has already checked that none is null.
   */
  private LayoutProfileSettingsPhotoOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull TextView photoDescriptionText,
      @NonNull ConstraintLayout updatePhoto) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.photoDescriptionText = photoDescriptionText;
    this.updatePhoto = updatePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileSettingsPhotoOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileSettingsPhotoOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the overlay's own root. An optional attach
    // follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_profile_settings_photo_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileSettingsPhotoOverlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookup order is actionBar, then photoDescriptionText, then updatePhoto, and this order
      // decides which ID is reported when several are absent.
      id = R.id.actionBar;
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.photoDescriptionText;
      TextView photoDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (photoDescriptionText == null) {
        break missingId;
      }

      id = R.id.updatePhoto;
      ConstraintLayout updatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoto == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new LayoutProfileSettingsPhotoOverlayBinding((ConstraintLayout) rootView, actionBar,
          photoDescriptionText, updatePhoto);
    }
    // Resolves id, the first view not found, to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
