/*
 * Gives typed access to the children of an inflated item_negative_transaction_row layout: a
 * guideline, a title label and a value text. inflate builds the view tree and passes its root to
 * bind, which finds each child by id in a fixed order and builds the instance only when all three
 * exist. If one is absent, it throws a NullPointerException whose message carries the resource
 * name of the first absent id, so a mismatched layout fails at bind time rather than on first use.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class ItemNegativeTransactionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView transactionTitleLabel;

  @NonNull
  public final TextView transactionValueText;

  /**
   * Only reachable through bind, which has checked every argument for null.
   */
  private ItemNegativeTransactionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView transactionTitleLabel,
      @NonNull TextView transactionValueText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.transactionTitleLabel = transactionTitleLabel;
    this.transactionValueText = transactionValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNegativeTransactionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNegativeTransactionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the row rather than the parent; the
    // parent, if given, still shapes the row's layout params.
    View root = inflater.inflate(R.layout.item_negative_transaction_row, parent, false);
    // Passing true with a null parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNegativeTransactionRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.transactionTitleLabel;
      TextView transactionTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionTitleLabel == null) {
        break missingId;
      }

      id = R.id.transactionValueText;
      TextView transactionValueText = ViewBindings.findChildViewById(rootView, id);
      if (transactionValueText == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast.
      return new ItemNegativeTransactionRowBinding((ConstraintLayout) rootView, guideline,
          transactionTitleLabel, transactionValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
