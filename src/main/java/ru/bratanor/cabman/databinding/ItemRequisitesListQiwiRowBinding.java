/*
 * Gives typed access to the six child views of one item_requisites_list_qiwi_row layout. These are
 * icon and deleteIcon images, a payoutSettingsContainer, the qiwiNumber label/text pair and a
 * requisites name. inflate creates the tree and passes its root to bind, which finds each child by
 * id and returns the binding or throws naming the first id absent.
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

public final class ItemRequisitesListQiwiRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout payoutSettingsContainer;

  @NonNull
  public final TextView qiwiNumber;

  @NonNull
  public final TextView qiwiNumberLabel;

  @NonNull
  public final TextView requisitesName;

  /**
   * Private, and bind is the only caller, passing the views in this exact order. The last three
   * parameters are all TextViews, so a swap among them would compile unnoticed.
   */
  private ItemRequisitesListQiwiRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteIcon, @NonNull ImageView icon,
      @NonNull ConstraintLayout payoutSettingsContainer, @NonNull TextView qiwiNumber,
      @NonNull TextView qiwiNumberLabel, @NonNull TextView requisitesName) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.icon = icon;
    this.payoutSettingsContainer = payoutSettingsContainer;
    this.qiwiNumber = qiwiNumber;
    this.qiwiNumberLabel = qiwiNumberLabel;
    this.requisitesName = requisitesName;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout to spare callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequisitesListQiwiRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequisitesListQiwiRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit that
    // parent. The returned View stays the row itself, as bind requires.
    View root = inflater.inflate(R.layout.item_requisites_list_qiwi_row, parent, false);
    // Attaching is done by hand here and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in order: deleteIcon, icon, payoutSettingsContainer, qiwiNumber, qiwiNumberLabel,
   * requisitesName. A layout missing only requisitesName passes five checks and fails on the
   * sixth, with requisitesName in the message.
   */
  @NonNull
  public static ItemRequisitesListQiwiRowBinding bind(@NonNull View rootView) {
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

      id = R.id.qiwiNumber;
      TextView qiwiNumber = ViewBindings.findChildViewById(rootView, id);
      if (qiwiNumber == null) {
        break missingId;
      }

      id = R.id.qiwiNumberLabel;
      TextView qiwiNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (qiwiNumberLabel == null) {
        break missingId;
      }

      id = R.id.requisitesName;
      TextView requisitesName = ViewBindings.findChildViewById(rootView, id);
      if (requisitesName == null) {
        break missingId;
      }

      return new ItemRequisitesListQiwiRowBinding((ConstraintLayout) rootView, deleteIcon, icon,
          payoutSettingsContainer, qiwiNumber, qiwiNumberLabel, requisitesName);
    }
    // id holds the value set just before the failed check. getResourceName turns it into a
    // package:id/entry string, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
