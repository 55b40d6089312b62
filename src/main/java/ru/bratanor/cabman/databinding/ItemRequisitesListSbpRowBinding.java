/*
 * Gives typed access to the eight child views of one item_requisites_list_sbp_row layout. These
 * are icon and deleteIcon images, a payoutSettingsContainer, a requisites name and two label/text
 * pairs, sbpBank and sbpNumber. inflate creates the tree and hands its root to bind, which finds
 * every child by id and returns the binding, or throws naming the first id it could not find.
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

public final class ItemRequisitesListSbpRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout payoutSettingsContainer;

  @NonNull
  public final TextView requisitesName;

  /**
   * The sbp views are the only ones here with no counterpart in the bank, card and qiwi rows. The
   * other four views share ids with those bindings.
   */
  @NonNull
  public final TextView sbpBank;

  @NonNull
  public final TextView sbpBankLabel;

  @NonNull
  public final TextView sbpNumber;

  @NonNull
  public final TextView sbpNumberLabel;

  /**
   * Called only from bind. Five of the eight parameters, requisitesName and the four sbp views,
   * are consecutive TextViews, so the argument order there must match exactly.
   */
  private ItemRequisitesListSbpRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteIcon, @NonNull ImageView icon,
      @NonNull ConstraintLayout payoutSettingsContainer, @NonNull TextView requisitesName,
      @NonNull TextView sbpBank, @NonNull TextView sbpBankLabel, @NonNull TextView sbpNumber,
      @NonNull TextView sbpNumberLabel) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.icon = icon;
    this.payoutSettingsContainer = payoutSettingsContainer;
    this.requisitesName = requisitesName;
    this.sbpBank = sbpBank;
    this.sbpBankLabel = sbpBankLabel;
    this.sbpNumber = sbpNumber;
    this.sbpNumberLabel = sbpNumberLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequisitesListSbpRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params against, so the
    // caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequisitesListSbpRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the row's root for bind whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.item_requisites_list_sbp_row, parent, false);
    // The parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The sbp views are checked last. A layout that lacks sbpBankLabel but has everything before it
   * resolves five views, then reports sbpBankLabel without looking at sbpNumber or sbpNumberLabel.
   */
  @NonNull
  public static ItemRequisitesListSbpRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      // Only reached when all eight lookups succeeded. The cast assumes the layout's root element
      // is a ConstraintLayout.
      return new ItemRequisitesListSbpRowBinding((ConstraintLayout) rootView, deleteIcon, icon,
          payoutSettingsContainer, requisitesName, sbpBank, sbpBankLabel, sbpNumber,
          sbpNumberLabel);
    }
    // Only the first missing id is reported, so fixing one absent view can expose the next one on
    // the following bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
