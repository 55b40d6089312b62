/*
 * Binds the fragment_fuel_station_detail_first_stage layout to eleven typed view fields, so code
 * works with those views directly instead of searching for them. inflate inflates the layout and
 * delegates to bind. bind finds each child by ID beneath the root and constructs the binding only
 * when all are present. Otherwise it raises a NullPointerException carrying the resource name of
 * the first ID it failed to find.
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

public final class FragmentFuelStationDetailFirstStageBinding implements ViewBinding {
  /**
   * Kept separate from the public fields because it is the root passed to bind, exposed only via
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView columnLabel;

  @NonNull
  public final RecyclerView columnRecycler;

  @NonNull
  public final TextView fuelLabel;

  @NonNull
  public final RecyclerView fuelRecycler;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ConstraintLayout pistolActionContainer;

  @NonNull
  public final ImageView pistolActionIcon;

  @NonNull
  public final TextView pistolActionText;

  @NonNull
  public final ConstraintLayout scrollContainerView;

  /**
   * Only bind reaches this private constructor, and only after every argument was checked
   * non-null.
   */
  private FragmentFuelStationDetailFirstStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView addressIcon, @NonNull TextView columnLabel,
      @NonNull RecyclerView columnRecycler, @NonNull TextView fuelLabel,
      @NonNull RecyclerView fuelRecycler, @NonNull TextView nextButton,
      @NonNull ConstraintLayout pistolActionContainer, @NonNull ImageView pistolActionIcon,
      @NonNull TextView pistolActionText, @NonNull ConstraintLayout scrollContainerView) {
    this.rootView = rootView;
    this.address = address;
    this.addressIcon = addressIcon;
    this.columnLabel = columnLabel;
    this.columnRecycler = columnRecycler;
    this.fuelLabel = fuelLabel;
    this.fuelRecycler = fuelRecycler;
    this.nextButton = nextButton;
    this.pistolActionContainer = pistolActionContainer;
    this.pistolActionIcon = pistolActionIcon;
    this.pistolActionText = pistolActionText;
    this.scrollContainerView = scrollContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelStationDetailFirstStageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller owns placement of the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelStationDetailFirstStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent for layout params but returns the
    // layout's own root, which is what bind and getRoot expect.
    View root = inflater.inflate(R.layout.fragment_fuel_station_detail_first_stage, parent, false);
    // Attaching is done by hand after inflating, so a true flag needs a non-null parent for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelStationDetailFirstStageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A missing view jumps past the return to the reporting code below, with id naming that view;
    // order matters, since if address and nextButton were both absent only address would be
    // reported.
    missingId: {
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

      id = R.id.columnLabel;
      TextView columnLabel = ViewBindings.findChildViewById(rootView, id);
      if (columnLabel == null) {
        break missingId;
      }

      id = R.id.columnRecycler;
      RecyclerView columnRecycler = ViewBindings.findChildViewById(rootView, id);
      if (columnRecycler == null) {
        break missingId;
      }

      id = R.id.fuelLabel;
      TextView fuelLabel = ViewBindings.findChildViewById(rootView, id);
      if (fuelLabel == null) {
        break missingId;
      }

      id = R.id.fuelRecycler;
      RecyclerView fuelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fuelRecycler == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pistolActionContainer;
      ConstraintLayout pistolActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (pistolActionContainer == null) {
        break missingId;
      }

      id = R.id.pistolActionIcon;
      ImageView pistolActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (pistolActionIcon == null) {
        break missingId;
      }

      id = R.id.pistolActionText;
      TextView pistolActionText = ViewBindings.findChildViewById(rootView, id);
      if (pistolActionText == null) {
        break missingId;
      }

      // The resource ID uses the name scroll_container_view, so a failure here is reported under
      // that name rather than the field name scrollContainerView.
      id = R.id.scroll_container_view;
      ConstraintLayout scrollContainerView = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainerView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's root
      // element is of another type.
      return new FragmentFuelStationDetailFirstStageBinding((ConstraintLayout) rootView, address,
          addressIcon, columnLabel, columnRecycler, fuelLabel, fuelRecycler, nextButton,
          pistolActionContainer, pistolActionIcon, pistolActionText, scrollContainerView);
    }
    // The numeric id is resolved to its resource name so the exception names the view, e.g.
    // "...:id/fuelRecycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
