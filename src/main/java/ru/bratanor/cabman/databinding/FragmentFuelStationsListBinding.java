/*
 * Binds a layout's root ConstraintLayout and nine child views into one object with final fields.
 * The inflate overloads inflate the layout and pass the root to bind. bind looks up each id in a
 * fixed order and either calls the private constructor or throws for the first absent id.
 * Instances hold no other state, and each call creates a new one.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class FragmentFuelStationsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class under this id and no ClassCastException can
   * arise at its lookup.
   */
  @NonNull
  public final View filterApplied;

  @NonNull
  public final ConstraintLayout filterButton;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ConstraintLayout locationButton;

  @NonNull
  public final ConstraintLayout ordersListButton;

  @NonNull
  public final ConstraintLayout refreshButton;

  @NonNull
  public final ConstraintLayout zoomButtons;

  @NonNull
  public final ImageView zoomMinus;

  @NonNull
  public final ImageView zoomPlus;

  /**
   * Called only from bind after all nine lookups succeed; several parameters share a type, so
   * argument order must match the field order.
   */
  private FragmentFuelStationsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View filterApplied, @NonNull ConstraintLayout filterButton,
      @NonNull ImageView filterIcon, @NonNull ConstraintLayout locationButton,
      @NonNull ConstraintLayout ordersListButton, @NonNull ConstraintLayout refreshButton,
      @NonNull ConstraintLayout zoomButtons, @NonNull ImageView zoomMinus,
      @NonNull ImageView zoomPlus) {
    this.rootView = rootView;
    this.filterApplied = filterApplied;
    this.filterButton = filterButton;
    this.filterIcon = filterIcon;
    this.locationButton = locationButton;
    this.ordersListButton = ordersListButton;
    this.refreshButton = refreshButton;
    this.zoomButtons = zoomButtons;
    this.zoomMinus = zoomMinus;
    this.zoomPlus = zoomPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelStationsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelStationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so root stays the inflated layout instead of parent; parent,
    // when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_fuel_stations_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the view is attached before bind
      // runs, so it stays attached if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelStationsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    // Check order matters for errors: with filterIcon and zoomPlus both absent, only filterIcon is
    // named.
    missingId: {
      id = R.id.filterApplied;
      View filterApplied = ViewBindings.findChildViewById(rootView, id);
      if (filterApplied == null) {
        break missingId;
      }

      id = R.id.filterButton;
      ConstraintLayout filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.locationButton;
      ConstraintLayout locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.ordersListButton;
      ConstraintLayout ordersListButton = ViewBindings.findChildViewById(rootView, id);
      if (ordersListButton == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      ConstraintLayout refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.zoomButtons;
      ConstraintLayout zoomButtons = ViewBindings.findChildViewById(rootView, id);
      if (zoomButtons == null) {
        break missingId;
      }

      id = R.id.zoomMinus;
      ImageView zoomMinus = ViewBindings.findChildViewById(rootView, id);
      if (zoomMinus == null) {
        break missingId;
      }

      id = R.id.zoomPlus;
      ImageView zoomPlus = ViewBindings.findChildViewById(rootView, id);
      if (zoomPlus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast is the last point that can fail.
      return new FragmentFuelStationsListBinding((ConstraintLayout) rootView, filterApplied,
          filterButton, filterIcon, locationButton, ordersListButton, refreshButton, zoomButtons,
          zoomMinus, zoomPlus);
    }
    // Reached only by a break; the resource name of the last id assigned becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
