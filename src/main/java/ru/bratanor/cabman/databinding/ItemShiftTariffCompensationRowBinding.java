/*
 * Keeps typed references to the five TextViews of a shift tariff compensation row under a root
 * ConstraintLayout: a title plus label and value views for driver income and park compensation.
 * Each inflate overload creates the view tree from the layout resource and hands it to bind. bind
 * finds each child by id and only then calls the private constructor. A missing child stops
 * binding with a NullPointerException that names the first absent id.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class ItemShiftTariffCompensationRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView driverCompensationTariffTitle;

  @NonNull
  public final TextView driverIncomeLabel;

  @NonNull
  public final TextView driverIncomeText;

  @NonNull
  public final TextView parkCompensationLabel;

  @NonNull
  public final TextView parkCompensationText;

  private ItemShiftTariffCompensationRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView driverCompensationTariffTitle, @NonNull TextView driverIncomeLabel,
      @NonNull TextView driverIncomeText, @NonNull TextView parkCompensationLabel,
      @NonNull TextView parkCompensationText) {
    this.rootView = rootView;
    this.driverCompensationTariffTitle = driverCompensationTariffTitle;
    this.driverIncomeLabel = driverIncomeLabel;
    this.driverIncomeText = driverIncomeText;
    this.parkCompensationLabel = parkCompensationLabel;
    this.parkCompensationText = parkCompensationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftTariffCompensationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftTariffCompensationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. Attaching only through addView below keeps the
    // inflated root as the returned view, rather than the parent.
    View root = inflater.inflate(R.layout.item_shift_tariff_compensation_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftTariffCompensationRowBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      // Checked first, so with both driverCompensationTariffTitle and parkCompensationText
      // missing, the message names driverCompensationTariffTitle.
      id = R.id.driverCompensationTariffTitle;
      TextView driverCompensationTariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverCompensationTariffTitle == null) {
        break missingId;
      }

      id = R.id.driverIncomeLabel;
      TextView driverIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverIncomeLabel == null) {
        break missingId;
      }

      id = R.id.driverIncomeText;
      TextView driverIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (driverIncomeText == null) {
        break missingId;
      }

      id = R.id.parkCompensationLabel;
      TextView parkCompensationLabel = ViewBindings.findChildViewById(rootView, id);
      if (parkCompensationLabel == null) {
        break missingId;
      }

      id = R.id.parkCompensationText;
      TextView parkCompensationText = ViewBindings.findChildViewById(rootView, id);
      if (parkCompensationText == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires the inflated root to be a ConstraintLayout.
      return new ItemShiftTariffCompensationRowBinding((ConstraintLayout) rootView,
          driverCompensationTariffTitle, driverIncomeLabel, driverIncomeText, parkCompensationLabel,
          parkCompensationText);
    }
    // id still holds the value that failed, and getResourceName turns it into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
