/*
 * Gives typed access to the nine children of a payout list row: text views for amount, time,
 * method, ID and status, a status icon, and three nested ConstraintLayouts. inflate builds the
 * tree from item_payout_list_row and passes it to bind. bind checks each child by ID and
 * constructs the binding only if all of them are present. Instances are immutable and come only
 * from bind.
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

public final class ItemPayoutListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView datetime;

  /**
   * Three fields here share the ConstraintLayout type with the root, so they are told apart only
   * by their IDs in the layout.
   */
  @NonNull
  public final ConstraintLayout idAndTimeLayout;

  @NonNull
  public final TextView method;

  @NonNull
  public final TextView payoutId;

  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView statusText;

  private ItemPayoutListRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView datetime, @NonNull ConstraintLayout idAndTimeLayout,
      @NonNull TextView method, @NonNull TextView payoutId,
      @NonNull ConstraintLayout statusContainer, @NonNull ImageView statusIcon,
      @NonNull ConstraintLayout statusLayout, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.amount = amount;
    this.datetime = datetime;
    this.idAndTimeLayout = idAndTimeLayout;
    this.method = method;
    this.payoutId = payoutId;
    this.statusContainer = statusContainer;
    this.statusIcon = statusIcon;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayoutListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayoutListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the row as the return value; the optional attach below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_payout_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayoutListRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and stop at the first miss: with datetime present but
    // idAndTimeLayout absent, id holds the idAndTimeLayout ID when the block is left.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.idAndTimeLayout;
      ConstraintLayout idAndTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (idAndTimeLayout == null) {
        break missingId;
      }

      id = R.id.method;
      TextView method = ViewBindings.findChildViewById(rootView, id);
      if (method == null) {
        break missingId;
      }

      id = R.id.payoutId;
      TextView payoutId = ViewBindings.findChildViewById(rootView, id);
      if (payoutId == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      ConstraintLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; idAndTimeLayout, statusContainer and statusLayout
      // share a type, so swapping them would still compile.
      return new ItemPayoutListRowBinding((ConstraintLayout) rootView, amount, datetime,
          idAndTimeLayout, method, payoutId, statusContainer, statusIcon, statusLayout, statusText);
    }
    // The missing view is reported by its resource name, not its int value, through a
    // NullPointerException that callers of inflate also receive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
