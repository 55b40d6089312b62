/*
 * Binds the views of one saved-requisites row with number and name fields: a root
 * ConstraintLayout, an icon, a nested ConstraintLayout and five TextViews. inflate produces the
 * view tree from its layout resource and forwards the root to bind. bind fetches the seven
 * children by id in a fixed order before calling the private constructor. The first id that does
 * not resolve stops the lookups and is reported in a NullPointerException, so no partly filled
 * instance is returned.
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

public final class ItemSavedRequisitesListRowQiwiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final TextView requisitesNameLabel;

  @NonNull
  public final TextView selected;

  private ItemSavedRequisitesListRowQiwiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ConstraintLayout payoutSettingsContainer,
      @NonNull TextView qiwiNumber, @NonNull TextView qiwiNumberLabel,
      @NonNull TextView requisitesName, @NonNull TextView requisitesNameLabel,
      @NonNull TextView selected) {
    this.rootView = rootView;
    this.icon = icon;
    this.payoutSettingsContainer = payoutSettingsContainer;
    this.qiwiNumber = qiwiNumber;
    this.qiwiNumberLabel = qiwiNumberLabel;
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
  public static ItemSavedRequisitesListRowQiwiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedRequisitesListRowQiwiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false regardless of the flag, so the root is added to parent at
    // most once, by the addView call below.
    View root = inflater.inflate(R.layout.item_saved_requisites_list_row_qiwi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedRequisitesListRowQiwiBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      // If any of the seven ids is missing, id holds that id at the break. For example, a row
      // lacking only qiwiNumberLabel reports R.id.qiwiNumberLabel even though icon,
      // payoutSettingsContainer and qiwiNumber were found.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.payoutSettingsContainer;
      // Typed as ConstraintLayout through the generic lookup; a different view class under this id
      // causes a ClassCastException, not a null.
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

      // Every lookup succeeded, so the constructor gets seven non-null children plus the cast
      // root.
      return new ItemSavedRequisitesListRowQiwiBinding((ConstraintLayout) rootView, icon,
          payoutSettingsContainer, qiwiNumber, qiwiNumberLabel, requisitesName, requisitesNameLabel,
          selected);
    }
    // Runs only after a break; getResourceName throws Resources.NotFoundException if the id has no
    // name in the current resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
