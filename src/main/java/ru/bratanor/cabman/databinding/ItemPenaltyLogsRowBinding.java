/*
 * Binds the penalty log row layout, keeping its ConstraintLayout root, two text views and a
 * divider as typed final references. inflate creates the row from R.layout.item_penalty_logs_row
 * and always finishes in bind. bind finds each child by id and throws if any is absent, so a
 * constructed binding never holds a null view.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class ItemPenaltyLogsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final View divider;

  private ItemPenaltyLogsRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comment,
      @NonNull TextView datetime, @NonNull View divider) {
    this.rootView = rootView;
    this.comment = comment;
    this.datetime = datetime;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPenaltyLogsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPenaltyLogsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with a parent gives the row LayoutParams from that parent
    // while still returning the row; a true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_penalty_logs_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPenaltyLogsRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // ConstraintLayout gives ClassCastException instead of the missing-view error.
      return new ItemPenaltyLogsRowBinding((ConstraintLayout) rootView, comment, datetime, divider);
    }
    // With comment and datetime both missing, id still holds R.id.comment, so that name is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
