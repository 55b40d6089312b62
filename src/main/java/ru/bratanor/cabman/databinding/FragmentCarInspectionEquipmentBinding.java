/*
 * Gives typed access to the views of the fragment_car_inspection_equipment layout, so calling code
 * does not look them up by id itself. Both inflate overloads inflate that layout and pass the root
 * to bind. bind looks up sixteen required children by id in a fixed order, then either builds the
 * object or throws, naming the first id it could not find. The layout root must be a
 * ConstraintLayout because bind casts it. Every field is final and refers to a view inside the
 * single tree that getRoot returns.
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
 * An instance exists only after every required view was found, so callers never need to null-check
 * its fields.
 */
public final class FragmentCarInspectionEquipmentBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; it is private and reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and each public field below are set once by the constructor and are never null,
   * because bind returns before construction whenever a lookup fails.
   */
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final ConstraintLayout disagreeButton;

  @NonNull
  public final RecyclerView equipmentsRecycler;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView isLabel;

  @NonNull
  public final Guideline itemGuideline;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final Barrier labelsBarrier;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final ConstraintLayout nextButton;

  @NonNull
  public final TextView nextButtonText;

  @NonNull
  public final ConstraintLayout prevButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline wasGuideline;

  @NonNull
  public final TextView wasLabel;

  /**
   * The constructor is private so that bind is the only way in, and bind has already checked every
   * argument against null.
   */
  private FragmentCarInspectionEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier buttonBarrier, @NonNull ConstraintLayout disagreeButton,
      @NonNull RecyclerView equipmentsRecycler, @NonNull ImageView errorImage,
      @NonNull TextView infoText, @NonNull TextView isLabel, @NonNull Guideline itemGuideline,
      @NonNull TextView itemLabel, @NonNull Barrier labelsBarrier,
      @NonNull ConstraintLayout messageContainer, @NonNull ConstraintLayout nextButton,
      @NonNull TextView nextButtonText, @NonNull ConstraintLayout prevButton,
      @NonNull TextView titleText, @NonNull Guideline wasGuideline, @NonNull TextView wasLabel) {
    this.rootView = rootView;
    this.buttonBarrier = buttonBarrier;
    this.disagreeButton = disagreeButton;
    this.equipmentsRecycler = equipmentsRecycler;
    this.errorImage = errorImage;
    this.infoText = infoText;
    this.isLabel = isLabel;
    this.itemGuideline = itemGuideline;
    this.itemLabel = itemLabel;
    this.labelsBarrier = labelsBarrier;
    this.messageContainer = messageContainer;
    this.nextButton = nextButton;
    this.nextButtonText = nextButtonText;
    this.prevButton = prevButton;
    this.titleText = titleText;
    this.wasGuideline = wasGuideline;
    this.wasLabel = wasLabel;
  }

  /**
   * Returns the top of the bound tree, which is the view a caller attaches to the screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflater has no parent to build layout params from, and
   * the root's layout_* attributes are not applied.
   */
  @NonNull
  public static FragmentCarInspectionEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInspectionEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, because with true LayoutInflater
    // returns the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_car_inspection_equipment, parent, false);
    // Attaching is done by hand, after inflation. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentCarInspectionEquipmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the return and reaches the throw below, while id still
    // holds the id that failed.
    missingId: {
      id = R.id.buttonBarrier;
      // The generic lookup infers its type from the variable. A view of a different class under
      // this id fails with ClassCastException, not with null.
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.disagreeButton;
      ConstraintLayout disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.equipmentsRecycler;
      RecyclerView equipmentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (equipmentsRecycler == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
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

      id = R.id.nextButtonText;
      TextView nextButtonText = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonText == null) {
        break missingId;
      }

      id = R.id.prevButton;
      ConstraintLayout prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wasGuideline;
      Guideline wasGuideline = ViewBindings.findChildViewById(rootView, id);
      if (wasGuideline == null) {
        break missingId;
      }

      id = R.id.wasLabel;
      TextView wasLabel = ViewBindings.findChildViewById(rootView, id);
      if (wasLabel == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new FragmentCarInspectionEquipmentBinding((ConstraintLayout) rootView, buttonBarrier,
          disagreeButton, equipmentsRecycler, errorImage, infoText, isLabel, itemGuideline,
          itemLabel, labelsBarrier, messageContainer, nextButton, nextButtonText, prevButton,
          titleText, wasGuideline, wasLabel);
    }
    // For example, if errorImage is absent, the first three lookups succeed and the fourth breaks
    // out. getResourceName then gives the full name in package:type/entry form, ending in
    // id/errorImage, and no later id is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
