/*
 * Gives typed, non-null access to the 40 child views of the fragment_car_inspection_detail_info
 * layout and its ConstraintLayout root. Callers either inflate the layout through one of the
 * inflate overloads or bind an existing view tree; both paths end in bind. bind looks up every
 * view by id in a fixed order, then either builds the binding in one constructor call or throws
 * naming the first absent id. The bound views include TextViews, ImageViews, a RecyclerView and
 * ConstraintLayout helpers (Barrier and Guideline), and bind treats them all alike as required.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

/**
 * Holds references only: it sets no text, images, adapters or listeners, so all content is applied
 * by whoever holds the binding.
 */
public final class FragmentCarInspectionDetailInfoBinding implements ViewBinding {
  /**
   * The bound root; bind casts whatever view it receives to ConstraintLayout, and getRoot hands
   * that same instance back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * From here on each public field is the view bind found under the id of the same name; all are
   * final and assigned once in the constructor.
   */
  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNumber;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views rather than showing content,
   * yet bind still requires one under id carStatusBottomBarrier.
   */
  @NonNull
  public final Barrier carStatusBottomBarrier;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final TextView created;

  @NonNull
  public final TextView createdLabel;

  @NonNull
  public final ConstraintLayout defectsCountContainer;

  @NonNull
  public final TextView defectsCountLabel;

  @NonNull
  public final ConstraintLayout defectsCountStatusContainer;

  @NonNull
  public final TextView defectsCountStatusText;

  @NonNull
  public final ConstraintLayout equipmentDiffContainer;

  @NonNull
  public final TextView equipmentDiffLabel;

  @NonNull
  public final ConstraintLayout equipmentDiffStatusContainer;

  @NonNull
  public final TextView equipmentDiffStatusText;

  @NonNull
  public final TextView equipmentTitle;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager, so the
   * holder of the binding must supply them.
   */
  @NonNull
  public final RecyclerView equipmentsRecycler;

  /**
   * Guideline fields such as this one, itemGuideline and wasGuideline are layout anchors, but they
   * are bound like visible views, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline halfGuideline;

  @NonNull
  public final TextView inspectionId;

  @NonNull
  public final TextView isLabel;

  @NonNull
  public final Guideline itemGuideline;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final Barrier labelsBarrier;

  @NonNull
  public final TextView odometer;

  @NonNull
  public final TextView odometerLabel;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView submitted;

  @NonNull
  public final TextView submittedLabel;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userResponsibleName;

  @NonNull
  public final ImageView userResponsibleSignImage;

  @NonNull
  public final TextView userResponsibleSignLabel;

  @NonNull
  public final ImageView userSignImage;

  @NonNull
  public final TextView userSignLabel;

  @NonNull
  public final Guideline wasGuideline;

  @NonNull
  public final TextView wasLabel;

  /**
   * Private, with 41 parameters in the same order as the lookups in bind. Many neighbouring
   * parameters share a type, so swapping two TextView arguments would still compile but bind the
   * wrong views.
   */
  private FragmentCarInspectionDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carName, @NonNull TextView carNumber,
      @NonNull Barrier carStatusBottomBarrier, @NonNull TextView comment,
      @NonNull TextView commentLabel, @NonNull TextView created, @NonNull TextView createdLabel,
      @NonNull ConstraintLayout defectsCountContainer, @NonNull TextView defectsCountLabel,
      @NonNull ConstraintLayout defectsCountStatusContainer,
      @NonNull TextView defectsCountStatusText,
      @NonNull ConstraintLayout equipmentDiffContainer, @NonNull TextView equipmentDiffLabel,
      @NonNull ConstraintLayout equipmentDiffStatusContainer,
      @NonNull TextView equipmentDiffStatusText, @NonNull TextView equipmentTitle,
      @NonNull RecyclerView equipmentsRecycler, @NonNull Guideline halfGuideline,
      @NonNull TextView inspectionId, @NonNull TextView isLabel, @NonNull Guideline itemGuideline,
      @NonNull TextView itemLabel, @NonNull Barrier labelsBarrier, @NonNull TextView odometer,
      @NonNull TextView odometerLabel, @NonNull ImageView statusIcon,
      @NonNull ConstraintLayout statusLayout, @NonNull TextView statusText,
      @NonNull TextView submitted, @NonNull TextView submittedLabel, @NonNull TextView type,
      @NonNull TextView typeLabel, @NonNull TextView userName,
      @NonNull TextView userResponsibleName, @NonNull ImageView userResponsibleSignImage,
      @NonNull TextView userResponsibleSignLabel, @NonNull ImageView userSignImage,
      @NonNull TextView userSignLabel, @NonNull Guideline wasGuideline,
      @NonNull TextView wasLabel) {
    this.rootView = rootView;
    this.carName = carName;
    this.carNumber = carNumber;
    this.carStatusBottomBarrier = carStatusBottomBarrier;
    this.comment = comment;
    this.commentLabel = commentLabel;
    this.created = created;
    this.createdLabel = createdLabel;
    this.defectsCountContainer = defectsCountContainer;
    this.defectsCountLabel = defectsCountLabel;
    this.defectsCountStatusContainer = defectsCountStatusContainer;
    this.defectsCountStatusText = defectsCountStatusText;
    this.equipmentDiffContainer = equipmentDiffContainer;
    this.equipmentDiffLabel = equipmentDiffLabel;
    this.equipmentDiffStatusContainer = equipmentDiffStatusContainer;
    this.equipmentDiffStatusText = equipmentDiffStatusText;
    this.equipmentTitle = equipmentTitle;
    this.equipmentsRecycler = equipmentsRecycler;
    this.halfGuideline = halfGuideline;
    this.inspectionId = inspectionId;
    this.isLabel = isLabel;
    this.itemGuideline = itemGuideline;
    this.itemLabel = itemLabel;
    this.labelsBarrier = labelsBarrier;
    this.odometer = odometer;
    this.odometerLabel = odometerLabel;
    this.statusIcon = statusIcon;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.submitted = submitted;
    this.submittedLabel = submittedLabel;
    this.type = type;
    this.typeLabel = typeLabel;
    this.userName = userName;
    this.userResponsibleName = userResponsibleName;
    this.userResponsibleSignImage = userResponsibleSignImage;
    this.userResponsibleSignLabel = userResponsibleSignLabel;
    this.userSignImage = userSignImage;
    this.userSignLabel = userSignLabel;
    this.wasGuideline = wasGuideline;
    this.wasLabel = wasLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarInspectionDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller places the returned root, which
    // carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInspectionDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach, so the inflater returns the
    // layout root itself rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_car_inspection_detail_info, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built after the root joins the parent, so a missing view throws with the root
    // already attached.
    return bind(root);
  }

  @NonNull
  public static FragmentCarInspectionDetailInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each step first stores the id about to be searched, so a break leaves id pointing at the
      // failing view. For example, with carName found but carNumber missing, id equals
      // R.id.carNumber when the throw is reached.
      id = R.id.carName;
      // findChildViewById returns a generic type fixed by the assignment target, so a view of
      // another class under this id throws ClassCastException here instead of reaching the
      // missing-id message.
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.carNumber;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.carStatusBottomBarrier;
      // Barriers are found like any other child; the lookup does not care whether the view draws
      // anything.
      Barrier carStatusBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (carStatusBottomBarrier == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentLabel;
      TextView commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.created;
      TextView created = ViewBindings.findChildViewById(rootView, id);
      if (created == null) {
        break missingId;
      }

      id = R.id.createdLabel;
      TextView createdLabel = ViewBindings.findChildViewById(rootView, id);
      if (createdLabel == null) {
        break missingId;
      }

      id = R.id.defectsCountContainer;
      ConstraintLayout defectsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (defectsCountContainer == null) {
        break missingId;
      }

      id = R.id.defectsCountLabel;
      TextView defectsCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (defectsCountLabel == null) {
        break missingId;
      }

      id = R.id.defectsCountStatusContainer;
      ConstraintLayout defectsCountStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (defectsCountStatusContainer == null) {
        break missingId;
      }

      id = R.id.defectsCountStatusText;
      TextView defectsCountStatusText = ViewBindings.findChildViewById(rootView, id);
      if (defectsCountStatusText == null) {
        break missingId;
      }

      id = R.id.equipmentDiffContainer;
      ConstraintLayout equipmentDiffContainer = ViewBindings.findChildViewById(rootView, id);
      if (equipmentDiffContainer == null) {
        break missingId;
      }

      id = R.id.equipmentDiffLabel;
      TextView equipmentDiffLabel = ViewBindings.findChildViewById(rootView, id);
      if (equipmentDiffLabel == null) {
        break missingId;
      }

      id = R.id.equipmentDiffStatusContainer;
      ConstraintLayout equipmentDiffStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (equipmentDiffStatusContainer == null) {
        break missingId;
      }

      id = R.id.equipmentDiffStatusText;
      TextView equipmentDiffStatusText = ViewBindings.findChildViewById(rootView, id);
      if (equipmentDiffStatusText == null) {
        break missingId;
      }

      id = R.id.equipmentTitle;
      TextView equipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (equipmentTitle == null) {
        break missingId;
      }

      id = R.id.equipmentsRecycler;
      // Lookups and constructor parameters both follow the same alphabetical order of ids, and the
      // return passes the locals by position, so a new view needs a lookup and a parameter at
      // matching positions.
      RecyclerView equipmentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (equipmentsRecycler == null) {
        break missingId;
      }

      id = R.id.halfGuideline;
      // Resolved through the same search as the visible views, so this Guideline is required even
      // though it only anchors constraints.
      Guideline halfGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfGuideline == null) {
        break missingId;
      }

      id = R.id.inspectionId;
      TextView inspectionId = ViewBindings.findChildViewById(rootView, id);
      if (inspectionId == null) {
        break missingId;
      }

      id = R.id.isLabel;
      TextView isLabel = ViewBindings.findChildViewById(rootView, id);
      if (isLabel == null) {
        break missingId;
      }

      id = R.id.itemGuideline;
      Guideline itemGuideline = ViewBindings.findChildViewById(rootView, id);
      if (itemGuideline == null) {
        break missingId;
      }

      id = R.id.itemLabel;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.labelsBarrier;
      Barrier labelsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelsBarrier == null) {
        break missingId;
      }

      id = R.id.odometer;
      TextView odometer = ViewBindings.findChildViewById(rootView, id);
      if (odometer == null) {
        break missingId;
      }

      id = R.id.odometerLabel;
      TextView odometerLabel = ViewBindings.findChildViewById(rootView, id);
      if (odometerLabel == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // This ConstraintLayout is a nested container, distinct from the root; findChildViewById
      // searches only below rootView, so the root's own id is never matched.
      id = R.id.statusLayout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.submitted;
      TextView submitted = ViewBindings.findChildViewById(rootView, id);
      if (submitted == null) {
        break missingId;
      }

      id = R.id.submittedLabel;
      TextView submittedLabel = ViewBindings.findChildViewById(rootView, id);
      if (submittedLabel == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userResponsibleName;
      TextView userResponsibleName = ViewBindings.findChildViewById(rootView, id);
      if (userResponsibleName == null) {
        break missingId;
      }

      id = R.id.userResponsibleSignImage;
      ImageView userResponsibleSignImage = ViewBindings.findChildViewById(rootView, id);
      if (userResponsibleSignImage == null) {
        break missingId;
      }

      id = R.id.userResponsibleSignLabel;
      TextView userResponsibleSignLabel = ViewBindings.findChildViewById(rootView, id);
      if (userResponsibleSignLabel == null) {
        break missingId;
      }

      id = R.id.userSignImage;
      ImageView userSignImage = ViewBindings.findChildViewById(rootView, id);
      if (userSignImage == null) {
        break missingId;
      }

      id = R.id.userSignLabel;
      TextView userSignLabel = ViewBindings.findChildViewById(rootView, id);
      if (userSignLabel == null) {
        break missingId;
      }

      id = R.id.wasGuideline;
      Guideline wasGuideline = ViewBindings.findChildViewById(rootView, id);
      if (wasGuideline == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every local is non-null and the block ends in the return,
      // so the code after the block runs only after a break.
      id = R.id.wasLabel;
      TextView wasLabel = ViewBindings.findChildViewById(rootView, id);
      if (wasLabel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all 40 lookups pass, so a root of
      // another type gets a ClassCastException rather than the missing-view error.
      return new FragmentCarInspectionDetailInfoBinding((ConstraintLayout) rootView, carName,
          carNumber, carStatusBottomBarrier, comment, commentLabel, created, createdLabel,
          defectsCountContainer, defectsCountLabel, defectsCountStatusContainer,
          defectsCountStatusText, equipmentDiffContainer, equipmentDiffLabel,
          equipmentDiffStatusContainer, equipmentDiffStatusText, equipmentTitle, equipmentsRecycler,
          halfGuideline, inspectionId, isLabel, itemGuideline, itemLabel, labelsBarrier, odometer,
          odometerLabel, statusIcon, statusLayout, statusText, submitted, submittedLabel, type,
          typeLabel, userName, userResponsibleName, userResponsibleSignImage,
          userResponsibleSignLabel, userSignImage, userSignLabel, wasGuideline, wasLabel);
    }
    // getResourceName turns the failing id into package:type/entry form, for example
    // ru.bratanor.cabman:id/wasLabel, so the message names the layout id rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise of bind, and no partly filled binding is created,
    // because the constructor is called only once every view is found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
