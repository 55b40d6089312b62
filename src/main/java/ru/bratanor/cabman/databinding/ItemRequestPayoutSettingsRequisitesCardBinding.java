/*
 * Gives typed access to the twenty child views of one item_request_payout_settings_requisites_card
 * layout. An instance is built only through inflate or bind: inflate creates the view tree from
 * the layout resource and passes its root to bind. bind finds every child by id and either wraps
 * them all or throws a NullPointerException naming the first id it could not find. Apart from
 * addContainer, the children form bankAccount, card and qiwi groups, each with its own container,
 * icon, requisites name and detail text views.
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

public final class ItemRequestPayoutSettingsRequisitesCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed view to ConstraintLayout
   * only after all child lookups succeed, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addContainer;

  @NonNull
  public final TextView bankAccountAccountLabel;

  @NonNull
  public final TextView bankAccountAccountText;

  @NonNull
  public final TextView bankAccountBankName;

  @NonNull
  public final TextView bankAccountBicLabel;

  @NonNull
  public final TextView bankAccountBicText;

  /**
   * The bankAccount group is the largest. Besides the icon and requisites name that the card and
   * qiwi groups also have, it holds account and bic label/text pairs and a bank name.
   */
  @NonNull
  public final ConstraintLayout bankAccountContainer;

  @NonNull
  public final ImageView bankAccountIcon;

  @NonNull
  public final TextView bankAccountRequisitesName;

  @NonNull
  public final TextView cardBankName;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardNumberLabel;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView cardRequisitesName;

  @NonNull
  public final ConstraintLayout qiwiContainer;

  @NonNull
  public final ImageView qiwiIcon;

  @NonNull
  public final TextView qiwiNumber;

  @NonNull
  public final TextView qiwiNumberLabel;

  @NonNull
  public final TextView qiwiRequisitesName;

  /**
   * Private, so every instance comes from bind with views already checked for null. Many
   * parameters share the type TextView, so a swapped argument in bind would still compile and
   * would bind the wrong view.
   */
  private ItemRequestPayoutSettingsRequisitesCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addContainer, @NonNull TextView bankAccountAccountLabel,
      @NonNull TextView bankAccountAccountText, @NonNull TextView bankAccountBankName,
      @NonNull TextView bankAccountBicLabel, @NonNull TextView bankAccountBicText,
      @NonNull ConstraintLayout bankAccountContainer, @NonNull ImageView bankAccountIcon,
      @NonNull TextView bankAccountRequisitesName, @NonNull TextView cardBankName,
      @NonNull ConstraintLayout cardContainer, @NonNull ImageView cardIcon,
      @NonNull TextView cardNumberLabel, @NonNull TextView cardNumberText,
      @NonNull TextView cardRequisitesName, @NonNull ConstraintLayout qiwiContainer,
      @NonNull ImageView qiwiIcon, @NonNull TextView qiwiNumber,
      @NonNull TextView qiwiNumberLabel, @NonNull TextView qiwiRequisitesName) {
    this.rootView = rootView;
    this.addContainer = addContainer;
    this.bankAccountAccountLabel = bankAccountAccountLabel;
    this.bankAccountAccountText = bankAccountAccountText;
    this.bankAccountBankName = bankAccountBankName;
    this.bankAccountBicLabel = bankAccountBicLabel;
    this.bankAccountBicText = bankAccountBicText;
    this.bankAccountContainer = bankAccountContainer;
    this.bankAccountIcon = bankAccountIcon;
    this.bankAccountRequisitesName = bankAccountRequisitesName;
    this.cardBankName = cardBankName;
    this.cardContainer = cardContainer;
    this.cardIcon = cardIcon;
    this.cardNumberLabel = cardNumberLabel;
    this.cardNumberText = cardNumberText;
    this.cardRequisitesName = cardRequisitesName;
    this.qiwiContainer = qiwiContainer;
    this.qiwiIcon = qiwiIcon;
    this.qiwiNumber = qiwiNumber;
    this.qiwiNumberLabel = qiwiNumberLabel;
    this.qiwiRequisitesName = qiwiRequisitesName;
  }

  /**
   * Returns the stored root, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params against, so the
   * resource's layout attributes on the root are not applied. Use the three-argument form when the
   * target ViewGroup is known.
   */
  @NonNull
  public static ItemRequestPayoutSettingsRequisitesCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestPayoutSettingsRequisitesCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to the
    // parent while still returning the layout's own root, which bind needs. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_request_payout_settings_requisites_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in order: addContainer first, then the bankAccount, card and qiwi views.
   * If cardIcon and qiwiIcon are both absent, the checks stop at cardIcon and only that id reaches
   * the message. Lookups are confined to rootView's tree, so equal ids elsewhere in the window are
   * ignored.
   */
  @NonNull
  public static ItemRequestPayoutSettingsRequisitesCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.addContainer;
      ConstraintLayout addContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContainer == null) {
        break missingId;
      }

      id = R.id.bankAccountAccountLabel;
      TextView bankAccountAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountAccountLabel == null) {
        break missingId;
      }

      id = R.id.bankAccountAccountText;
      TextView bankAccountAccountText = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountAccountText == null) {
        break missingId;
      }

      id = R.id.bankAccountBankName;
      TextView bankAccountBankName = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountBankName == null) {
        break missingId;
      }

      id = R.id.bankAccountBicLabel;
      TextView bankAccountBicLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountBicLabel == null) {
        break missingId;
      }

      id = R.id.bankAccountBicText;
      TextView bankAccountBicText = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountBicText == null) {
        break missingId;
      }

      id = R.id.bankAccountContainer;
      ConstraintLayout bankAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountContainer == null) {
        break missingId;
      }

      id = R.id.bankAccountIcon;
      ImageView bankAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountIcon == null) {
        break missingId;
      }

      id = R.id.bankAccountRequisitesName;
      TextView bankAccountRequisitesName = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountRequisitesName == null) {
        break missingId;
      }

      id = R.id.cardBankName;
      TextView cardBankName = ViewBindings.findChildViewById(rootView, id);
      if (cardBankName == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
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

      id = R.id.cardRequisitesName;
      TextView cardRequisitesName = ViewBindings.findChildViewById(rootView, id);
      if (cardRequisitesName == null) {
        break missingId;
      }

      id = R.id.qiwiContainer;
      ConstraintLayout qiwiContainer = ViewBindings.findChildViewById(rootView, id);
      if (qiwiContainer == null) {
        break missingId;
      }

      id = R.id.qiwiIcon;
      ImageView qiwiIcon = ViewBindings.findChildViewById(rootView, id);
      if (qiwiIcon == null) {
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

      id = R.id.qiwiRequisitesName;
      TextView qiwiRequisitesName = ViewBindings.findChildViewById(rootView, id);
      if (qiwiRequisitesName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, so every field of the result is
      // set. The argument order must match the constructor's parameter list.
      return new ItemRequestPayoutSettingsRequisitesCardBinding((ConstraintLayout) rootView,
          addContainer, bankAccountAccountLabel, bankAccountAccountText, bankAccountBankName,
          bankAccountBicLabel, bankAccountBicText, bankAccountContainer, bankAccountIcon,
          bankAccountRequisitesName, cardBankName, cardContainer, cardIcon, cardNumberLabel,
          cardNumberText, cardRequisitesName, qiwiContainer, qiwiIcon, qiwiNumber, qiwiNumberLabel,
          qiwiRequisitesName);
    }
    // Reachable only through a break, so id still holds the first missing view's id.
    // getResourceName turns it into a package:id/entry name, so a missing qiwiNumber gives a
    // message ending in id/qiwiNumber.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the exception needs no throws clause on bind or either inflate. It also
    // stops binding at once instead of leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
