/*
 * Turns an inflated row whose root is a ConstraintLayout into an object holding typed references
 * to 34 of its child views: label and value texts, their container layouts, barriers and
 * guidelines. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing view to bind. Both paths end in bind, the only caller of the private constructor. bind
 * looks up every child by id in a fixed order and throws at the first one that is absent, so an
 * instance exists only when all 34 views were found. Callers then read the public fields directly
 * and use getRoot as the row's view.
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

import ru.bratanor.cabman.R;

/**
 * An instance is a fixed set of view references taken at bind time and holds no other state;
 * because the fields are final, a child later removed or replaced in the tree is still the object
 * the field points to.
 */
public final class ItemOverSpeedListRowBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type from
   * View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers and guidelines are ConstraintLayout helpers that position other views; they are
   * looked up like the text views, so a layout that drops one still makes bind throw.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ConstraintLayout carContainer;

  @NonNull
  public final TextView carLabel;

  @NonNull
  public final ConstraintLayout carSpeedContainer;

  @NonNull
  public final TextView carSpeedLabel;

  @NonNull
  public final TextView carSpeedText;

  @NonNull
  public final TextView carText;

  @NonNull
  public final ConstraintLayout datetimeContainer;

  @NonNull
  public final Barrier datetimeDurationBarrier;

  @NonNull
  public final TextView datetimeLabel;

  @NonNull
  public final TextView datetimeText;

  @NonNull
  public final ConstraintLayout distanceContainer;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final ConstraintLayout durationContainer;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView durationText;

  /**
   * The guideline fields take their names straight from the layout ids; nothing in this class
   * reads them, but bind still requires each one.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final ConstraintLayout maxOverSpeedContainer;

  @NonNull
  public final TextView maxOverSpeedLabel;

  @NonNull
  public final TextView maxOverSpeedText;

  @NonNull
  public final ConstraintLayout penaltyContainer;

  @NonNull
  public final TextView penaltyLabel;

  @NonNull
  public final TextView penaltyText;

  @NonNull
  public final Barrier speedBarrier;

  @NonNull
  public final ConstraintLayout speedLimitContainer;

  @NonNull
  public final TextView speedLimitLabel;

  @NonNull
  public final TextView speedLimitText;

  @NonNull
  public final Barrier typeCarBarrier;

  @NonNull
  public final ConstraintLayout typeContainer;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView typeText;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * checked for null. The parameter order must match the argument list in bind exactly: many
   * parameters share a type, so a swap would still compile but wire the wrong view to a field.
   */
  private ItemOverSpeedListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull ConstraintLayout carContainer,
      @NonNull TextView carLabel, @NonNull ConstraintLayout carSpeedContainer,
      @NonNull TextView carSpeedLabel, @NonNull TextView carSpeedText, @NonNull TextView carText,
      @NonNull ConstraintLayout datetimeContainer, @NonNull Barrier datetimeDurationBarrier,
      @NonNull TextView datetimeLabel, @NonNull TextView datetimeText,
      @NonNull ConstraintLayout distanceContainer, @NonNull TextView distanceLabel,
      @NonNull TextView distanceText, @NonNull ConstraintLayout durationContainer,
      @NonNull TextView durationLabel, @NonNull TextView durationText,
      @NonNull Guideline guideline13, @NonNull Guideline guideline14, @NonNull Guideline guideline15,
      @NonNull ConstraintLayout maxOverSpeedContainer, @NonNull TextView maxOverSpeedLabel,
      @NonNull TextView maxOverSpeedText, @NonNull ConstraintLayout penaltyContainer,
      @NonNull TextView penaltyLabel, @NonNull TextView penaltyText, @NonNull Barrier speedBarrier,
      @NonNull ConstraintLayout speedLimitContainer, @NonNull TextView speedLimitLabel,
      @NonNull TextView speedLimitText, @NonNull Barrier typeCarBarrier,
      @NonNull ConstraintLayout typeContainer, @NonNull TextView typeLabel,
      @NonNull TextView typeText) {
    // Plain assignments with no checks; the non-null guarantee on every field comes entirely from
    // bind.
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.carContainer = carContainer;
    this.carLabel = carLabel;
    this.carSpeedContainer = carSpeedContainer;
    this.carSpeedLabel = carSpeedLabel;
    this.carSpeedText = carSpeedText;
    this.carText = carText;
    this.datetimeContainer = datetimeContainer;
    this.datetimeDurationBarrier = datetimeDurationBarrier;
    this.datetimeLabel = datetimeLabel;
    this.datetimeText = datetimeText;
    this.distanceContainer = distanceContainer;
    this.distanceLabel = distanceLabel;
    this.distanceText = distanceText;
    this.durationContainer = durationContainer;
    this.durationLabel = durationLabel;
    this.durationText = durationText;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.maxOverSpeedContainer = maxOverSpeedContainer;
    this.maxOverSpeedLabel = maxOverSpeedLabel;
    this.maxOverSpeedText = maxOverSpeedText;
    this.penaltyContainer = penaltyContainer;
    this.penaltyLabel = penaltyLabel;
    this.penaltyText = penaltyText;
    this.speedBarrier = speedBarrier;
    this.speedLimitContainer = speedLimitContainer;
    this.speedLimitLabel = speedLimitLabel;
    this.speedLimitText = speedLimitText;
    this.typeCarBarrier = typeCarBarrier;
    this.typeContainer = typeContainer;
    this.typeLabel = typeLabel;
    this.typeText = typeText;
  }

  /**
   * Returns the root object bind received, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_ attributes on the root element
   * and the row is not attached anywhere; the caller must add the view itself.
   */
  @NonNull
  public static ItemOverSpeedListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only as the source of layout params, because attachToRoot is always passed as
   * false, and then adds the root itself if asked. When attachToParent is true the parent must be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static ItemOverSpeedListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params of the parent's type
    // while leaving attachment to the check below.
    View root = inflater.inflate(R.layout.item_over_speed_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so when attachToParent is true and a child view is missing, the
    // row has already been added to the parent when bind throws.
    return bind(root);
  }

  /**
   * Only reads the view tree and never changes it, so it also works on a root that was inflated
   * elsewhere; it returns a binding whose fields are all non-null, or it throws.
   */
  @NonNull
  public static ItemOverSpeedListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit: any break skips the constructor call and falls
    // through to the error code below, with id still set to the lookup that failed.
    missingId: {
      // Lookups run in alphabetical order of the field names, not in layout order, and the walk
      // stops at the first null. If both carLabel and typeText were missing, only carLabel would
      // be reported.
      id = R.id.bottomBarrier;
      // findChildViewById searches the views below rootView and returns null when no id matches.
      // Its generic result is cast to the declared type, so a view with the right id but another
      // class throws ClassCastException instead of yielding null.
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.carContainer;
      ConstraintLayout carContainer = ViewBindings.findChildViewById(rootView, id);
      if (carContainer == null) {
        break missingId;
      }

      id = R.id.carLabel;
      TextView carLabel = ViewBindings.findChildViewById(rootView, id);
      if (carLabel == null) {
        break missingId;
      }

      id = R.id.carSpeedContainer;
      ConstraintLayout carSpeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (carSpeedContainer == null) {
        break missingId;
      }

      id = R.id.carSpeedLabel;
      TextView carSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (carSpeedLabel == null) {
        break missingId;
      }

      id = R.id.carSpeedText;
      TextView carSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (carSpeedText == null) {
        break missingId;
      }

      id = R.id.carText;
      TextView carText = ViewBindings.findChildViewById(rootView, id);
      if (carText == null) {
        break missingId;
      }

      id = R.id.datetimeContainer;
      ConstraintLayout datetimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (datetimeContainer == null) {
        break missingId;
      }

      id = R.id.datetimeDurationBarrier;
      Barrier datetimeDurationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (datetimeDurationBarrier == null) {
        break missingId;
      }

      id = R.id.datetimeLabel;
      TextView datetimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (datetimeLabel == null) {
        break missingId;
      }

      id = R.id.datetimeText;
      TextView datetimeText = ViewBindings.findChildViewById(rootView, id);
      if (datetimeText == null) {
        break missingId;
      }

      id = R.id.distanceContainer;
      ConstraintLayout distanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (distanceContainer == null) {
        break missingId;
      }

      id = R.id.distanceLabel;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.durationContainer;
      ConstraintLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.maxOverSpeedContainer;
      ConstraintLayout maxOverSpeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (maxOverSpeedContainer == null) {
        break missingId;
      }

      id = R.id.maxOverSpeedLabel;
      TextView maxOverSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxOverSpeedLabel == null) {
        break missingId;
      }

      id = R.id.maxOverSpeedText;
      TextView maxOverSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (maxOverSpeedText == null) {
        break missingId;
      }

      id = R.id.penaltyContainer;
      ConstraintLayout penaltyContainer = ViewBindings.findChildViewById(rootView, id);
      if (penaltyContainer == null) {
        break missingId;
      }

      id = R.id.penaltyLabel;
      TextView penaltyLabel = ViewBindings.findChildViewById(rootView, id);
      if (penaltyLabel == null) {
        break missingId;
      }

      id = R.id.penaltyText;
      TextView penaltyText = ViewBindings.findChildViewById(rootView, id);
      if (penaltyText == null) {
        break missingId;
      }

      id = R.id.speedBarrier;
      Barrier speedBarrier = ViewBindings.findChildViewById(rootView, id);
      if (speedBarrier == null) {
        break missingId;
      }

      id = R.id.speedLimitContainer;
      ConstraintLayout speedLimitContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedLimitContainer == null) {
        break missingId;
      }

      id = R.id.speedLimitLabel;
      TextView speedLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (speedLimitLabel == null) {
        break missingId;
      }

      id = R.id.speedLimitText;
      TextView speedLimitText = ViewBindings.findChildViewById(rootView, id);
      if (speedLimitText == null) {
        break missingId;
      }

      id = R.id.typeCarBarrier;
      Barrier typeCarBarrier = ViewBindings.findChildViewById(rootView, id);
      if (typeCarBarrier == null) {
        break missingId;
      }

      id = R.id.typeContainer;
      ConstraintLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeeded. The cast of rootView is unchecked until this
      // point, so a root that is not a ConstraintLayout fails here with ClassCastException.
      return new ItemOverSpeedListRowBinding((ConstraintLayout) rootView, bottomBarrier,
          carContainer, carLabel, carSpeedContainer, carSpeedLabel, carSpeedText, carText,
          datetimeContainer, datetimeDurationBarrier, datetimeLabel, datetimeText, distanceContainer,
          distanceLabel, distanceText, durationContainer, durationLabel, durationText, guideline13,
          guideline14, guideline15, maxOverSpeedContainer, maxOverSpeedLabel, maxOverSpeedText,
          penaltyContainer, penaltyLabel, penaltyText, speedBarrier, speedLimitContainer,
          speedLimitLabel, speedLimitText, typeCarBarrier, typeContainer, typeLabel, typeText);
    }
    // getResourceName returns the full package:type/entry form; for a missing carLabel the name
    // ends in ":id/carLabel".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, which keeps the
    // @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
