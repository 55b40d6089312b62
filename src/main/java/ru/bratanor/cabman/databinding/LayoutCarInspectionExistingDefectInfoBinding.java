/*
 * Binds the layout_car_inspection_existing_defect_info layout: a ConstraintLayout root with a
 * title, a RoundedImageView for the defect image, and label and text pairs for area, defect grade
 * and comment, each with a Barrier. It also has a Guideline and close and delete
 * ConstraintLayouts. Callers get an instance from inflate or bind; inflate creates the view tree
 * and always finishes in bind. bind resolves all fourteen children by id before calling the
 * private constructor, and if any of them is missing, helpers included, it throws rather than
 * returning.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.bratanor.cabman.R;

public final class LayoutCarInspectionExistingDefectInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helper views that position other children rather
   * than show content, yet bind requires them like any visible view.
   */
  @NonNull
  public final Barrier areaBarrier;

  @NonNull
  public final TextView areaLabel;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final ConstraintLayout closeButton;

  @NonNull
  public final Barrier commentBarrier;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final Barrier defectGradeBarrier;

  @NonNull
  public final TextView defectGradeLabel;

  @NonNull
  public final TextView defectGradeText;

  /**
   * bind assigns the found view to this type, so a different element type under this id in the
   * layout would raise ClassCastException.
   */
  @NonNull
  public final RoundedImageView defectImage;

  @NonNull
  public final ConstraintLayout deleteButton;

  @NonNull
  public final Guideline halfGuideline;

  @NonNull
  public final TextView titleText;

  /**
   * Private and reached only from bind after all checks pass.
   */
  private LayoutCarInspectionExistingDefectInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier areaBarrier, @NonNull TextView areaLabel, @NonNull TextView areaText,
      @NonNull ConstraintLayout closeButton, @NonNull Barrier commentBarrier,
      @NonNull TextView commentLabel, @NonNull TextView commentText,
      @NonNull Barrier defectGradeBarrier, @NonNull TextView defectGradeLabel,
      @NonNull TextView defectGradeText, @NonNull RoundedImageView defectImage,
      @NonNull ConstraintLayout deleteButton, @NonNull Guideline halfGuideline,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.areaBarrier = areaBarrier;
    this.areaLabel = areaLabel;
    this.areaText = areaText;
    this.closeButton = closeButton;
    this.commentBarrier = commentBarrier;
    this.commentLabel = commentLabel;
    this.commentText = commentText;
    this.defectGradeBarrier = defectGradeBarrier;
    this.defectGradeLabel = defectGradeLabel;
    this.defectGradeText = defectGradeText;
    this.defectImage = defectImage;
    this.deleteButton = deleteButton;
    this.halfGuideline = halfGuideline;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarInspectionExistingDefectInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent inflates the root detached, without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarInspectionExistingDefectInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root. The parent only supplies
    // layout params, and the addView that follows requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_car_inspection_existing_defect_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarInspectionExistingDefectInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so breaking out leaves id on the first view in this
    // order that could not be found. With both deleteButton and titleText absent, the twelfth
    // check fails and the message names deleteButton.
    missingId: {
      id = R.id.areaBarrier;
      // findChildViewById looks among the root's descendants and returns null when no view has the
      // id.
      Barrier areaBarrier = ViewBindings.findChildViewById(rootView, id);
      if (areaBarrier == null) {
        break missingId;
      }

      id = R.id.areaLabel;
      TextView areaLabel = ViewBindings.findChildViewById(rootView, id);
      if (areaLabel == null) {
        break missingId;
      }

      id = R.id.areaText;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ConstraintLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.commentBarrier;
      Barrier commentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (commentBarrier == null) {
        break missingId;
      }

      id = R.id.commentLabel;
      TextView commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.defectGradeBarrier;
      Barrier defectGradeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (defectGradeBarrier == null) {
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

      id = R.id.defectImage;
      RoundedImageView defectImage = ViewBindings.findChildViewById(rootView, id);
      if (defectImage == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ConstraintLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.halfGuideline;
      Guideline halfGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfGuideline == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new LayoutCarInspectionExistingDefectInfoBinding((ConstraintLayout) rootView,
          areaBarrier, areaLabel, areaText, closeButton, commentBarrier, commentLabel, commentText,
          defectGradeBarrier, defectGradeLabel, defectGradeText, defectImage, deleteButton,
          halfGuideline, titleText);
    }
    // Turns the id into its resource name so the NullPointerException message identifies the view
    // that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
