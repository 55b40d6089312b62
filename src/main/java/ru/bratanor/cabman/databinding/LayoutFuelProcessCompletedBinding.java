/*
 * Gives typed, non-null references to the 18 child views of layout_fuel_process_completed. inflate
 * builds the tree without attaching it, optionally adds it to a parent, then calls bind. bind
 * checks each child by id in a fixed order before calling the private constructor, and the first
 * lookup that finds nothing ends with a NullPointerException naming that id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

/**
 * Instances come only from bind; the fields never change after construction.
 */
public final class LayoutFuelProcessCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final LinearLayout closeButton;

  @NonNull
  public final TextView column;

  @NonNull
  public final ConstraintLayout columnAndFuelContainer;

  /**
   * A Guideline is a ConstraintLayout helper view. It is still a required child here, as is
   * priceAndVolumeGuideline, so deleting either from the XML makes bind throw.
   */
  @NonNull
  public final Guideline columnAndFuelGuideline;

  @NonNull
  public final TextView columnLabel;

  @NonNull
  public final TextView fuel;

  @NonNull
  public final TextView fuelLabel;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout priceAndVolumeContainer;

  @NonNull
  public final Guideline priceAndVolumeGuideline;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView sumLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView volume;

  @NonNull
  public final TextView volumeLabel;

  /**
   * Only bind calls this, after null-checking each child. The arguments are positional and most
   * are TextView, so a swapped pair would compile yet bind the wrong views.
   */
  private LayoutFuelProcessCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView addressIcon, @NonNull LinearLayout closeButton,
      @NonNull TextView column, @NonNull ConstraintLayout columnAndFuelContainer,
      @NonNull Guideline columnAndFuelGuideline, @NonNull TextView columnLabel,
      @NonNull TextView fuel, @NonNull TextView fuelLabel, @NonNull TextView price,
      @NonNull ConstraintLayout priceAndVolumeContainer, @NonNull Guideline priceAndVolumeGuideline,
      @NonNull TextView priceLabel, @NonNull TextView sum, @NonNull TextView sumLabel,
      @NonNull TextView titleLabel, @NonNull TextView volume, @NonNull TextView volumeLabel) {
    this.rootView = rootView;
    this.address = address;
    this.addressIcon = addressIcon;
    this.closeButton = closeButton;
    this.column = column;
    this.columnAndFuelContainer = columnAndFuelContainer;
    this.columnAndFuelGuideline = columnAndFuelGuideline;
    this.columnLabel = columnLabel;
    this.fuel = fuel;
    this.fuelLabel = fuelLabel;
    this.price = price;
    this.priceAndVolumeContainer = priceAndVolumeContainer;
    this.priceAndVolumeGuideline = priceAndVolumeGuideline;
    this.priceLabel = priceLabel;
    this.sum = sum;
    this.sumLabel = sumLabel;
    this.titleLabel = titleLabel;
    this.volume = volume;
    this.volumeLabel = volumeLabel;
  }

  /**
   * Returns the root as ConstraintLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFuelProcessCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the layout root's layout_ attributes unresolved by LayoutInflater; pass
    // the parent through the three-argument form when it is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFuelProcessCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, with parent used only for layout
    // params. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_fuel_process_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a missing view is reported when root is already attached.
    return bind(root);
  }

  @NonNull
  public static LayoutFuelProcessCompletedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before looking up the view, so a break leaves id holding the failed
    // lookup. The success path returns from inside the block.
    missingId: {
      // Only the first missing view in this order is reported. With address and fuel both absent,
      // the message names address.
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

      id = R.id.closeButton;
      LinearLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.column;
      TextView column = ViewBindings.findChildViewById(rootView, id);
      if (column == null) {
        break missingId;
      }

      id = R.id.columnAndFuelContainer;
      ConstraintLayout columnAndFuelContainer = ViewBindings.findChildViewById(rootView, id);
      if (columnAndFuelContainer == null) {
        break missingId;
      }

      id = R.id.columnAndFuelGuideline;
      Guideline columnAndFuelGuideline = ViewBindings.findChildViewById(rootView, id);
      if (columnAndFuelGuideline == null) {
        break missingId;
      }

      id = R.id.columnLabel;
      TextView columnLabel = ViewBindings.findChildViewById(rootView, id);
      if (columnLabel == null) {
        break missingId;
      }

      id = R.id.fuel;
      TextView fuel = ViewBindings.findChildViewById(rootView, id);
      if (fuel == null) {
        break missingId;
      }

      id = R.id.fuelLabel;
      TextView fuelLabel = ViewBindings.findChildViewById(rootView, id);
      if (fuelLabel == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceAndVolumeContainer;
      ConstraintLayout priceAndVolumeContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceAndVolumeContainer == null) {
        break missingId;
      }

      id = R.id.priceAndVolumeGuideline;
      Guideline priceAndVolumeGuideline = ViewBindings.findChildViewById(rootView, id);
      if (priceAndVolumeGuideline == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.sumLabel;
      TextView sumLabel = ViewBindings.findChildViewById(rootView, id);
      if (sumLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // volumeLabel is the last check; passing it means all 18 children exist.
      id = R.id.volumeLabel;
      TextView volumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (volumeLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and that happens
      // only after all lookups succeed.
      return new LayoutFuelProcessCompletedBinding((ConstraintLayout) rootView, address, addressIcon,
          closeButton, column, columnAndFuelContainer, columnAndFuelGuideline, columnLabel, fuel,
          fuelLabel, price, priceAndVolumeContainer, priceAndVolumeGuideline, priceLabel, sum,
          sumLabel, titleLabel, volume, volumeLabel);
    }
    // `id` still holds the failed lookup, so the message names that view, e.g.
    // "ru.bratanor.cabman:id/address".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees callers never see a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
