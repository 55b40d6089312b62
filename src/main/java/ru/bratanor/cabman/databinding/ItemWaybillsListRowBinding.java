/*
 * Wraps the item_waybills_list_row layout, rooted in a ConstraintLayout, in final non-null public
 * fields, in the same way as ItemTripsListRowBinding. The inflate methods build the tree and call
 * bind, and bind finds each child by id in a fixed order before passing them to the private
 * constructor. A missing id makes bind throw NullPointerException naming the first absent one.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class ItemWaybillsListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNumber;

  /**
   * Barrier, and the Guideline below, are ConstraintLayout layout helpers, yet bind requires them
   * like any other id, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier carNumberBarrier;

  @NonNull
  public final TextView dateEndLabel;

  @NonNull
  public final ConstraintLayout dateEndLayout;

  @NonNull
  public final TextView dateEndText;

  @NonNull
  public final TextView dateStartLabel;

  @NonNull
  public final ConstraintLayout dateStartLayout;

  @NonNull
  public final TextView dateStartText;

  @NonNull
  public final Barrier datesBarrier;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView idText;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusText;

  /**
   * Only bind calls this. Many parameters share the TextView or ConstraintLayout type, so a swap
   * of two same-typed arguments would compile and silently mismatch fields.
   */
  private ItemWaybillsListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull TextView carName, @NonNull TextView carNumber,
      @NonNull Barrier carNumberBarrier, @NonNull TextView dateEndLabel,
      @NonNull ConstraintLayout dateEndLayout, @NonNull TextView dateEndText,
      @NonNull TextView dateStartLabel, @NonNull ConstraintLayout dateStartLayout,
      @NonNull TextView dateStartText, @NonNull Barrier datesBarrier, @NonNull Guideline guideline,
      @NonNull TextView idText, @NonNull LinearLayout statusLayout, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.carName = carName;
    this.carNumber = carNumber;
    this.carNumberBarrier = carNumberBarrier;
    this.dateEndLabel = dateEndLabel;
    this.dateEndLayout = dateEndLayout;
    this.dateEndText = dateEndText;
    this.dateStartLabel = dateStartLabel;
    this.dateStartLayout = dateStartLayout;
    this.dateStartText = dateStartText;
    this.datesBarrier = datesBarrier;
    this.guideline = guideline;
    this.idText = idText;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaybillsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that a given parent only supplies layout params and root stays the row's own
    // top view. The attach is done just below.
    View root = inflater.inflate(R.layout.item_waybills_list_row, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, and the row
    // is attached before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaybillsListRowBinding bind(@NonNull View rootView) {
    // Keeps the last attempted id after a break, so the message names the view that was missing.
    int id;
    // Each lookup breaks out on the first null; falling through every check reaches the return
    // inside the block.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.carNumber;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.carNumberBarrier;
      // The declared type fixes the generic result of findChildViewById, so a view under this id
      // that is not a Barrier causes ClassCastException, not the missing-id error.
      Barrier carNumberBarrier = ViewBindings.findChildViewById(rootView, id);
      if (carNumberBarrier == null) {
        break missingId;
      }

      id = R.id.dateEndLabel;
      TextView dateEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateEndLabel == null) {
        break missingId;
      }

      id = R.id.dateEndLayout;
      ConstraintLayout dateEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateEndLayout == null) {
        break missingId;
      }

      id = R.id.dateEndText;
      TextView dateEndText = ViewBindings.findChildViewById(rootView, id);
      if (dateEndText == null) {
        break missingId;
      }

      id = R.id.dateStartLabel;
      TextView dateStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateStartLabel == null) {
        break missingId;
      }

      id = R.id.dateStartLayout;
      ConstraintLayout dateStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateStartLayout == null) {
        break missingId;
      }

      id = R.id.dateStartText;
      TextView dateStartText = ViewBindings.findChildViewById(rootView, id);
      if (dateStartText == null) {
        break missingId;
      }

      id = R.id.datesBarrier;
      Barrier datesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (datesBarrier == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.idText;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // A ViewGroup root that is not a ConstraintLayout fails at this cast only after every child
      // has been found.
      return new ItemWaybillsListRowBinding((ConstraintLayout) rootView, bottomDivider, carName,
          carNumber, carNumberBarrier, dateEndLabel, dateEndLayout, dateEndText, dateStartLabel,
          dateStartLayout, dateStartText, datesBarrier, guideline, idText, statusLayout, statusText);
    }
    // getResourceName yields the full package:id/entry name of the failed id. For example, a
    // missing statusText produces a message ending in id/statusText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
