/*
 * Binds the four child views of the car photo detail layout to typed fields. inflate or bind finds
 * each view by id, stores it, and returns a holder whose fields are all non-null, or throws with
 * the name of the first id not found. Both inflate methods end in bind.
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

public final class FragmentPhotocontrolCarPhotosDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout carDetailContainer;

  @NonNull
  public final RoundedImageView carDetailImage;

  @NonNull
  public final TextView carDetailSubtitle;

  @NonNull
  public final TextView carDetailTitle;

  private FragmentPhotocontrolCarPhotosDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carDetailContainer, @NonNull RoundedImageView carDetailImage,
      @NonNull TextView carDetailSubtitle, @NonNull TextView carDetailTitle) {
    this.rootView = rootView;
    this.carDetailContainer = carDetailContainer;
    this.carDetailImage = carDetailImage;
    this.carDetailSubtitle = carDetailSubtitle;
    this.carDetailTitle = carDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotocontrolCarPhotosDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotocontrolCarPhotosDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photocontrol_car_photos_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotocontrolCarPhotosDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it holds the missing one. With
      // carDetailImage absent, the message names carDetailImage, and carDetailSubtitle is never
      // looked up.
      id = R.id.carDetailContainer;
      ConstraintLayout carDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (carDetailContainer == null) {
        break missingId;
      }

      id = R.id.carDetailImage;
      // Typed as the library's RoundedImageView, so a plain ImageView under this id would fail the
      // assignment with a ClassCastException.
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

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new FragmentPhotocontrolCarPhotosDetailBinding((ConstraintLayout) rootView,
          carDetailContainer, carDetailImage, carDetailSubtitle, carDetailTitle);
    }
    // Reached only through a break. Converts the recorded id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
