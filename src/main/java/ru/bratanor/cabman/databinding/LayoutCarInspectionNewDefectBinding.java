/*
 * Binds the layout_car_inspection_new_defect layout: a ConstraintLayout root with a title and a
 * labelled comment field. It also holds defect grade container, image, label and text views, error
 * container, icon and text views, and takePhotoButton and cancelButton LinearLayouts. The inflate
 * overloads build the tree and end in bind, which resolves all thirteen children by id in a fixed
 * order. bind calls the private constructor only when every child is found and throws otherwise,
 * so no instance ever carries a null view.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;

public final class LayoutCarInspectionNewDefectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cancelButton;

  @NonNull
  public final TextInputLayout commentContainer;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final TextInputEditText commentText;

  /**
   * Looked up by id beneath the root, so it is a separate ConstraintLayout from rootView even
   * though both share the type.
   */
  @NonNull
  public final ConstraintLayout defectGradeContainer;

  @NonNull
  public final ImageView defectGradeImage;

  @NonNull
  public final TextView defectGradeLabel;

  @NonNull
  public final TextView defectGradeText;

  /**
   * Bound like every other child; bind does not change the visibility of any view it finds.
   */
  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout takePhotoButton;

  @NonNull
  public final TextView title;

  /**
   * Private, with bind as its only caller, so each field is set to a view already checked for
   * null.
   */
  private LayoutCarInspectionNewDefectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cancelButton, @NonNull TextInputLayout commentContainer,
      @NonNull TextView commentLabel, @NonNull TextInputEditText commentText,
      @NonNull ConstraintLayout defectGradeContainer, @NonNull ImageView defectGradeImage,
      @NonNull TextView defectGradeLabel, @NonNull TextView defectGradeText,
      @NonNull ConstraintLayout errorContainer, @NonNull ImageView errorIcon,
      @NonNull TextView errorText, @NonNull LinearLayout takePhotoButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.commentContainer = commentContainer;
    this.commentLabel = commentLabel;
    this.commentText = commentText;
    this.defectGradeContainer = defectGradeContainer;
    this.defectGradeImage = defectGradeImage;
    this.defectGradeLabel = defectGradeLabel;
    this.defectGradeText = defectGradeText;
    this.errorContainer = errorContainer;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.takePhotoButton = takePhotoButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarInspectionNewDefectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarInspectionNewDefectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's own root. The parent only provides
    // layout params, and addView below attaches the root, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_car_inspection_new_defect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarInspectionNewDefectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in declaration order and each sets id first, so a break leaves id on the first
    // view that could not be found. A layout missing errorIcon and title fails at errorIcon, the
    // tenth check, and the message names it.
    missingId: {
      id = R.id.cancelButton;
      // findChildViewById searches the root's descendants and returns null when none has this id.
      LinearLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.commentContainer;
      TextInputLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.commentLabel;
      TextView commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextInputEditText commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.defectGradeContainer;
      ConstraintLayout defectGradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (defectGradeContainer == null) {
        break missingId;
      }

      id = R.id.defectGradeImage;
      ImageView defectGradeImage = ViewBindings.findChildViewById(rootView, id);
      if (defectGradeImage == null) {
        break missingId;
      }

      id = R.id.defectGradeLabel;
      TextView defectGradeLabel = ViewBindings.findChildViewById(rootView, id);
      if (defectGradeLabel == null) {
        break missingId;
      }

      id = R.id.defectGradeText;
      TextView defectGradeText = ViewBindings.findChildViewById(rootView, id);
      if (defectGradeText == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.takePhotoButton;
      LinearLayout takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException results here if the root given to bind is not a ConstraintLayout.
      return new LayoutCarInspectionNewDefectBinding((ConstraintLayout) rootView, cancelButton,
          commentContainer, commentLabel, commentText, defectGradeContainer, defectGradeImage,
          defectGradeLabel, defectGradeText, errorContainer, errorIcon, errorText, takePhotoButton,
          title);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
