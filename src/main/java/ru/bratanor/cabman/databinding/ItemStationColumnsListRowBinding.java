/*
 * Holds the root ConstraintLayout of an item_station_columns_list_row row together with its two
 * required children, columnNumber and lockColumn, found once by bind, which every inflate path
 * ends in and which throws if either child is absent.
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

public final class ItemStationColumnsListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView columnNumber;

  @NonNull
  public final ImageView lockColumn;

  private ItemStationColumnsListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView columnNumber, @NonNull ImageView lockColumn) {
    this.rootView = rootView;
    this.columnNumber = columnNumber;
    this.lockColumn = lockColumn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationColumnsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationColumnsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row view itself comes back, and a given parent only informs
    // layout parameters. Attaching is left to the check below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_station_columns_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationColumnsListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // columnNumber is looked up before lockColumn, so if both are absent the error names
    // columnNumber only.
    missingId: {
      id = R.id.columnNumber;
      TextView columnNumber = ViewBindings.findChildViewById(rootView, id);
      if (columnNumber == null) {
        break missingId;
      }

      id = R.id.lockColumn;
      ImageView lockColumn = ViewBindings.findChildViewById(rootView, id);
      if (lockColumn == null) {
        break missingId;
      }

      // Both children are known non-null here; the cast fails with ClassCastException if the row
      // root is not a ConstraintLayout.
      return new ItemStationColumnsListRowBinding((ConstraintLayout) rootView, columnNumber,
          lockColumn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
