/*
 * Binds one row of the item_shifts_list_row layout, keeping direct references to thirteen named
 * child views so callers can fill them without repeated lookups. Both inflate methods build the
 * view tree and pass its root to bind. bind resolves every child id in a fixed order and stops at
 * the first absent one with a NullPointerException naming that id. An instance exists only once
 * all lookups succeed, so each public field is non-null for its whole life.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class ItemShiftsListRowBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as a ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNameLabel;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final View datetimeDivider;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView incomeLabel;

  @NonNull
  public final ConstraintLayout incomeTariffContainer;

  @NonNull
  public final TextView tariff;

  @NonNull
  public final TextView tariffLabel;

  /**
   * Private, so bind is the only way to obtain an instance; it checks nothing and relies on bind's
   * lookups for the null checks.
   */
  private ItemShiftsListRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView carName,
      @NonNull TextView carNameLabel, @NonNull TextView carNumber, @NonNull TextView datetime,
      @NonNull View datetimeDivider, @NonNull TextView duration, @NonNull TextView durationLabel,
      @NonNull Guideline guideline2, @NonNull TextView income, @NonNull TextView incomeLabel,
      @NonNull ConstraintLayout incomeTariffContainer, @NonNull TextView tariff,
      @NonNull TextView tariffLabel) {
    this.rootView = rootView;
    this.carName = carName;
    this.carNameLabel = carNameLabel;
    this.carNumber = carNumber;
    this.datetime = datetime;
    this.datetimeDivider = datetimeDivider;
    this.duration = duration;
    this.durationLabel = durationLabel;
    this.guideline2 = guideline2;
    this.income = income;
    this.incomeLabel = incomeLabel;
    this.incomeTariffContainer = incomeTariffContainer;
    this.tariff = tariff;
    this.tariffLabel = tariffLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters. attachToRoot
    // stays false because with true, inflate would return the parent instead of the row root.
    // Attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.item_shifts_list_row, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftsListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the failing resource; full success returns from inside. Lookups run in this fixed order, so
    // only the first absent view is reported: with durationLabel and tariff both missing, the
    // message names durationLabel.
    missingId: {
      id = R.id.carName;
      // findChildViewById searches only the descendants of rootView. A view with this id but of
      // another class throws ClassCastException at this assignment instead of reaching the null
      // check.
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.carNameLabel;
      TextView carNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (carNameLabel == null) {
        break missingId;
      }

      id = R.id.carNumber;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.datetimeDivider;
      View datetimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (datetimeDivider == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.incomeLabel;
      TextView incomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeLabel == null) {
        break missingId;
      }

      id = R.id.incomeTariffContainer;
      ConstraintLayout incomeTariffContainer = ViewBindings.findChildViewById(rootView, id);
      if (incomeTariffContainer == null) {
        break missingId;
      }

      id = R.id.tariff;
      TextView tariff = ViewBindings.findChildViewById(rootView, id);
      if (tariff == null) {
        break missingId;
      }

      id = R.id.tariffLabel;
      TextView tariffLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a ConstraintLayout, even after every
      // child lookup has passed.
      return new ItemShiftsListRowBinding((ConstraintLayout) rootView, carName, carNameLabel,
          carNumber, datetime, datetimeDivider, duration, durationLabel, guideline2, income,
          incomeLabel, incomeTariffContainer, tariff, tariffLabel);
    }
    // getResourceName gives the full name in the form package:id/carName when carName is the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
