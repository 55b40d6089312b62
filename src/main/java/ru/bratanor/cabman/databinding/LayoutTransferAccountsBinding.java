/*
 * Gives typed access to the account-transfer layout: its ConstraintLayout root plus twenty-two
 * required child views. inflate builds the view tree and passes it to bind, and bind is also the
 * entry point for a tree inflated elsewhere. bind resolves every child before calling the private
 * constructor, so each public field is non-null for the life of the binding. The object holds no
 * state beyond these references.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;

public final class LayoutTransferAccountsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field from here down matches a child id of the same name that bind looks up. Renaming an
   * id in the layout therefore means changing the field, the constructor parameter and the lookup
   * together.
   */
  @NonNull
  public final TextView accountFromBalance;

  @NonNull
  public final ConstraintLayout accountFromContainer;

  @NonNull
  public final ImageView accountFromIcon;

  @NonNull
  public final TextView accountFromLabel;

  @NonNull
  public final TextView accountFromText;

  @NonNull
  public final TextView accountToBalance;

  @NonNull
  public final ConstraintLayout accountToContainer;

  @NonNull
  public final ImageView accountToIcon;

  @NonNull
  public final TextView accountToLabel;

  @NonNull
  public final TextView accountToText;

  /**
   * amount and comment are the two editable fields, and each has a TextInputLayout counterpart
   * bound as a separate field. Callers can therefore set text on the input and hint or error state
   * on its container independently.
   */
  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final TextInputLayout amountContainer;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView amountSign;

  /**
   * cancelButton is a LinearLayout, while transferBalanceButton is a ConstraintLayout. bind casts
   * each to the class declared here, so changing a container's class in the layout requires
   * changing its field type as well.
   */
  @NonNull
  public final LinearLayout cancelButton;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final TextInputLayout commentContainer;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout transferBalanceButton;

  @NonNull
  public final ImageView transferBalanceIcon;

  @NonNull
  public final TextView transferBalanceText;

  /**
   * Parameters follow the alphabetical field order used in bind. Eleven of them are TextViews, so
   * swapping two in the call would still compile, and the call in bind must stay aligned with this
   * list.
   */
  private LayoutTransferAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountFromBalance, @NonNull ConstraintLayout accountFromContainer,
      @NonNull ImageView accountFromIcon, @NonNull TextView accountFromLabel,
      @NonNull TextView accountFromText, @NonNull TextView accountToBalance,
      @NonNull ConstraintLayout accountToContainer, @NonNull ImageView accountToIcon,
      @NonNull TextView accountToLabel, @NonNull TextView accountToText,
      @NonNull TextInputEditText amount, @NonNull TextInputLayout amountContainer,
      @NonNull TextView amountLabel, @NonNull TextView amountSign,
      @NonNull LinearLayout cancelButton, @NonNull TextInputEditText comment,
      @NonNull TextInputLayout commentContainer, @NonNull TextView commentLabel,
      @NonNull TextView titleText, @NonNull ConstraintLayout transferBalanceButton,
      @NonNull ImageView transferBalanceIcon, @NonNull TextView transferBalanceText) {
    this.rootView = rootView;
    this.accountFromBalance = accountFromBalance;
    this.accountFromContainer = accountFromContainer;
    this.accountFromIcon = accountFromIcon;
    this.accountFromLabel = accountFromLabel;
    this.accountFromText = accountFromText;
    this.accountToBalance = accountToBalance;
    this.accountToContainer = accountToContainer;
    this.accountToIcon = accountToIcon;
    this.accountToLabel = accountToLabel;
    this.accountToText = accountToText;
    this.amount = amount;
    this.amountContainer = amountContainer;
    this.amountLabel = amountLabel;
    this.amountSign = amountSign;
    this.cancelButton = cancelButton;
    this.comment = comment;
    this.commentContainer = commentContainer;
    this.commentLabel = commentLabel;
    this.titleText = titleText;
    this.transferBalanceButton = transferBalanceButton;
    this.transferBalanceIcon = transferBalanceIcon;
    this.transferBalanceText = transferBalanceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not converted into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; a non-null parent only supplies layout params
    // for the root, and the root is added by hand below. Passing attachToParent as true requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_transfer_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so the missing-view check below also applies to
    // freshly inflated layouts.
    return bind(root);
  }

  @NonNull
  public static LayoutTransferAccountsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, reported below.
    int id;
    // All twenty-two lookups run in field order and stop at the first absent view. For example, if
    // amountSign is missing, the first thirteen succeed and the fourteenth breaks out with id set
    // to R.id.amountSign, even if later views are also absent.
    missingId: {
      id = R.id.accountFromBalance;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // declared type. A view with this id but a different class therefore raises
      // ClassCastException instead of the missing-view error.
      TextView accountFromBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountFromBalance == null) {
        break missingId;
      }

      id = R.id.accountFromContainer;
      ConstraintLayout accountFromContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountFromContainer == null) {
        break missingId;
      }

      id = R.id.accountFromIcon;
      ImageView accountFromIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountFromIcon == null) {
        break missingId;
      }

      id = R.id.accountFromLabel;
      TextView accountFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountFromLabel == null) {
        break missingId;
      }

      id = R.id.accountFromText;
      TextView accountFromText = ViewBindings.findChildViewById(rootView, id);
      if (accountFromText == null) {
        break missingId;
      }

      id = R.id.accountToBalance;
      TextView accountToBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountToBalance == null) {
        break missingId;
      }

      id = R.id.accountToContainer;
      ConstraintLayout accountToContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountToContainer == null) {
        break missingId;
      }

      id = R.id.accountToIcon;
      ImageView accountToIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountToIcon == null) {
        break missingId;
      }

      id = R.id.accountToLabel;
      TextView accountToLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountToLabel == null) {
        break missingId;
      }

      id = R.id.accountToText;
      TextView accountToText = ViewBindings.findChildViewById(rootView, id);
      if (accountToText == null) {
        break missingId;
      }

      id = R.id.amount;
      // An absent amount field stops binding here, even when every account view above was found.
      TextInputEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountContainer;
      TextInputLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amountSign;
      TextView amountSign = ViewBindings.findChildViewById(rootView, id);
      if (amountSign == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      LinearLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.comment;
      TextInputEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentContainer;
      TextInputLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.commentLabel;
      TextView commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.transferBalanceButton;
      ConstraintLayout transferBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (transferBalanceButton == null) {
        break missingId;
      }

      id = R.id.transferBalanceIcon;
      ImageView transferBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferBalanceIcon == null) {
        break missingId;
      }

      id = R.id.transferBalanceText;
      TextView transferBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (transferBalanceText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout root is a
      // ConstraintLayout; any other root type throws ClassCastException at this point.
      return new LayoutTransferAccountsBinding((ConstraintLayout) rootView, accountFromBalance,
          accountFromContainer, accountFromIcon, accountFromLabel, accountFromText,
          accountToBalance, accountToContainer, accountToIcon, accountToLabel, accountToText, amount,
          amountContainer, amountLabel, amountSign, cancelButton, comment, commentContainer,
          commentLabel, titleText, transferBalanceButton, transferBalanceIcon,
          transferBalanceText);
    }
    // Only a break reaches this line, so id still holds the lookup that failed. getResourceName
    // converts it to a package:type/entry name, so the exception names the view instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
