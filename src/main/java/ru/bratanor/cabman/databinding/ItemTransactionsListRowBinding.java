/*
 * Binds one row of the item_transactions_list_row layout to eleven required child views: two
 * nested ConstraintLayouts, a LinearLayout, an ImageView and seven TextViews. The inflate methods
 * create the view tree and pass its root to bind. bind fetches each id in turn, throws
 * NullPointerException with the name of the first id it cannot find, and otherwise hands all
 * references to the private constructor. Because construction follows a full set of successful
 * lookups, callers can use every public field without null checks.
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

import ru.bratanor.cabman.R;

public final class ItemTransactionsListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ConstraintLayout amountAndBalanceLayout;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final LinearLayout directionContainer;

  @NonNull
  public final ImageView directionIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView holdOrBlock;

  /**
   * Holds a TextView, not a flag value; like every field here it is set once and never null.
   */
  @NonNull
  public final TextView isChanged;

  @NonNull
  public final TextView type;

  private ItemTransactionsListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull ConstraintLayout amountAndBalanceLayout,
      @NonNull TextView balance, @NonNull TextView comment, @NonNull TextView datetime,
      @NonNull LinearLayout directionContainer, @NonNull ImageView directionIcon,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView holdOrBlock,
      @NonNull TextView isChanged, @NonNull TextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountAndBalanceLayout = amountAndBalanceLayout;
    this.balance = balance;
    this.comment = comment;
    this.datetime = datetime;
    this.directionContainer = directionContainer;
    this.directionIcon = directionIcon;
    this.headerLayout = headerLayout;
    this.holdOrBlock = holdOrBlock;
    this.isChanged = isChanged;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a row that is not attached to any parent; the caller adds it where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout parameters, while attachToRoot false
    // keeps the row root as the return value. The attach below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_transactions_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionsListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ids are checked in the order written; with comment and type both missing, id still holds
    // comment when the block is left, so only comment is named in the exception.
    missingId: {
      id = R.id.amount;
      // The search covers rootView's descendants only. A view found with this id but of another
      // class throws ClassCastException here, not the missing-view error.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountAndBalanceLayout;
      ConstraintLayout amountAndBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountAndBalanceLayout == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.directionContainer;
      LinearLayout directionContainer = ViewBindings.findChildViewById(rootView, id);
      if (directionContainer == null) {
        break missingId;
      }

      id = R.id.directionIcon;
      ImageView directionIcon = ViewBindings.findChildViewById(rootView, id);
      if (directionIcon == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.holdOrBlock;
      TextView holdOrBlock = ViewBindings.findChildViewById(rootView, id);
      if (holdOrBlock == null) {
        break missingId;
      }

      id = R.id.isChanged;
      TextView isChanged = ViewBindings.findChildViewById(rootView, id);
      if (isChanged == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the row root is not a ConstraintLayout, after all
      // eleven lookups have passed.
      return new ItemTransactionsListRowBinding((ConstraintLayout) rootView, amount,
          amountAndBalanceLayout, balance, comment, datetime, directionContainer, directionIcon,
          headerLayout, holdOrBlock, isChanged, type);
    }
    // Turns the numeric id into its full resource name, in the form package:id/type, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
