/*
 * Holds typed references to every view in the regular-payments row layout, so a caller can fill in
 * one row without repeating view lookups. A caller gets an instance from an inflate method, which
 * builds the view tree from R.layout.item_regular_payments_row and passes it to bind, or by
 * calling bind directly on a tree that already exists. bind looks up each required child by ID and
 * either returns a complete binding or throws, so no field of a returned instance is null. The
 * instance keeps no state beyond these final references, which are fixed when it is constructed.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class ItemRegularPaymentsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and non-null once an instance exists, because bind throws
   * before the constructor runs if any of them is missing.
   */
  @NonNull
  public final TextView account;

  @NonNull
  public final LinearLayout accountContainer;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final ConstraintLayout accountTypePeriodContainer;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ConstraintLayout descriptionLimitContainer;

  @NonNull
  public final TextView limit;

  @NonNull
  public final LinearLayout limitContainer;

  @NonNull
  public final TextView limitLabel;

  @NonNull
  public final TextView overall;

  @NonNull
  public final LinearLayout overallContainer;

  @NonNull
  public final TextView overallLabel;

  @NonNull
  public final TextView period;

  @NonNull
  public final LinearLayout periodContainer;

  @NonNull
  public final TextView periodLabel;

  @NonNull
  public final ConstraintLayout statusAmountContainer;

  /**
   * Declared as LinearLayoutCompat, not LinearLayout, so the view under this ID in this layout
   * must be that class or a subclass, or the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat statusBackground;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeContainer;

  @NonNull
  public final TextView typeLabel;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument exists; the constructor only stores them.
   */
  private ItemRegularPaymentsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView account, @NonNull LinearLayout accountContainer,
      @NonNull TextView accountLabel, @NonNull ConstraintLayout accountTypePeriodContainer,
      @NonNull TextView amount, @NonNull LinearLayout amountContainer,
      @NonNull TextView amountLabel, @NonNull TextView description,
      @NonNull LinearLayout descriptionContainer, @NonNull TextView descriptionLabel,
      @NonNull ConstraintLayout descriptionLimitContainer, @NonNull TextView limit,
      @NonNull LinearLayout limitContainer, @NonNull TextView limitLabel,
      @NonNull TextView overall, @NonNull LinearLayout overallContainer,
      @NonNull TextView overallLabel, @NonNull TextView period,
      @NonNull LinearLayout periodContainer, @NonNull TextView periodLabel,
      @NonNull ConstraintLayout statusAmountContainer,
      @NonNull LinearLayoutCompat statusBackground, @NonNull TextView statusText,
      @NonNull TextView type, @NonNull LinearLayout typeContainer, @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.account = account;
    this.accountContainer = accountContainer;
    this.accountLabel = accountLabel;
    this.accountTypePeriodContainer = accountTypePeriodContainer;
    this.amount = amount;
    this.amountContainer = amountContainer;
    this.amountLabel = amountLabel;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.descriptionLabel = descriptionLabel;
    this.descriptionLimitContainer = descriptionLimitContainer;
    this.limit = limit;
    this.limitContainer = limitContainer;
    this.limitLabel = limitLabel;
    this.overall = overall;
    this.overallContainer = overallContainer;
    this.overallLabel = overallLabel;
    this.period = period;
    this.periodContainer = periodContainer;
    this.periodLabel = periodLabel;
    this.statusAmountContainer = statusAmountContainer;
    this.statusBackground = statusBackground;
    this.statusText = statusText;
    this.type = type;
    this.typeContainer = typeContainer;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind was given, already narrowed to ConstraintLayout so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ItemRegularPaymentsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no parent to build
    // LayoutParams from and are dropped until the row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegularPaymentsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true: the parent only supplies the
    // root's LayoutParams, and addView below does the attaching, so that inflate returns the row
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_regular_payments_row, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child ID throws after the row has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemRegularPaymentsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside this labelled block and set before each lookup, so when a lookup
    // fails and breaks out, id still holds the ID that was not found and the code after the block
    // can name it.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure, so if several views are
      // missing only the first is reported; for example, if both period and typeLabel are absent,
      // the error names period.
      id = R.id.account;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the ID; the result is assigned to the declared type, so a view of the
      // wrong class causes a ClassCastException instead.
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountContainer;
      LinearLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      id = R.id.accountLabel;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.accountTypePeriodContainer;
      ConstraintLayout accountTypePeriodContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountTypePeriodContainer == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountContainer;
      LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.descriptionLimitContainer;
      ConstraintLayout descriptionLimitContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLimitContainer == null) {
        break missingId;
      }

      id = R.id.limit;
      TextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.limitContainer;
      LinearLayout limitContainer = ViewBindings.findChildViewById(rootView, id);
      if (limitContainer == null) {
        break missingId;
      }

      id = R.id.limitLabel;
      TextView limitLabel = ViewBindings.findChildViewById(rootView, id);
      if (limitLabel == null) {
        break missingId;
      }

      id = R.id.overall;
      TextView overall = ViewBindings.findChildViewById(rootView, id);
      if (overall == null) {
        break missingId;
      }

      id = R.id.overallContainer;
      LinearLayout overallContainer = ViewBindings.findChildViewById(rootView, id);
      if (overallContainer == null) {
        break missingId;
      }

      id = R.id.overallLabel;
      TextView overallLabel = ViewBindings.findChildViewById(rootView, id);
      if (overallLabel == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.periodContainer;
      LinearLayout periodContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodContainer == null) {
        break missingId;
      }

      id = R.id.periodLabel;
      TextView periodLabel = ViewBindings.findChildViewById(rootView, id);
      if (periodLabel == null) {
        break missingId;
      }

      id = R.id.statusAmountContainer;
      ConstraintLayout statusAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusAmountContainer == null) {
        break missingId;
      }

      id = R.id.statusBackground;
      LinearLayoutCompat statusBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBackground == null) {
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

      id = R.id.typeContainer;
      LinearLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // Reached only when all 26 lookups have succeeded; the cast needs the root itself to be a
      // ConstraintLayout, or a ClassCastException is thrown here instead of the missing-ID error.
      return new ItemRegularPaymentsRowBinding((ConstraintLayout) rootView, account,
          accountContainer, accountLabel, accountTypePeriodContainer, amount, amountContainer,
          amountLabel, description, descriptionContainer, descriptionLabel,
          descriptionLimitContainer, limit, limitContainer, limitLabel, overall, overallContainer,
          overallLabel, period, periodContainer, periodLabel, statusAmountContainer,
          statusBackground, statusText, type, typeContainer, typeLabel);
    }
    // Reached only through a break; getResourceName turns the integer ID into its full name, for
    // example a missing statusText gives a name of the form package:id/statusText, and it throws
    // Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required view, so callers that bind
    // views of unknown origin must be ready for it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
