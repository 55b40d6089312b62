/*
 * Wraps the item_fuels_list_row layout so callers get its price and title text views as final
 * fields. inflate builds the tree and passes the root to bind. bind finds both children or throws
 * with the id of the first one missing.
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

public final class ItemFuelsListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fuelPrice;

  @NonNull
  public final TextView fuelTitle;

  /**
   * Only bind calls this, and only with both text views found.
   */
  private ItemFuelsListRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fuelPrice,
      @NonNull TextView fuelTitle) {
    this.rootView = rootView;
    this.fuelPrice = fuelPrice;
    this.fuelTitle = fuelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuelsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuelsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root; a parent passed here only
    // provides layout params.
    View root = inflater.inflate(R.layout.item_fuels_list_row, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuelsListRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.fuelPrice;
      TextView fuelPrice = ViewBindings.findChildViewById(rootView, id);
      if (fuelPrice == null) {
        break missingId;
      }

      id = R.id.fuelTitle;
      TextView fuelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though both children exist.
      return new ItemFuelsListRowBinding((ConstraintLayout) rootView, fuelPrice, fuelTitle);
    }
    // Reports the first absent id, e.g. "ru.bratanor.cabman:id/fuelPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
