/*
 * Binds the inflated fragment_camera layout, exposing its root ConstraintLayout and ten children,
 * which include a PreviewView from the CameraX view library and Material text-input widgets.
 * inflate builds the tree and passes it to bind, which looks up each child by ID and stops with an
 * exception at the first one it cannot find. Only a fully resolved set of views reaches the
 * private constructor, so all public fields are non-null for the life of the binding.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;

/**
 * Constructed solely by bind, since the constructor is private. getRoot hands back the root view
 * that bind received.
 */
public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ConstraintLayout closeButton;

  @NonNull
  public final TextInputLayout commentLayout;

  @NonNull
  public final TextInputEditText commentText;

  @NonNull
  public final ConstraintLayout doneButton;

  @NonNull
  public final ConstraintLayout flashlightButton;

  @NonNull
  public final ImageView flashlightIcon;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final ConstraintLayout takePhotoButton;

  @NonNull
  public final ProgressBar takePhotoProgress;

  /**
   * Plain one-to-one field assignment. Four parameters are ConstraintLayout and two are ImageView,
   * so the call in bind must keep this exact order or views end up in the wrong fields without a
   * compile error.
   */
  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraPreview, @NonNull ConstraintLayout closeButton,
      @NonNull TextInputLayout commentLayout, @NonNull TextInputEditText commentText,
      @NonNull ConstraintLayout doneButton, @NonNull ConstraintLayout flashlightButton,
      @NonNull ImageView flashlightIcon, @NonNull ImageView resultImage,
      @NonNull ConstraintLayout takePhotoButton, @NonNull ProgressBar takePhotoProgress) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.closeButton = closeButton;
    this.commentLayout = commentLayout;
    this.commentText = commentText;
    this.doneButton = doneButton;
    this.flashlightButton = flashlightButton;
    this.flashlightIcon = flashlightIcon;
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
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so bind always receives the layout's own root. Attaching is
    // done manually when requested, and with a null parent that path throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the ID of the failed lookup is still available after
    // the break.
    int id;
    // Lookups follow field order. Example: if cameraPreview and closeButton resolve but
    // commentLayout does not, the break leaves id equal to R.id.commentLayout, and the seven
    // remaining lookups are skipped.
    missingId: {
      id = R.id.cameraPreview;
      // Because findChildViewById is generic, a view with this ID but of another class throws
      // ClassCastException here rather than reaching the missing-view path.
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ConstraintLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      TextInputLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextInputEditText commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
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

      // Reached only when all ten lookups have succeeded. The cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCameraBinding((ConstraintLayout) rootView, cameraPreview, closeButton,
          commentLayout, commentText, doneButton, flashlightButton, flashlightIcon, resultImage,
          takePhotoButton, takePhotoProgress);
    }
    // Turns the integer ID into its package:type/entry resource name for the error message.
    // Sharing the label's name is legal because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
