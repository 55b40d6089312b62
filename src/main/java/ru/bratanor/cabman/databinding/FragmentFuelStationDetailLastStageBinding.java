/*
 * Binds a layout resource to a typed holder of its child views, so callers reach each view through
 * a final field instead of repeated lookups. Both inflate overloads end in bind, which looks up
 * every required id under the root in a fixed order. It then either builds the holder through the
 * private constructor or throws, naming the first id it could not find. Nothing here is shared or
 * mutable: each call yields a new instance whose fields never change, and getRoot hands back the
 * layout's top-level ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;

/**
 * Holds forty-four view references plus the root; the constructor is private, so bind or an
 * inflate overload is the only way to obtain one.
 */
public final class FragmentFuelStationDetailLastStageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and assigned once in the constructor; they are non-null because bind
   * returns only after every lookup found a view.
   */
  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final ConstraintLayout availableBalanceContainer;

  @NonNull
  public final TextView availableBalanceLabel;

  @NonNull
  public final TextView column;

  @NonNull
  public final ConstraintLayout columnAndFuelContainer;

  /**
   * A Guideline is a ConstraintLayout helper view that draws nothing, yet it must still be present
   * under this id for bind to succeed.
   */
  @NonNull
  public final Guideline columnAndFuelGuideline;

  @NonNull
  public final TextView columnLabel;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView fiftyLitres;

  @NonNull
  public final TextView fortyLitres;

  @NonNull
  public final TextView fuel;

  @NonNull
  public final TextView fuelLabel;

  @NonNull
  public final ConstraintLayout makeOrderButton;

  @NonNull
  public final ImageView makeOrderIcon;

  @NonNull
  public final TextView makeOrderText;

  @NonNull
  public final ConstraintLayout orderContainer;

  @NonNull
  public final TextInputEditText orderSum;

  @NonNull
  public final TextInputLayout orderSumContainer;

  @NonNull
  public final TextInputEditText orderVolume;

  @NonNull
  public final TextInputLayout orderVolumeContainer;

  @NonNull
  public final TextView otherSum;

  @NonNull
  public final TextView otherVolume;

  @NonNull
  public final ConstraintLayout pistolAction;

  @NonNull
  public final ConstraintLayout pistolActionAllowedContainer;

  @NonNull
  public final ImageView pistolActionAllowedIcon;

  @NonNull
  public final TextView pistolActionAllowedText;

  @NonNull
  public final ConstraintLayout pistolActionContainer;

  @NonNull
  public final ImageView pistolActionIcon;

  @NonNull
  public final TextView pistolActionText;

  @NonNull
  public final TextView previousButton;

  @NonNull
  public final ConstraintLayout scrollContainerView;

  @NonNull
  public final TextView sumAndVolumeDivider;

  @NonNull
  public final TextView sumLabel;

  @NonNull
  public final TextView sumSign;

  @NonNull
  public final TextView thirtyLitres;

  @NonNull
  public final TextView thousandAndHalfRubles;

  @NonNull
  public final TextView thousandRubles;

  @NonNull
  public final TextView twentyLitres;

  @NonNull
  public final TextView twoThousandAndHalfRubles;

  @NonNull
  public final TextView twoThousandRubles;

  @NonNull
  public final TextView volumeLabel;

  @NonNull
  public final TextView volumeSign;

  /**
   * Only bind calls this, passing views in the same order as the fields; since many parameters
   * share a type, a swapped argument would still compile and quietly put the wrong view in a
   * field.
   */
  private FragmentFuelStationDetailLastStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableBalance, @NonNull ConstraintLayout availableBalanceContainer,
      @NonNull TextView availableBalanceLabel, @NonNull TextView column,
      @NonNull ConstraintLayout columnAndFuelContainer,
      @NonNull Guideline columnAndFuelGuideline, @NonNull TextView columnLabel,
      @NonNull ConstraintLayout errorContainer, @NonNull ImageView errorIcon,
      @NonNull TextView errorText, @NonNull TextView fiftyLitres, @NonNull TextView fortyLitres,
      @NonNull TextView fuel, @NonNull TextView fuelLabel,
      @NonNull ConstraintLayout makeOrderButton, @NonNull ImageView makeOrderIcon,
      @NonNull TextView makeOrderText, @NonNull ConstraintLayout orderContainer,
      @NonNull TextInputEditText orderSum, @NonNull TextInputLayout orderSumContainer,
      @NonNull TextInputEditText orderVolume, @NonNull TextInputLayout orderVolumeContainer,
      @NonNull TextView otherSum, @NonNull TextView otherVolume,
      @NonNull ConstraintLayout pistolAction, @NonNull ConstraintLayout pistolActionAllowedContainer,
      @NonNull ImageView pistolActionAllowedIcon, @NonNull TextView pistolActionAllowedText,
      @NonNull ConstraintLayout pistolActionContainer, @NonNull ImageView pistolActionIcon,
      @NonNull TextView pistolActionText, @NonNull TextView previousButton,
      @NonNull ConstraintLayout scrollContainerView, @NonNull TextView sumAndVolumeDivider,
      @NonNull TextView sumLabel, @NonNull TextView sumSign, @NonNull TextView thirtyLitres,
      @NonNull TextView thousandAndHalfRubles, @NonNull TextView thousandRubles,
      @NonNull TextView twentyLitres, @NonNull TextView twoThousandAndHalfRubles,
      @NonNull TextView twoThousandRubles, @NonNull TextView volumeLabel,
      @NonNull TextView volumeSign) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind having
    // verified each view first.
    this.rootView = rootView;
    this.availableBalance = availableBalance;
    this.availableBalanceContainer = availableBalanceContainer;
    this.availableBalanceLabel = availableBalanceLabel;
    this.column = column;
    this.columnAndFuelContainer = columnAndFuelContainer;
    this.columnAndFuelGuideline = columnAndFuelGuideline;
    this.columnLabel = columnLabel;
    this.errorContainer = errorContainer;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.fiftyLitres = fiftyLitres;
    this.fortyLitres = fortyLitres;
    this.fuel = fuel;
    this.fuelLabel = fuelLabel;
    this.makeOrderButton = makeOrderButton;
    this.makeOrderIcon = makeOrderIcon;
    this.makeOrderText = makeOrderText;
    this.orderContainer = orderContainer;
    this.orderSum = orderSum;
    this.orderSumContainer = orderSumContainer;
    this.orderVolume = orderVolume;
    this.orderVolumeContainer = orderVolumeContainer;
    this.otherSum = otherSum;
    this.otherVolume = otherVolume;
    this.pistolAction = pistolAction;
    this.pistolActionAllowedContainer = pistolActionAllowedContainer;
    this.pistolActionAllowedIcon = pistolActionAllowedIcon;
    this.pistolActionAllowedText = pistolActionAllowedText;
    this.pistolActionContainer = pistolActionContainer;
    this.pistolActionIcon = pistolActionIcon;
    this.pistolActionText = pistolActionText;
    this.previousButton = previousButton;
    this.scrollContainerView = scrollContainerView;
    this.sumAndVolumeDivider = sumAndVolumeDivider;
    this.sumLabel = sumLabel;
    this.sumSign = sumSign;
    this.thirtyLitres = thirtyLitres;
    this.thousandAndHalfRubles = thousandAndHalfRubles;
    this.thousandRubles = thousandRubles;
    this.twentyLitres = twentyLitres;
    this.twoThousandAndHalfRubles = twoThousandAndHalfRubles;
    this.twoThousandRubles = twoThousandRubles;
    this.volumeLabel = volumeLabel;
    this.volumeSign = volumeSign;
  }

  /**
   * Returns the root passed to bind; for the inflate overloads that is the freshly inflated
   * layout, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container; the caller must add it itself.
   */
  @NonNull
  public static FragmentFuelStationDetailLastStageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the attach branch never runs and the
    // null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static FragmentFuelStationDetailLastStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so inflate returns the layout root itself rather
    // than the parent; parent is still passed so the root's layout params are built for that
    // container type.
    View root = inflater.inflate(R.layout.fragment_fuel_station_detail_last_stage, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the inflated layout; letting inflate attach would make it
      // return parent, and bind would then search the wrong tree.
      parent.addView(root);
    }
    // Any missing id surfaces here as the exception thrown by bind, and by then root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, such as one inflated elsewhere; rootView
   * must be a ConstraintLayout, or the final cast fails with ClassCastException after every lookup
   * has succeeded.
   */
  @NonNull
  public static FragmentFuelStationDetailLastStageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    // A labeled block replaces early returns: each failed lookup breaks out to the shared error
    // code below, and only a full pass reaches the return.
    missingId: {
      // Lookup order decides which id is reported: if both availableBalance and column were
      // absent, the message names availableBalance, the earlier check.
      id = R.id.availableBalance;
      // findChildViewById has a generic return type, so the cast to TextView happens at this
      // assignment; a view of another class under this id throws ClassCastException rather than
      // breaking to the error path.
      TextView availableBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.availableBalanceContainer;
      ConstraintLayout availableBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceContainer == null) {
        break missingId;
      }

      id = R.id.availableBalanceLabel;
      TextView availableBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceLabel == null) {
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
      // Checked like any other view: a missing Guideline fails the whole bind just as a missing
      // text view would.
      Guideline columnAndFuelGuideline = ViewBindings.findChildViewById(rootView, id);
      if (columnAndFuelGuideline == null) {
        break missingId;
      }

      id = R.id.columnLabel;
      TextView columnLabel = ViewBindings.findChildViewById(rootView, id);
      if (columnLabel == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Resource ids here use underscores while the local and field use camel case, e.g.
      // fifty_litres becomes fiftyLitres; renaming the id in the layout means changing this
      // reference too.
      id = R.id.fifty_litres;
      TextView fiftyLitres = ViewBindings.findChildViewById(rootView, id);
      if (fiftyLitres == null) {
        break missingId;
      }

      id = R.id.forty_litres;
      TextView fortyLitres = ViewBindings.findChildViewById(rootView, id);
      if (fortyLitres == null) {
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

      id = R.id.makeOrderButton;
      ConstraintLayout makeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderButton == null) {
        break missingId;
      }

      id = R.id.makeOrderIcon;
      ImageView makeOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderIcon == null) {
        break missingId;
      }

      id = R.id.makeOrderText;
      TextView makeOrderText = ViewBindings.findChildViewById(rootView, id);
      if (makeOrderText == null) {
        break missingId;
      }

      id = R.id.orderContainer;
      ConstraintLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R.id.orderSum;
      // TextInputEditText and TextInputLayout come from the Material library; the edit field and
      // its wrapper are separate ids and are checked one by one.
      TextInputEditText orderSum = ViewBindings.findChildViewById(rootView, id);
      if (orderSum == null) {
        break missingId;
      }

      id = R.id.orderSumContainer;
      TextInputLayout orderSumContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderSumContainer == null) {
        break missingId;
      }

      id = R.id.orderVolume;
      TextInputEditText orderVolume = ViewBindings.findChildViewById(rootView, id);
      if (orderVolume == null) {
        break missingId;
      }

      id = R.id.orderVolumeContainer;
      TextInputLayout orderVolumeContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderVolumeContainer == null) {
        break missingId;
      }

      id = R.id.other_sum;
      TextView otherSum = ViewBindings.findChildViewById(rootView, id);
      if (otherSum == null) {
        break missingId;
      }

      id = R.id.other_volume;
      TextView otherVolume = ViewBindings.findChildViewById(rootView, id);
      if (otherVolume == null) {
        break missingId;
      }

      id = R.id.pistolAction;
      ConstraintLayout pistolAction = ViewBindings.findChildViewById(rootView, id);
      if (pistolAction == null) {
        break missingId;
      }

      id = R.id.pistolActionAllowedContainer;
      ConstraintLayout pistolActionAllowedContainer = ViewBindings.findChildViewById(rootView, id);
      if (pistolActionAllowedContainer == null) {
        break missingId;
      }

      id = R.id.pistolActionAllowedIcon;
      ImageView pistolActionAllowedIcon = ViewBindings.findChildViewById(rootView, id);
      if (pistolActionAllowedIcon == null) {
        break missingId;
      }

      id = R.id.pistolActionAllowedText;
      TextView pistolActionAllowedText = ViewBindings.findChildViewById(rootView, id);
      if (pistolActionAllowedText == null) {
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

      id = R.id.previousButton;
      TextView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      // Another underscore id, scroll_container_view, bound to the camel-case scrollContainerView.
      id = R.id.scroll_container_view;
      ConstraintLayout scrollContainerView = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainerView == null) {
        break missingId;
      }

      id = R.id.sumAndVolumeDivider;
      TextView sumAndVolumeDivider = ViewBindings.findChildViewById(rootView, id);
      if (sumAndVolumeDivider == null) {
        break missingId;
      }

      id = R.id.sumLabel;
      TextView sumLabel = ViewBindings.findChildViewById(rootView, id);
      if (sumLabel == null) {
        break missingId;
      }

      id = R.id.sumSign;
      TextView sumSign = ViewBindings.findChildViewById(rootView, id);
      if (sumSign == null) {
        break missingId;
      }

      id = R.id.thirty_litres;
      TextView thirtyLitres = ViewBindings.findChildViewById(rootView, id);
      if (thirtyLitres == null) {
        break missingId;
      }

      id = R.id.thousand_and_half_rubles;
      TextView thousandAndHalfRubles = ViewBindings.findChildViewById(rootView, id);
      if (thousandAndHalfRubles == null) {
        break missingId;
      }

      id = R.id.thousand_rubles;
      TextView thousandRubles = ViewBindings.findChildViewById(rootView, id);
      if (thousandRubles == null) {
        break missingId;
      }

      id = R.id.twenty_litres;
      TextView twentyLitres = ViewBindings.findChildViewById(rootView, id);
      if (twentyLitres == null) {
        break missingId;
      }

      id = R.id.two_thousand_and_half_rubles;
      TextView twoThousandAndHalfRubles = ViewBindings.findChildViewById(rootView, id);
      if (twoThousandAndHalfRubles == null) {
        break missingId;
      }

      id = R.id.two_thousand_rubles;
      TextView twoThousandRubles = ViewBindings.findChildViewById(rootView, id);
      if (twoThousandRubles == null) {
        break missingId;
      }

      id = R.id.volumeLabel;
      TextView volumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (volumeLabel == null) {
        break missingId;
      }

      // Last check; reaching the next statement means all forty-four views were found.
      id = R.id.volumeSign;
      TextView volumeSign = ViewBindings.findChildViewById(rootView, id);
      if (volumeSign == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast is the one step
      // that can still throw here.
      return new FragmentFuelStationDetailLastStageBinding((ConstraintLayout) rootView,
          availableBalance, availableBalanceContainer, availableBalanceLabel, column,
          columnAndFuelContainer, columnAndFuelGuideline, columnLabel, errorContainer, errorIcon,
          errorText, fiftyLitres, fortyLitres, fuel, fuelLabel, makeOrderButton, makeOrderIcon,
          makeOrderText, orderContainer, orderSum, orderSumContainer, orderVolume,
          orderVolumeContainer, otherSum, otherVolume, pistolAction, pistolActionAllowedContainer,
          pistolActionAllowedIcon, pistolActionAllowedText, pistolActionContainer, pistolActionIcon,
          pistolActionText, previousButton, scrollContainerView, sumAndVolumeDivider, sumLabel,
          sumSign, thirtyLitres, thousandAndHalfRubles, thousandRubles, twentyLitres,
          twoThousandAndHalfRubles, twoThousandRubles, volumeLabel, volumeSign);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
