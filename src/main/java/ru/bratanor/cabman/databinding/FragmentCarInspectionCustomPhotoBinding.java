/*
 * Wraps the fragment_car_inspection_custom_photo layout in an object with one final field per
 * looked-up view. These are two RoundedImageView photos, a message area with icon and text, title
 * and take-photo labels, a bottom action container, and the disagree, next, back, retake and
 * take-photo controls. inflate creates the view tree, optionally adds it to a parent itself, then
 * calls bind; bind can also be called on its own with an existing root. bind checks the thirteen
 * IDs in a fixed order and returns only when all resolve; otherwise it throws a
 * NullPointerException naming the first unresolved ID.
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

import com.makeramen.roundedimageview.RoundedImageView;

import ru.bratanor.cabman.R;

public final class FragmentCarInspectionCustomPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomActionContainer;

  @NonNull
  public final ConstraintLayout disagreeButton;

  /**
   * RoundedImageView is an ImageView subclass from a widely used library that draws its image with
   * rounded corners. It is looked up exactly like the platform views.
   */
  @NonNull
  public final RoundedImageView generalPhoto;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout nextButton;

  @NonNull
  public final ConstraintLayout prevButton;

  @NonNull
  public final RoundedImageView previewPhoto;

  @NonNull
  public final ConstraintLayout retakePhotoButton;

  @NonNull
  public final ConstraintLayout takePhotoButton;

  @NonNull
  public final TextView takePhotoText;

  @NonNull
  public final TextView titleText;

  private FragmentCarInspectionCustomPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomActionContainer, @NonNull ConstraintLayout disagreeButton,
      @NonNull RoundedImageView generalPhoto, @NonNull ConstraintLayout messageContainer,
      @NonNull ImageView messageIcon, @NonNull TextView messageText,
      @NonNull ConstraintLayout nextButton, @NonNull ConstraintLayout prevButton,
      @NonNull RoundedImageView previewPhoto, @NonNull ConstraintLayout retakePhotoButton,
      @NonNull ConstraintLayout takePhotoButton, @NonNull TextView takePhotoText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomActionContainer = bottomActionContainer;
    this.disagreeButton = disagreeButton;
    this.generalPhoto = generalPhoto;
    this.messageContainer = messageContainer;
    this.messageIcon = messageIcon;
    this.messageText = messageText;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.previewPhoto = previewPhoto;
    this.retakePhotoButton = retakePhotoButton;
    this.takePhotoButton = takePhotoButton;
    this.takePhotoText = takePhotoText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarInspectionCustomPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater has nothing to build the root's layout parameters from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInspectionCustomPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout root, not the parent, because the inflater's own attach flag is
    // false here.
    View root = inflater.inflate(R.layout.fragment_car_inspection_custom_photo, parent, false);
    // Only valid with a non-null parent, since addView is called on it unconditionally when the
    // flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarInspectionCustomPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, and a null result leaves the labelled block at
    // once. The throw below therefore sees the failing ID: if messageContainer exists but
    // messageIcon does not, id is R.id.messageIcon when the break happens.
    missingId: {
      id = R.id.bottomActionContainer;
      ConstraintLayout bottomActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionContainer == null) {
        break missingId;
      }

      id = R.id.disagreeButton;
      ConstraintLayout disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.generalPhoto;
      RoundedImageView generalPhoto = ViewBindings.findChildViewById(rootView, id);
      if (generalPhoto == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      ConstraintLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ConstraintLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.prevButton;
      ConstraintLayout prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.previewPhoto;
      // generalPhoto and previewPhoto share a type, so only the IDs tell them apart. A layout that
      // swapped their IDs would still bind, with each field holding the other view.
      RoundedImageView previewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (previewPhoto == null) {
        break missingId;
      }

      id = R.id.retakePhotoButton;
      ConstraintLayout retakePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (retakePhotoButton == null) {
        break missingId;
      }

      id = R.id.takePhotoButton;
      ConstraintLayout takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.takePhotoText;
      TextView takePhotoText = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Built only after all thirteen checks pass; the cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new FragmentCarInspectionCustomPhotoBinding((ConstraintLayout) rootView,
          bottomActionContainer, disagreeButton, generalPhoto, messageContainer, messageIcon,
          messageText, nextButton, prevButton, previewPhoto, retakePhotoButton, takePhotoButton,
          takePhotoText, titleText);
    }
    // The numeric ID is turned into its resource name so the NullPointerException identifies which
    // layout view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
