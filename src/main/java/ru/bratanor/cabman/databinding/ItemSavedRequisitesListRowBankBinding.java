/*
 * Holds typed references to the views of one saved-requisites row: a root ConstraintLayout, an
 * icon, a nested container, and TextViews for labels and values. The inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind looks up each of the ten
 * child ids in turn and only then calls the private constructor, so every public field of a
 * returned instance is non-null. A missing id aborts the whole binding with an exception naming
 * that id.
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

public final class ItemSavedRequisitesListRowBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bicLabel;

  @NonNull
  public final TextView bicText;

  @NonNull
  public final ImageView icon;

  /**
   * A nested ConstraintLayout inside the row, separate from rootView; bind fetches it by id just
   * like the TextViews.
   */
  @NonNull
  public final ConstraintLayout payoutSettingsContainer;

  @NonNull
  public final TextView requisitesName;

  @NonNull
  public final TextView requisitesNameLabel;

  @NonNull
  public final TextView selected;

  private ItemSavedRequisitesListRowBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountLabel, @NonNull TextView accountText, @NonNull TextView bankName,
      @NonNull TextView bicLabel, @NonNull TextView bicText, @NonNull ImageView icon,
      @NonNull ConstraintLayout payoutSettingsContainer, @NonNull TextView requisitesName,
      @NonNull TextView requisitesNameLabel, @NonNull TextView selected) {
    this.rootView = rootView;
    this.accountLabel = accountLabel;
    this.accountText = accountText;
    this.bankName = bankName;
    this.bicLabel = bicLabel;
    this.bicText = bicText;
    this.icon = icon;
    this.payoutSettingsContainer = payoutSettingsContainer;
    this.requisitesName = requisitesName;
    this.requisitesNameLabel = requisitesNameLabel;
    this.selected = selected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedRequisitesListRowBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedRequisitesListRowBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_saved_requisites_list_row_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedRequisitesListRowBankBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several views are absent only the first one
      // here is reported. For example, with both bicText and icon missing, id holds R.id.bicText
      // when the break runs.
      id = R.id.accountLabel;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.accountText;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bicLabel;
      TextView bicLabel = ViewBindings.findChildViewById(rootView, id);
      if (bicLabel == null) {
        break missingId;
      }

      id = R.id.bicText;
      TextView bicText = ViewBindings.findChildViewById(rootView, id);
      if (bicText == null) {
        break missingId;
      }

      id = R.id.icon;
      // The lookup is generic, so if the view under this id is not an ImageView the assignment
      // fails with a ClassCastException rather than yielding null.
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

      id = R.id.selected;
      TextView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the inflated layout's root
      // to be a ConstraintLayout; otherwise a ClassCastException is thrown here.
      return new ItemSavedRequisitesListRowBankBinding((ConstraintLayout) rootView, accountLabel,
          accountText, bankName, bicLabel, bicText, icon, payoutSettingsContainer, requisitesName,
          requisitesNameLabel, selected);
    }
    // getResourceName turns the numeric id into a package:type/entry name, giving a message like
    // "Missing required view with ID: <package>:id/bicText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
