/*
 * Gives typed access to eleven child views of the layout_fuels_stations_list_info layout:
 * stationName and address texts with addressIcon, an availableFuelsLabel and its RecyclerView, and
 * fuel and route groups that each have a ConstraintLayout button, an icon and a text. Callers use
 * one of the inflate overloads or pass an existing root to bind. Both paths end in bind, which
 * must find every child by id before the constructor runs. No view is optional, so a layout that
 * lacks any of these ids cannot be bound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class LayoutFuelsStationsListInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView availableFuelsLabel;

  @NonNull
  public final RecyclerView availableFuelsRecycler;

  @NonNull
  public final ConstraintLayout fuelButton;

  @NonNull
  public final ImageView fuelIcon;

  @NonNull
  public final TextView fuelText;

  @NonNull
  public final ConstraintLayout routeButton;

  @NonNull
  public final ImageView routeIcon;

  @NonNull
  public final TextView routeText;

  @NonNull
  public final TextView stationName;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private LayoutFuelsStationsListInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView addressIcon,
      @NonNull TextView availableFuelsLabel, @NonNull RecyclerView availableFuelsRecycler,
      @NonNull ConstraintLayout fuelButton, @NonNull ImageView fuelIcon, @NonNull TextView fuelText,
      @NonNull ConstraintLayout routeButton, @NonNull ImageView routeIcon,
      @NonNull TextView routeText, @NonNull TextView stationName) {
    this.rootView = rootView;
    this.address = address;
    this.addressIcon = addressIcon;
    this.availableFuelsLabel = availableFuelsLabel;
    this.availableFuelsRecycler = availableFuelsRecycler;
    this.fuelButton = fuelButton;
    this.fuelIcon = fuelIcon;
    this.fuelText = fuelText;
    this.routeButton = routeButton;
    this.routeIcon = routeIcon;
    this.routeText = routeText;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFuelsStationsListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not placed in any container; the caller adds getRoot to
    // one if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFuelsStationsListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // keeps the return value as the inflated root rather than parent.
    View root = inflater.inflate(R.layout.layout_fuels_stations_list_info, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFuelsStationsListInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, so when several views are missing only the first in
      // this sequence is reported; for example, address is reported before routeText.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressIcon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.availableFuelsLabel;
      TextView availableFuelsLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableFuelsLabel == null) {
        break missingId;
      }

      id = R.id.availableFuelsRecycler;
      RecyclerView availableFuelsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (availableFuelsRecycler == null) {
        break missingId;
      }

      id = R.id.fuelButton;
      ConstraintLayout fuelButton = ViewBindings.findChildViewById(rootView, id);
      if (fuelButton == null) {
        break missingId;
      }

      id = R.id.fuelIcon;
      ImageView fuelIcon = ViewBindings.findChildViewById(rootView, id);
      if (fuelIcon == null) {
        break missingId;
      }

      id = R.id.fuelText;
      TextView fuelText = ViewBindings.findChildViewById(rootView, id);
      if (fuelText == null) {
        break missingId;
      }

      id = R.id.routeButton;
      ConstraintLayout routeButton = ViewBindings.findChildViewById(rootView, id);
      if (routeButton == null) {
        break missingId;
      }

      id = R.id.routeIcon;
      ImageView routeIcon = ViewBindings.findChildViewById(rootView, id);
      if (routeIcon == null) {
        break missingId;
      }

      id = R.id.routeText;
      TextView routeText = ViewBindings.findChildViewById(rootView, id);
      if (routeText == null) {
        break missingId;
      }

      id = R.id.stationName;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      // All eleven views were found; the cast throws ClassCastException if the layout root is not
      // a ConstraintLayout.
      return new LayoutFuelsStationsListInfoBinding((ConstraintLayout) rootView, address,
          addressIcon, availableFuelsLabel, availableFuelsRecycler, fuelButton, fuelIcon, fuelText,
          routeButton, routeIcon, routeText, stationName);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into a package:id/name
    // string, for example one ending in id/stationName when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
