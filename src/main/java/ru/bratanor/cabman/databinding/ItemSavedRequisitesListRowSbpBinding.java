/*
 * Holds direct references to the views of one saved-requisites row with sbp bank and number
 * fields: the root ConstraintLayout, an icon, a nested ConstraintLayout and seven TextViews.
 * Building goes one way: inflate turns the layout resource into views, bind resolves the nine
 * child ids, and the private constructor stores them in final fields. Because bind checks each
 * lookup before construction, callers can read every field without null checks. A layout lacking
 * any of the ids fails in bind with the first missing one named.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class ItemSavedRequisitesListRowSbpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout payoutSettingsContainer;

  @NonNull
  public final TextView requisitesName;

  @NonNull
  public final TextView requisitesNameLabel;

  @NonNull
  public final TextView sbpBank;

  @NonNull
  public final TextView sbpBankLabel;

  @NonNull
  public final TextView sbpNumber;

  @NonNull
  public final TextView sbpNumberLabel;

  @NonNull
  public final TextView selected;

  /**
   * Stores what bind already validated; the fields are final, so a binding stays tied to this one
   * view tree.
   */
  private ItemSavedRequisitesListRowSbpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ConstraintLayout payoutSettingsContainer,
      @NonNull TextView requisitesName, @NonNull TextView requisitesNameLabel,
      @NonNull TextView sbpBank, @NonNull TextView sbpBankLabel, @NonNull TextView sbpNumber,
      @NonNull TextView sbpNumberLabel, @NonNull TextView selected) {
    this.rootView = rootView;
    this.icon = icon;
    this.payoutSettingsContainer = payoutSettingsContainer;
    this.requisitesName = requisitesName;
    this.requisitesNameLabel = requisitesNameLabel;
    this.sbpBank = sbpBank;
    this.sbpBankLabel = sbpBankLabel;
    this.sbpNumber = sbpNumber;
    this.sbpNumberLabel = sbpNumberLabel;
    this.selected = selected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedRequisitesListRowSbpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedRequisitesListRowSbpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters here. When attachToParent is true it must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_saved_requisites_list_row_sbp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedRequisitesListRowSbpBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      // Lookups run in alphabetical field order, from icon through selected, and that order
      // decides which id is reported when more than one is absent.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.payoutSettingsContainer;
      ConstraintLayout payoutSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (payoutSettingsContainer == null) {
        break missingId;
      }

      id = R.id.requisitesName;
      TextView requisitesName = ViewBindings.findChildViewById(rootView, id);
      if (requisitesName == null) {
        break missingId;
      }

      id = R.id.requisitesNameLabel;
      TextView requisitesNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (requisitesNameLabel == null) {
        break missingId;
      }

      id = R.id.sbpBank;
      TextView sbpBank = ViewBindings.findChildViewById(rootView, id);
      if (sbpBank == null) {
        break missingId;
      }

      id = R.id.sbpBankLabel;
      TextView sbpBankLabel = ViewBindings.findChildViewById(rootView, id);
      if (sbpBankLabel == null) {
        break missingId;
      }

      id = R.id.sbpNumber;
      TextView sbpNumber = ViewBindings.findChildViewById(rootView, id);
      if (sbpNumber == null) {
        break missingId;
      }

      id = R.id.sbpNumberLabel;
      TextView sbpNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (sbpNumberLabel == null) {
        break missingId;
      }

      // Last check; passing it means all nine children exist with the expected types.
      id = R.id.selected;
      TextView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only a tree whose top view is of
      // that class.
      return new ItemSavedRequisitesListRowSbpBinding((ConstraintLayout) rootView, icon,
          payoutSettingsContainer, requisitesName, requisitesNameLabel, sbpBank, sbpBankLabel,
          sbpNumber, sbpNumberLabel, selected);
    }
    // Converts the saved id to its resource name, for example <package>:id/sbpNumber, for the
    // exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
