/*
 * Gives typed access to the seven child views of one item_requisites_list_card_row layout. These
 * are a bank name, the cardNumber label/text pair, a requisites name, icon and deleteIcon images
 * and a payoutSettingsContainer. inflate builds the tree and passes its root to bind, which looks
 * each child up by id and either returns a binding or throws naming the first missing id.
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

public final class ItemRequisitesListCardRowBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. Unlike the children, it is not looked up: it is the
   * view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView cardNumberLabel;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout payoutSettingsContainer;

  @NonNull
  public final TextView requisitesName;

  private ItemRequisitesListCardRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankName, @NonNull TextView cardNumberLabel,
      @NonNull TextView cardNumberText, @NonNull ImageView deleteIcon, @NonNull ImageView icon,
      @NonNull ConstraintLayout payoutSettingsContainer, @NonNull TextView requisitesName) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.cardNumberLabel = cardNumberLabel;
    this.cardNumberText = cardNumberText;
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
  public static ItemRequisitesListCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching, which leaves the
    // caller to add the returned root to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequisitesListCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the result is the row's own root, which bind
    // needs as rootView. Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.item_requisites_list_card_row, parent, false);
    // With attachToParent true, a null parent throws from addView here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is bankName, cardNumberLabel, cardNumberText, deleteIcon, icon,
   * payoutSettingsContainer, requisitesName. A layout lacking both cardNumberText and icon fails
   * naming cardNumberText, the earlier of the two.
   */
  @NonNull
  public static ItemRequisitesListCardRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.cardNumberLabel;
      TextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabel == null) {
        break missingId;
      }

      id = R.id.cardNumberText;
      TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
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

      // Each local here is non-null because of the checks above. If the root element is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the NullPointerException
      // below.
      return new ItemRequisitesListCardRowBinding((ConstraintLayout) rootView, bankName,
          cardNumberLabel, cardNumberText, deleteIcon, icon, payoutSettingsContainer,
          requisitesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
