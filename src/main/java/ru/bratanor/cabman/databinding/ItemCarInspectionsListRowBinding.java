/*
 * Gives typed access to the views of one inspections-list row layout. Callers either inflate the
 * row through one of the two inflate methods or pass an existing row view to bind, and both paths
 * end in bind. bind looks up thirteen child views by id and either returns a binding holding them
 * all or throws, naming the first one it could not find. After that the object only exposes final
 * references, so it holds no state of its own beyond the view tree it points into.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class ItemCarInspectionsListRowBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNumber;

  /**
   * The Barrier and Guideline fields are ConstraintLayout helpers rather than content views, yet
   * bind treats them as required like every other id, so removing one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Barrier carStatusBottomBarrier;

  @NonNull
  public final TextView created;

  @NonNull
  public final TextView createdLabel;

  @NonNull
  public final Barrier createdTypeBarrier;

  @NonNull
  public final Guideline halfGuideline;

  @NonNull
  public final TextView inspectionId;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeLabel;

  /**
   * Private, so bind is the only way to build an instance, and by then every argument has been
   * checked non-null.
   */
  private ItemCarInspectionsListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carName, @NonNull TextView carNumber,
      @NonNull Barrier carStatusBottomBarrier, @NonNull TextView created,
      @NonNull TextView createdLabel, @NonNull Barrier createdTypeBarrier,
      @NonNull Guideline halfGuideline, @NonNull TextView inspectionId,
      @NonNull ImageView statusIcon, @NonNull ConstraintLayout statusLayout,
      @NonNull TextView statusText, @NonNull TextView type, @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.carName = carName;
    this.carNumber = carNumber;
    this.carStatusBottomBarrier = carStatusBottomBarrier;
    this.created = created;
    this.createdLabel = createdLabel;
    this.createdTypeBarrier = createdTypeBarrier;
    this.halfGuideline = halfGuideline;
    this.inspectionId = inspectionId;
    this.statusIcon = statusIcon;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.type = type;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarInspectionsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is inflated without layout params taken from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarInspectionsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so layout params come from it; attaching is done by
    // hand afterwards, which keeps the returned root the row itself. With attachToParent true the
    // parent must be non-null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_car_inspections_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarInspectionsListRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view in this order; if carNumber and type were both absent, id would be R.id.carNumber.
    missingId: {
      id = R.id.carName;
      // findChildViewById searches the descendants of rootView, and the result's type comes from
      // the variable, so a view of another class under this id fails here with a
      // ClassCastException.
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
      Barrier carStatusBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (carStatusBottomBarrier == null) {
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

      id = R.id.createdTypeBarrier;
      Barrier createdTypeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (createdTypeBarrier == null) {
        break missingId;
      }

      id = R.id.halfGuideline;
      Guideline halfGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfGuideline == null) {
        break missingId;
      }

      id = R.id.inspectionId;
      TextView inspectionId = ViewBindings.findChildViewById(rootView, id);
      if (inspectionId == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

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

      // All lookups passed, but the cast still requires the root to be a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new ItemCarInspectionsListRowBinding((ConstraintLayout) rootView, carName, carNumber,
          carStatusBottomBarrier, created, createdLabel, createdTypeBarrier, halfGuideline,
          inspectionId, statusIcon, statusLayout, statusText, type, typeLabel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
