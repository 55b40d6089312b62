/*
 * Gives typed access to the nine child views of one item_requisites_list_bank_row layout. inflate
 * builds the view tree and hands its root to bind, which finds each child by id and returns a
 * binding holding them all, or throws naming the first id it could not find. The children are
 * account and bic label/text pairs, a bank name, a requisites name, the icon and deleteIcon images
 * and a payoutSettingsContainer.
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

public final class ItemRequisitesListBankRowBinding implements ViewBinding {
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

  /**
   * deleteIcon, icon, payoutSettingsContainer and requisitesName share their ids with the card,
   * qiwi and sbp row bindings. Each lookup is scoped to one row's root, so rows of different kinds
   * in the same list never find each other's views.
   */
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout payoutSettingsContainer;

  @NonNull
  public final TextView requisitesName;

  /**
   * Only bind calls this, after checking each view, so every public field here is non-null.
   */
  private ItemRequisitesListBankRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountLabel, @NonNull TextView accountText, @NonNull TextView bankName,
      @NonNull TextView bicLabel, @NonNull TextView bicText, @NonNull ImageView deleteIcon,
      @NonNull ImageView icon, @NonNull ConstraintLayout payoutSettingsContainer,
      @NonNull TextView requisitesName) {
    this.rootView = rootView;
    this.accountLabel = accountLabel;
    this.accountText = accountText;
    this.bankName = bankName;
    this.bicLabel = bicLabel;
    this.bicText = bicText;
    this.deleteIcon = deleteIcon;
    this.icon = icon;
    this.payoutSettingsContainer = payoutSettingsContainer;
    this.requisitesName = requisitesName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequisitesListBankRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequisitesListBankRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the returned view is the row's
    // root and not the parent. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_requisites_list_bank_row, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if bicLabel is absent, accountLabel, accountText and bankName resolve, then id
   * becomes R.id.bicLabel and the break skips the constructor. The message names bicLabel even if
   * later views such as icon are missing too.
   */
  @NonNull
  public static ItemRequisitesListBankRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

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

      return new ItemRequisitesListBankRowBinding((ConstraintLayout) rootView, accountLabel,
          accountText, bankName, bicLabel, bicText, deleteIcon, icon, payoutSettingsContainer,
          requisitesName);
    }
    // id holds the view the break stopped at. Its resource name, of the form package:id/entry,
    // points the message at the element in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
