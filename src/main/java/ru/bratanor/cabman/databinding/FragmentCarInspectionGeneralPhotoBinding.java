/*
 * Gives typed access to the views of the fragment_car_inspection_general_photo layout. These
 * include five car inspection views (back, front, left, right and top), a RoundedImageView and
 * several ConstraintLayout buttons. Callers get an instance through an inflate overload or by
 * passing an already inflated tree to bind. bind looks up nineteen required ids in a fixed order,
 * throws at the first one it cannot find, and otherwise passes the root and all nineteen views to
 * the private constructor. The root must be a ConstraintLayout, because bind casts it before
 * construction.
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
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionBackView;
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionFrontView;
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionLeftView;
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionRightView;
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionTopView;

/**
 * The object holds only final references. It never changes visibility, text or listeners; the code
 * that owns the fragment does that through these fields.
 */
public final class FragmentCarInspectionGeneralPhotoBinding implements ViewBinding {
  /**
   * The bound tree's top view; getRoot hands it out and no other member exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and every public field below are assigned exactly once and are never null, because
   * bind throws instead of constructing when any lookup misses.
   */
  @NonNull
  public final ConstraintLayout bottomActionContainer;

  /**
   * The five car-side fields are typed as their own view classes, so the lookup for each one must
   * find that class or a subclass of it.
   */
  @NonNull
  public final CarInspectionBackView carInspectionBack;

  @NonNull
  public final CarInspectionFrontView carInspectionFront;

  @NonNull
  public final CarInspectionLeftView carInspectionLeft;

  @NonNull
  public final CarInspectionRightView carInspectionRight;

  @NonNull
  public final CarInspectionTopView carInspectionTop;

  @NonNull
  public final ConstraintLayout carViewContainer;

  @NonNull
  public final ConstraintLayout disagreeButton;

  @NonNull
  public final ImageView errorImage;

  /**
   * Typed as RoundedImageView from the com.makeramen library, not as a plain ImageView, so a plain
   * ImageView under generalPhoto fails the cast in bind.
   */
  @NonNull
  public final RoundedImageView generalPhoto;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final ConstraintLayout nextButton;

  @NonNull
  public final ConstraintLayout prevButton;

  @NonNull
  public final ConstraintLayout retakePhotoButton;

  @NonNull
  public final ConstraintLayout submitButton;

  @NonNull
  public final ConstraintLayout takePhotoButton;

  @NonNull
  public final TextView takePhotoText;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor takes twenty arguments, the root and nineteen children, in the same order in
   * which bind passes them. It is private, so every instance comes from a successful bind.
   */
  private FragmentCarInspectionGeneralPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomActionContainer,
      @NonNull CarInspectionBackView carInspectionBack,
      @NonNull CarInspectionFrontView carInspectionFront,
      @NonNull CarInspectionLeftView carInspectionLeft,
      @NonNull CarInspectionRightView carInspectionRight,
      @NonNull CarInspectionTopView carInspectionTop, @NonNull ConstraintLayout carViewContainer,
      @NonNull ConstraintLayout disagreeButton, @NonNull ImageView errorImage,
      @NonNull RoundedImageView generalPhoto, @NonNull TextView infoText,
      @NonNull ConstraintLayout messageContainer, @NonNull ConstraintLayout nextButton,
      @NonNull ConstraintLayout prevButton, @NonNull ConstraintLayout retakePhotoButton,
      @NonNull ConstraintLayout submitButton, @NonNull ConstraintLayout takePhotoButton,
      @NonNull TextView takePhotoText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomActionContainer = bottomActionContainer;
    this.carInspectionBack = carInspectionBack;
    this.carInspectionFront = carInspectionFront;
    this.carInspectionLeft = carInspectionLeft;
    this.carInspectionRight = carInspectionRight;
    this.carInspectionTop = carInspectionTop;
    this.carViewContainer = carViewContainer;
    this.disagreeButton = disagreeButton;
    this.errorImage = errorImage;
    this.generalPhoto = generalPhoto;
    this.infoText = infoText;
    this.messageContainer = messageContainer;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.retakePhotoButton = retakePhotoButton;
    this.submitButton = submitButton;
    this.takePhotoButton = takePhotoButton;
    this.takePhotoText = takePhotoText;
    this.titleText = titleText;
  }

  /**
   * Returns the view to attach or display. All public fields refer to views inside this tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarInspectionGeneralPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container for building layout params, so the root's
    // layout_* attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInspectionGeneralPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent, and bind
    // would then search the wrong tree and fail on its cast.
    View root = inflater.inflate(R.layout.fragment_car_inspection_general_photo, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call throws NullPointerException and
      // bind never runs.
      parent.addView(root);
    }
    // Because addView comes before bind, a missing view leaves the root already inside the parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentCarInspectionGeneralPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this label skips the return and reaches the throw, with id set to the id that
    // just failed.
    missingId: {
      id = R.id.bottomActionContainer;
      ConstraintLayout bottomActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionContainer == null) {
        break missingId;
      }

      id = R.id.carInspectionBack;
      // The lookup's generic type is inferred from the variable, so a view of the wrong class
      // under this id throws ClassCastException here instead of yielding null.
      CarInspectionBackView carInspectionBack = ViewBindings.findChildViewById(rootView, id);
      if (carInspectionBack == null) {
        break missingId;
      }

      id = R.id.carInspectionFront;
      CarInspectionFrontView carInspectionFront = ViewBindings.findChildViewById(rootView, id);
      if (carInspectionFront == null) {
        break missingId;
      }

      id = R.id.carInspectionLeft;
      CarInspectionLeftView carInspectionLeft = ViewBindings.findChildViewById(rootView, id);
      if (carInspectionLeft == null) {
        break missingId;
      }

      id = R.id.carInspectionRight;
      CarInspectionRightView carInspectionRight = ViewBindings.findChildViewById(rootView, id);
      if (carInspectionRight == null) {
        break missingId;
      }

      id = R.id.carInspectionTop;
      CarInspectionTopView carInspectionTop = ViewBindings.findChildViewById(rootView, id);
      if (carInspectionTop == null) {
        break missingId;
      }

      id = R.id.carViewContainer;
      ConstraintLayout carViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (carViewContainer == null) {
        break missingId;
      }

      id = R.id.disagreeButton;
      ConstraintLayout disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.generalPhoto;
      RoundedImageView generalPhoto = ViewBindings.findChildViewById(rootView, id);
      if (generalPhoto == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      ConstraintLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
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

      id = R.id.retakePhotoButton;
      ConstraintLayout retakePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (retakePhotoButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      ConstraintLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException after all nineteen lookups have succeeded.
      return new FragmentCarInspectionGeneralPhotoBinding((ConstraintLayout) rootView,
          bottomActionContainer, carInspectionBack, carInspectionFront, carInspectionLeft,
          carInspectionRight, carInspectionTop, carViewContainer, disagreeButton, errorImage,
          generalPhoto, infoText, messageContainer, nextButton, prevButton, retakePhotoButton,
          submitButton, takePhotoButton, takePhotoText, titleText);
    }
    // For example, if takePhotoText is absent, the first seventeen lookups succeed and the
    // eighteenth breaks out. The message then ends in id/takePhotoText, and titleText is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
