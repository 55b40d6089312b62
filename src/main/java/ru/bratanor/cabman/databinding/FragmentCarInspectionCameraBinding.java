/*
 * Collects typed references to the views of the fragment_car_inspection_camera layout. These are a
 * camera preview surface and five custom car views whose types are named for back, front, left,
 * right and top. Alongside them are a CarInspectionDrawableView and an ImageView for the result,
 * plus close, done, flashlight and take-photo controls with a flashlight icon, a progress bar and
 * a helper panel. inflate creates the tree and passes its root to bind, which resolves fifteen
 * views by ID in declaration order. Either all fifteen are found and stored in final fields, or a
 * NullPointerException names the first ID not found; no partially filled object is ever returned.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionBackView;
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionDrawableView;
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionFrontView;
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionLeftView;
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionRightView;
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionTopView;

public final class FragmentCarInspectionCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * PreviewView is the CameraX widget that displays a camera preview once a preview use case is
   * connected to its surface provider; this class only holds the reference.
   */
  @NonNull
  public final PreviewView cameraPreview;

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
  public final ConstraintLayout closeButton;

  @NonNull
  public final ConstraintLayout defectHelperInfo;

  @NonNull
  public final ConstraintLayout doneButton;

  @NonNull
  public final ConstraintLayout flashlightButton;

  @NonNull
  public final ImageView flashlightIcon;

  @NonNull
  public final CarInspectionDrawableView resultDrawableView;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final ConstraintLayout takePhotoButton;

  @NonNull
  public final ProgressBar takePhotoProgress;

  private FragmentCarInspectionCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraPreview, @NonNull CarInspectionBackView carInspectionBack,
      @NonNull CarInspectionFrontView carInspectionFront,
      @NonNull CarInspectionLeftView carInspectionLeft,
      @NonNull CarInspectionRightView carInspectionRight,
      @NonNull CarInspectionTopView carInspectionTop, @NonNull ConstraintLayout closeButton,
      @NonNull ConstraintLayout defectHelperInfo, @NonNull ConstraintLayout doneButton,
      @NonNull ConstraintLayout flashlightButton, @NonNull ImageView flashlightIcon,
      @NonNull CarInspectionDrawableView resultDrawableView, @NonNull ImageView resultImage,
      @NonNull ConstraintLayout takePhotoButton, @NonNull ProgressBar takePhotoProgress) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.carInspectionBack = carInspectionBack;
    this.carInspectionFront = carInspectionFront;
    this.carInspectionLeft = carInspectionLeft;
    this.carInspectionRight = carInspectionRight;
    this.carInspectionTop = carInspectionTop;
    this.closeButton = closeButton;
    this.defectHelperInfo = defectHelperInfo;
    this.doneButton = doneButton;
    this.flashlightButton = flashlightButton;
    this.flashlightIcon = flashlightIcon;
    this.resultDrawableView = resultDrawableView;
    this.resultImage = resultImage;
    this.takePhotoButton = takePhotoButton;
    this.takePhotoProgress = takePhotoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarInspectionCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not built by the inflater and the root
    // stays unattached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInspectionCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with the inflater's attach flag false, so the returned view is the layout
    // root itself. Passing the parent still lets the inflater build matching layout parameters for
    // it.
    View root = inflater.inflate(R.layout.fragment_car_inspection_camera, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarInspectionCameraBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen sequential checks share one id variable that always holds the ID currently being
    // looked up. For a layout missing both flashlightIcon and resultImage, the break happens with
    // id set to R.id.flashlightIcon, because that view is checked earlier and the remaining checks
    // are skipped.
    missingId: {
      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.carInspectionBack;
      // The lookup is generic and returns whatever view carries the ID. Assigning it to this
      // specific custom type throws ClassCastException if the layout declares a different class
      // under that ID, before any null check.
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

      id = R.id.closeButton;
      ConstraintLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.defectHelperInfo;
      ConstraintLayout defectHelperInfo = ViewBindings.findChildViewById(rootView, id);
      if (defectHelperInfo == null) {
        break missingId;
      }

      id = R.id.doneButton;
      ConstraintLayout doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.flashlightButton;
      ConstraintLayout flashlightButton = ViewBindings.findChildViewById(rootView, id);
      if (flashlightButton == null) {
        break missingId;
      }

      id = R.id.flashlightIcon;
      ImageView flashlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (flashlightIcon == null) {
        break missingId;
      }

      id = R.id.resultDrawableView;
      CarInspectionDrawableView resultDrawableView = ViewBindings.findChildViewById(rootView, id);
      if (resultDrawableView == null) {
        break missingId;
      }

      id = R.id.resultImage;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.takePhotoButton;
      ConstraintLayout takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.takePhotoProgress;
      ProgressBar takePhotoProgress = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoProgress == null) {
        break missingId;
      }

      // Every argument has been checked non-null above. The root is cast because the binding
      // exposes it as a ConstraintLayout, which throws if the layout's root element has another
      // type.
      return new FragmentCarInspectionCameraBinding((ConstraintLayout) rootView, cameraPreview,
          carInspectionBack, carInspectionFront, carInspectionLeft, carInspectionRight,
          carInspectionTop, closeButton, defectHelperInfo, doneButton, flashlightButton,
          flashlightIcon, resultDrawableView, resultImage, takePhotoButton, takePhotoProgress);
    }
    // The resource name replaces the raw integer in the message, so the failure points to a named
    // view in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
