/*
 * Gives typed access to the views of the R.layout.fragment_shift_detail layout through one holder
 * object whose view references never change after construction. A caller either inflates the
 * layout with one of the two inflate methods or passes an already inflated root to bind. Both
 * inflate methods end in bind, which looks up every required child id in a fixed order and stops
 * at the first one it cannot find. If every lookup succeeds, bind passes all the views to the
 * private constructor, which only copies the references into public final fields, and getRoot
 * hands back the root as a ConstraintLayout. Instances share no state; each call builds a new
 * holder around the view tree it was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Implements ViewBinding, whose only method here is getRoot; every other view is reached through
 * the public fields. The constructor is private, so an instance can only come from bind, and bind
 * has checked every field value for null before building it. An instance keeps every referenced
 * view reachable for as long as the instance itself is referenced.
 */
public final class FragmentShiftDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each Label field and its matching Text field below are looked up under separate ids, so the
   * layout must contain both. Removing either element from the layout makes bind throw, even if no
   * caller ever reads that field.
   */
  @NonNull
  public final TextView additionalTransactionsDriverLabel;

  @NonNull
  public final TextView additionalTransactionsDriverText;

  @NonNull
  public final TextView additionalTransactionsParkLabel;

  @NonNull
  public final TextView additionalTransactionsParkText;

  @NonNull
  public final TextView allDirtyIncomeLabel;

  @NonNull
  public final TextView allDirtyIncomeText;

  @NonNull
  public final TextView allTripsCountLabel;

  @NonNull
  public final TextView allTripsCountText;

  @NonNull
  public final TextView bonusIncomeLabel;

  @NonNull
  public final TextView bonusIncomeText;

  @NonNull
  public final TextView carLabel;

  /**
   * Declared with its concrete RoundedImageView type, so callers can use that class's methods
   * without a cast. Because the field is final, the reference cannot be replaced, but the image
   * view itself stays mutable like every other view held here.
   */
  @NonNull
  public final RoundedImageView carPhoto;

  @NonNull
  public final TextView carText;

  @NonNull
  public final TextView cashIncomeLabel;

  @NonNull
  public final TextView cashIncomeText;

  @NonNull
  public final TextView compensationToDriverLabel;

  @NonNull
  public final TextView compensationToDriverText;

  @NonNull
  public final TextView compensationToDriverTitleLabel;

  /**
   * Held as a separate ConstraintLayout from rootView. The lookup searches only descendants of the
   * root, so this field and getRoot() never refer to the same object.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Typed LinearLayout, as are infoMenu and navigateBackMenu. These three ids must therefore name
   * LinearLayout elements or subclasses in the layout. Callers can attach click listeners or add
   * children to them directly, with no further cast.
   */
  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final TextView differentParkCommissionText;

  @NonNull
  public final TextView dirtyIncomeDescriptionText;

  @NonNull
  public final TextView dirtyLabel;

  @NonNull
  public final TextView dirtyParkIncomeLabel;

  @NonNull
  public final TextView dirtyParkIncomeText;

  @NonNull
  public final TextView dirtyText;

  @NonNull
  public final TextView driverCompensationTariffText;

  @NonNull
  public final TextView driverIncomeDescriptionLabel;

  @NonNull
  public final TextView driverIncomeDescriptionLabelOnParkCommission;

  @NonNull
  public final TextView driverIncomeDescriptionOnParkCommissionText;

  /**
   * durationLabel and durationText are separate lookups from the shiftDuration fields below, even
   * though their names are close. Each of these ids is required on its own, and bind does not
   * relate one lookup to another.
   */
  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView endDatetimeLabel;

  @NonNull
  public final TextView endDatetimeText;

  /**
   * errorContainer, errorText and the warning containers are required fields like all the others;
   * bind treats none of them as optional. They must exist in the layout whether or not they are
   * shown, and bind leaves their visibility exactly as the layout set it.
   */
  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView factIncomeLabel;

  @NonNull
  public final TextView factIncomeText;

  @NonNull
  public final TextView generalIncomeLabel;

  @NonNull
  public final TextView generalIncomeText;

  /**
   * All five guidelines are fetched and null-checked in the same way as the visible widgets. Any
   * of these guideline ids missing from the layout therefore fails bind with the missing-id
   * exception, just as a missing text view would.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final TextView incomeHourStatsLabel;

  @NonNull
  public final TextView incomeKmStatsLabel;

  @NonNull
  public final TextView incomeParkPerHourLabel;

  @NonNull
  public final TextView incomeParkPerHourText;

  @NonNull
  public final TextView incomeParkPerKmLabel;

  @NonNull
  public final TextView incomeParkPerKmText;

  @NonNull
  public final TextView incomeUserPerHourLabel;

  @NonNull
  public final TextView incomeUserPerHourText;

  @NonNull
  public final TextView incomeUserPerKmLabel;

  @NonNull
  public final TextView incomeUserPerKmText;

  @NonNull
  public final LinearLayout infoMenu;

  @NonNull
  public final LinearLayout navigateBackMenu;

  /**
   * Held exactly as found. Neither bind nor the constructor sets an adapter or a layout manager on
   * this recycler or on tariffCompensationsRecycler, so the caller must supply both before any
   * rows can appear.
   */
  @NonNull
  public final RecyclerView negativeTransactionsRecycler;

  @NonNull
  public final TextView netDriverIncomeLabel;

  @NonNull
  public final TextView netDriverIncomeText;

  @NonNull
  public final TextView netParkIncomeLabel;

  @NonNull
  public final TextView netParkIncomeText;

  @NonNull
  public final TextView noncashIncomeLabel;

  @NonNull
  public final TextView noncashIncomeText;

  @NonNull
  public final TextView odometerInTripsLabel;

  @NonNull
  public final TextView odometerInTripsText;

  @NonNull
  public final TextView odometerLabel;

  @NonNull
  public final TextView odometerText;

  @NonNull
  public final TextView odometerWithoutTripsLabel;

  @NonNull
  public final TextView odometerWithoutTripsText;

  @NonNull
  public final ConstraintLayout parkCommissionIncomeContainer;

  /**
   * Declared as a plain View, like the other divider fields and warningRedDivider. Any element
   * class under this id satisfies bind, and callers get only View methods through this field
   * unless they cast it themselves.
   */
  @NonNull
  public final View parkCommissionIncomeDivider;

  @NonNull
  public final TextView parkCommissionIncomeLabel;

  @NonNull
  public final TextView parkCommissionTariffLabel;

  @NonNull
  public final TextView parkCommissionTariffText;

  @NonNull
  public final TextView parkCommissionTripsLabel;

  @NonNull
  public final TextView parkCommissionTripsText;

  @NonNull
  public final ConstraintLayout shiftDriverIncomeContainer;

  @NonNull
  public final View shiftDriverIncomeDivider;

  @NonNull
  public final TextView shiftDriverIncomeLabel;

  @NonNull
  public final TextView shiftDurationInTripLabel;

  @NonNull
  public final TextView shiftDurationInTripText;

  @NonNull
  public final TextView shiftDurationLabel;

  @NonNull
  public final TextView shiftDurationOutTripLabel;

  @NonNull
  public final TextView shiftDurationOutTripText;

  @NonNull
  public final TextView shiftDurationText;

  @NonNull
  public final TextView shiftEmptyTariffErrorText;

  @NonNull
  public final TextView shiftEmptyTripsErrorText;

  /**
   * This container and the label and divider that follow are each found by searching from the
   * root, not from inside the container. bind does not check that a child actually sits inside the
   * container its name suggests, and callers reach children directly without going through the
   * container.
   */
  @NonNull
  public final ConstraintLayout shiftGeneralInfoContainer;

  @NonNull
  public final View shiftGeneralInfoDivider;

  @NonNull
  public final TextView shiftGeneralInfoLabel;

  /**
   * Holding a container and its label as separate fields lets a caller change the visibility of a
   * whole section through the container. It can still set the label's text independently through
   * its own field.
   */
  @NonNull
  public final ConstraintLayout shiftStatsContainer;

  @NonNull
  public final TextView shiftStatsLabel;

  @NonNull
  public final ConstraintLayout shiftTariffInfoContainer;

  @NonNull
  public final View shiftTariffInfoDivider;

  @NonNull
  public final TextView shiftTariffLabel;

  @NonNull
  public final TextView startDatetimeLabel;

  @NonNull
  public final TextView startDatetimeText;

  @NonNull
  public final TextView subsidiesIncomeLabel;

  @NonNull
  public final TextView subsidiesIncomeText;

  /**
   * Typed as CustomSwipeToRefreshLayout, a class from the app's own custom_views package. The
   * element under swipeRefreshLayout must be that class or a subclass of it. Any other class found
   * there fails the cast in bind with ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tariffAdditionalTransactionsDescription;

  @NonNull
  public final RecyclerView tariffCompensationsRecycler;

  @NonNull
  public final TextView tariffCountBonusDescription;

  @NonNull
  public final TextView tariffIncomePerHourLabel;

  @NonNull
  public final TextView tariffIncomePerHourText;

  @NonNull
  public final TextView tariffIncomePerKmLabel;

  @NonNull
  public final TextView tariffIncomePerKmText;

  @NonNull
  public final TextView tariffNameLabel;

  @NonNull
  public final TextView tariffNameText;

  @NonNull
  public final TextView tariffParkCommissionLabel;

  @NonNull
  public final TextView tariffParkCommissionText;

  @NonNull
  public final TextView tariffParkCommissionTextDescription;

  @NonNull
  public final TextView tariffParkCommissionTitleLabel;

  @NonNull
  public final TextView tariffParkIncomeLabel;

  @NonNull
  public final TextView tariffParkIncomeText;

  @NonNull
  public final TextView tipsIncomeLabel;

  @NonNull
  public final TextView tipsIncomeText;

  /**
   * Typed only as ImageView, which is a looser requirement than carPhoto has. Any ImageView
   * subclass placed under toolbarBackground passes the cast in bind.
   */
  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView transactionsLabel;

  @NonNull
  public final TextView transactionsText;

  @NonNull
  public final TextView transactionsTitleLabel;

  @NonNull
  public final TextView tripsDistanceLabel;

  @NonNull
  public final TextView tripsDistanceText;

  @NonNull
  public final TextView tripsFailedLabel;

  @NonNull
  public final TextView tripsFailedText;

  @NonNull
  public final TextView tripsSuccessfulLabel;

  @NonNull
  public final TextView tripsSuccessfulText;

  @NonNull
  public final ConstraintLayout warningContainer;

  @NonNull
  public final ConstraintLayout warningRedContainer;

  @NonNull
  public final View warningRedDivider;

  @NonNull
  public final TextView warningRedText;

  @NonNull
  public final TextView warningText;

  /**
   * This is also the last lookup in bind. If bind reports withoutCommissionFromTrips as missing,
   * every other id before it has already been found and passed its cast.
   */
  @NonNull
  public final TextView withoutCommissionFromTrips;

  /**
   * Private, so bind is the only caller. Most parameters share the TextView type, so the compiler
   * cannot catch two of them swapped in the call from bind. The argument list there must match
   * this parameter list position by position, or a field would silently hold the wrong view.
   */
  private FragmentShiftDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalTransactionsDriverLabel,
      @NonNull TextView additionalTransactionsDriverText,
      @NonNull TextView additionalTransactionsParkLabel,
      @NonNull TextView additionalTransactionsParkText, @NonNull TextView allDirtyIncomeLabel,
      @NonNull TextView allDirtyIncomeText, @NonNull TextView allTripsCountLabel,
      @NonNull TextView allTripsCountText, @NonNull TextView bonusIncomeLabel,
      @NonNull TextView bonusIncomeText, @NonNull TextView carLabel,
      @NonNull RoundedImageView carPhoto, @NonNull TextView carText,
      @NonNull TextView cashIncomeLabel, @NonNull TextView cashIncomeText,
      @NonNull TextView compensationToDriverLabel, @NonNull TextView compensationToDriverText,
      @NonNull TextView compensationToDriverTitleLabel, @NonNull ConstraintLayout content,
      @NonNull LinearLayout createChatMenu, @NonNull TextView differentParkCommissionText,
      @NonNull TextView dirtyIncomeDescriptionText, @NonNull TextView dirtyLabel,
      @NonNull TextView dirtyParkIncomeLabel, @NonNull TextView dirtyParkIncomeText,
      @NonNull TextView dirtyText, @NonNull TextView driverCompensationTariffText,
      @NonNull TextView driverIncomeDescriptionLabel,
      @NonNull TextView driverIncomeDescriptionLabelOnParkCommission,
      @NonNull TextView driverIncomeDescriptionOnParkCommissionText,
      @NonNull TextView durationLabel, @NonNull TextView durationText,
      @NonNull TextView endDatetimeLabel, @NonNull TextView endDatetimeText,
      @NonNull ConstraintLayout errorContainer, @NonNull TextView errorText,
      @NonNull TextView factIncomeLabel, @NonNull TextView factIncomeText,
      @NonNull TextView generalIncomeLabel, @NonNull TextView generalIncomeText,
      @NonNull Guideline guideline10, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull TextView incomeHourStatsLabel, @NonNull TextView incomeKmStatsLabel,
      @NonNull TextView incomeParkPerHourLabel, @NonNull TextView incomeParkPerHourText,
      @NonNull TextView incomeParkPerKmLabel, @NonNull TextView incomeParkPerKmText,
      @NonNull TextView incomeUserPerHourLabel, @NonNull TextView incomeUserPerHourText,
      @NonNull TextView incomeUserPerKmLabel, @NonNull TextView incomeUserPerKmText,
      @NonNull LinearLayout infoMenu, @NonNull LinearLayout navigateBackMenu,
      @NonNull RecyclerView negativeTransactionsRecycler,
      @NonNull TextView netDriverIncomeLabel, @NonNull TextView netDriverIncomeText,
      @NonNull TextView netParkIncomeLabel, @NonNull TextView netParkIncomeText,
      @NonNull TextView noncashIncomeLabel, @NonNull TextView noncashIncomeText,
      @NonNull TextView odometerInTripsLabel, @NonNull TextView odometerInTripsText,
      @NonNull TextView odometerLabel, @NonNull TextView odometerText,
      @NonNull TextView odometerWithoutTripsLabel, @NonNull TextView odometerWithoutTripsText,
      @NonNull ConstraintLayout parkCommissionIncomeContainer,
      @NonNull View parkCommissionIncomeDivider, @NonNull TextView parkCommissionIncomeLabel,
      @NonNull TextView parkCommissionTariffLabel, @NonNull TextView parkCommissionTariffText,
      @NonNull TextView parkCommissionTripsLabel, @NonNull TextView parkCommissionTripsText,
      @NonNull ConstraintLayout shiftDriverIncomeContainer,
      @NonNull View shiftDriverIncomeDivider, @NonNull TextView shiftDriverIncomeLabel,
      @NonNull TextView shiftDurationInTripLabel, @NonNull TextView shiftDurationInTripText,
      @NonNull TextView shiftDurationLabel, @NonNull TextView shiftDurationOutTripLabel,
      @NonNull TextView shiftDurationOutTripText, @NonNull TextView shiftDurationText,
      @NonNull TextView shiftEmptyTariffErrorText, @NonNull TextView shiftEmptyTripsErrorText,
      @NonNull ConstraintLayout shiftGeneralInfoContainer,
      @NonNull View shiftGeneralInfoDivider, @NonNull TextView shiftGeneralInfoLabel,
      @NonNull ConstraintLayout shiftStatsContainer, @NonNull TextView shiftStatsLabel,
      @NonNull ConstraintLayout shiftTariffInfoContainer,
      @NonNull View shiftTariffInfoDivider, @NonNull TextView shiftTariffLabel,
      @NonNull TextView startDatetimeLabel, @NonNull TextView startDatetimeText,
      @NonNull TextView subsidiesIncomeLabel, @NonNull TextView subsidiesIncomeText,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull TextView tariffAdditionalTransactionsDescription,
      @NonNull RecyclerView tariffCompensationsRecycler,
      @NonNull TextView tariffCountBonusDescription, @NonNull TextView tariffIncomePerHourLabel,
      @NonNull TextView tariffIncomePerHourText, @NonNull TextView tariffIncomePerKmLabel,
      @NonNull TextView tariffIncomePerKmText, @NonNull TextView tariffNameLabel,
      @NonNull TextView tariffNameText, @NonNull TextView tariffParkCommissionLabel,
      @NonNull TextView tariffParkCommissionText,
      @NonNull TextView tariffParkCommissionTextDescription,
      @NonNull TextView tariffParkCommissionTitleLabel, @NonNull TextView tariffParkIncomeLabel,
      @NonNull TextView tariffParkIncomeText, @NonNull TextView tipsIncomeLabel,
      @NonNull TextView tipsIncomeText, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle,
      @NonNull TextView transactionsLabel, @NonNull TextView transactionsText,
      @NonNull TextView transactionsTitleLabel, @NonNull TextView tripsDistanceLabel,
      @NonNull TextView tripsDistanceText, @NonNull TextView tripsFailedLabel,
      @NonNull TextView tripsFailedText, @NonNull TextView tripsSuccessfulLabel,
      @NonNull TextView tripsSuccessfulText, @NonNull ConstraintLayout warningContainer,
      @NonNull ConstraintLayout warningRedContainer, @NonNull View warningRedDivider,
      @NonNull TextView warningRedText, @NonNull TextView warningText,
      @NonNull TextView withoutCommissionFromTrips) {
    // Plain reference copies, with no checks and no copying of the views. The fields alias the
    // very objects that live in the inflated tree, so a change made through a field shows up in
    // that tree, and a change made elsewhere to those views shows up through the field.
    this.rootView = rootView;
    this.additionalTransactionsDriverLabel = additionalTransactionsDriverLabel;
    this.additionalTransactionsDriverText = additionalTransactionsDriverText;
    this.additionalTransactionsParkLabel = additionalTransactionsParkLabel;
    this.additionalTransactionsParkText = additionalTransactionsParkText;
    this.allDirtyIncomeLabel = allDirtyIncomeLabel;
    this.allDirtyIncomeText = allDirtyIncomeText;
    this.allTripsCountLabel = allTripsCountLabel;
    this.allTripsCountText = allTripsCountText;
    this.bonusIncomeLabel = bonusIncomeLabel;
    this.bonusIncomeText = bonusIncomeText;
    this.carLabel = carLabel;
    this.carPhoto = carPhoto;
    this.carText = carText;
    this.cashIncomeLabel = cashIncomeLabel;
    this.cashIncomeText = cashIncomeText;
    this.compensationToDriverLabel = compensationToDriverLabel;
    this.compensationToDriverText = compensationToDriverText;
    this.compensationToDriverTitleLabel = compensationToDriverTitleLabel;
    this.content = content;
    this.createChatMenu = createChatMenu;
    this.differentParkCommissionText = differentParkCommissionText;
    this.dirtyIncomeDescriptionText = dirtyIncomeDescriptionText;
    this.dirtyLabel = dirtyLabel;
    this.dirtyParkIncomeLabel = dirtyParkIncomeLabel;
    this.dirtyParkIncomeText = dirtyParkIncomeText;
    this.dirtyText = dirtyText;
    this.driverCompensationTariffText = driverCompensationTariffText;
    this.driverIncomeDescriptionLabel = driverIncomeDescriptionLabel;
    this.driverIncomeDescriptionLabelOnParkCommission = driverIncomeDescriptionLabelOnParkCommission;
    this.driverIncomeDescriptionOnParkCommissionText = driverIncomeDescriptionOnParkCommissionText;
    this.durationLabel = durationLabel;
    this.durationText = durationText;
    this.endDatetimeLabel = endDatetimeLabel;
    this.endDatetimeText = endDatetimeText;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.factIncomeLabel = factIncomeLabel;
    this.factIncomeText = factIncomeText;
    this.generalIncomeLabel = generalIncomeLabel;
    this.generalIncomeText = generalIncomeText;
    this.guideline10 = guideline10;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.incomeHourStatsLabel = incomeHourStatsLabel;
    this.incomeKmStatsLabel = incomeKmStatsLabel;
    this.incomeParkPerHourLabel = incomeParkPerHourLabel;
    this.incomeParkPerHourText = incomeParkPerHourText;
    this.incomeParkPerKmLabel = incomeParkPerKmLabel;
    this.incomeParkPerKmText = incomeParkPerKmText;
    this.incomeUserPerHourLabel = incomeUserPerHourLabel;
    this.incomeUserPerHourText = incomeUserPerHourText;
    this.incomeUserPerKmLabel = incomeUserPerKmLabel;
    this.incomeUserPerKmText = incomeUserPerKmText;
    this.infoMenu = infoMenu;
    this.navigateBackMenu = navigateBackMenu;
    this.negativeTransactionsRecycler = negativeTransactionsRecycler;
    this.netDriverIncomeLabel = netDriverIncomeLabel;
    this.netDriverIncomeText = netDriverIncomeText;
    this.netParkIncomeLabel = netParkIncomeLabel;
    this.netParkIncomeText = netParkIncomeText;
    this.noncashIncomeLabel = noncashIncomeLabel;
    this.noncashIncomeText = noncashIncomeText;
    this.odometerInTripsLabel = odometerInTripsLabel;
    this.odometerInTripsText = odometerInTripsText;
    this.odometerLabel = odometerLabel;
    this.odometerText = odometerText;
    this.odometerWithoutTripsLabel = odometerWithoutTripsLabel;
    this.odometerWithoutTripsText = odometerWithoutTripsText;
    this.parkCommissionIncomeContainer = parkCommissionIncomeContainer;
    this.parkCommissionIncomeDivider = parkCommissionIncomeDivider;
    this.parkCommissionIncomeLabel = parkCommissionIncomeLabel;
    this.parkCommissionTariffLabel = parkCommissionTariffLabel;
    this.parkCommissionTariffText = parkCommissionTariffText;
    this.parkCommissionTripsLabel = parkCommissionTripsLabel;
    this.parkCommissionTripsText = parkCommissionTripsText;
    this.shiftDriverIncomeContainer = shiftDriverIncomeContainer;
    this.shiftDriverIncomeDivider = shiftDriverIncomeDivider;
    this.shiftDriverIncomeLabel = shiftDriverIncomeLabel;
    this.shiftDurationInTripLabel = shiftDurationInTripLabel;
    this.shiftDurationInTripText = shiftDurationInTripText;
    this.shiftDurationLabel = shiftDurationLabel;
    this.shiftDurationOutTripLabel = shiftDurationOutTripLabel;
    this.shiftDurationOutTripText = shiftDurationOutTripText;
    this.shiftDurationText = shiftDurationText;
    this.shiftEmptyTariffErrorText = shiftEmptyTariffErrorText;
    this.shiftEmptyTripsErrorText = shiftEmptyTripsErrorText;
    this.shiftGeneralInfoContainer = shiftGeneralInfoContainer;
    this.shiftGeneralInfoDivider = shiftGeneralInfoDivider;
    this.shiftGeneralInfoLabel = shiftGeneralInfoLabel;
    this.shiftStatsContainer = shiftStatsContainer;
    this.shiftStatsLabel = shiftStatsLabel;
    this.shiftTariffInfoContainer = shiftTariffInfoContainer;
    this.shiftTariffInfoDivider = shiftTariffInfoDivider;
    this.shiftTariffLabel = shiftTariffLabel;
    this.startDatetimeLabel = startDatetimeLabel;
    this.startDatetimeText = startDatetimeText;
    this.subsidiesIncomeLabel = subsidiesIncomeLabel;
    this.subsidiesIncomeText = subsidiesIncomeText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tariffAdditionalTransactionsDescription = tariffAdditionalTransactionsDescription;
    this.tariffCompensationsRecycler = tariffCompensationsRecycler;
    this.tariffCountBonusDescription = tariffCountBonusDescription;
    this.tariffIncomePerHourLabel = tariffIncomePerHourLabel;
    this.tariffIncomePerHourText = tariffIncomePerHourText;
    this.tariffIncomePerKmLabel = tariffIncomePerKmLabel;
    this.tariffIncomePerKmText = tariffIncomePerKmText;
    this.tariffNameLabel = tariffNameLabel;
    this.tariffNameText = tariffNameText;
    this.tariffParkCommissionLabel = tariffParkCommissionLabel;
    this.tariffParkCommissionText = tariffParkCommissionText;
    this.tariffParkCommissionTextDescription = tariffParkCommissionTextDescription;
    this.tariffParkCommissionTitleLabel = tariffParkCommissionTitleLabel;
    this.tariffParkIncomeLabel = tariffParkIncomeLabel;
    this.tariffParkIncomeText = tariffParkIncomeText;
    this.tipsIncomeLabel = tipsIncomeLabel;
    this.tipsIncomeText = tipsIncomeText;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.transactionsLabel = transactionsLabel;
    this.transactionsText = transactionsText;
    this.transactionsTitleLabel = transactionsTitleLabel;
    this.tripsDistanceLabel = tripsDistanceLabel;
    this.tripsDistanceText = tripsDistanceText;
    this.tripsFailedLabel = tripsFailedLabel;
    this.tripsFailedText = tripsFailedText;
    this.tripsSuccessfulLabel = tripsSuccessfulLabel;
    this.tripsSuccessfulText = tripsSuccessfulText;
    this.warningContainer = warningContainer;
    this.warningRedContainer = warningRedContainer;
    this.warningRedDivider = warningRedDivider;
    this.warningRedText = warningRedText;
    this.warningText = warningText;
    this.withoutCommissionFromTrips = withoutCommissionFromTrips;
  }

  /**
   * Satisfies the ViewBinding contract using the root narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind was given, already cast in bind. Repeated calls return
    // that identical instance and never inflate anything again.
    return rootView;
  }

  /**
   * Convenience form that delegates with a null parent and attachToParent false. With no parent,
   * the inflater has no ViewGroup from which to build LayoutParams for the root. The root's own
   * size attributes are not turned into LayoutParams here, and attaching the root is left to the
   * caller.
   */
  @NonNull
  public static FragmentShiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false keeps the null parent away from addView in the three-argument form, which
    // would throw for a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * with parent.addView. When attachToParent is false, parent may be null or non-null; a non-null
   * parent is used only to build LayoutParams for the root.
   */
  @NonNull
  public static FragmentShiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, even when attachToParent is true. The inflater
    // still uses parent to build LayoutParams for the root. It returns the inflated root itself
    // rather than the parent, and that root is the view bind needs as its argument.
    View root = inflater.inflate(R.layout.fragment_shift_detail, parent, false);
    // Attaching is done by hand after inflation, so root stays the layout's top view. With
    // attachToParent true, the root is added as the last child of parent, because addView without
    // an index appends.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView. If bind throws for a missing id or a failed cast,
    // the root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one produced by inflate. rootView must be a
   * ConstraintLayout and must contain every id looked up below among its descendants. Example: for
   * a tree missing only R.id.tipsIncomeText, the lookups run in order up to that id, then control
   * jumps to the throw with id still holding R.id.tipsIncomeText.
   */
  @NonNull
  public static FragmentShiftDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the last id tried when a break
    // leaves the block. The throw after the block reads it to name the missing view.
    int id;
    // A labeled block, not a loop. Each break missingId leaves the block at once and skips the
    // return, so reaching the code after the block means exactly one lookup returned null. The
    // label and the String missingId declared later do not clash, because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      // The id is stored before the lookup rather than after it, so a null result leaves the
      // failing id in place for the error message. The same order is kept for every view below.
      id = R.id.additionalTransactionsDriverLabel;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null when nothing matches or when rootView is not a ViewGroup. Its
      // generic result is cast to the declared local type, so a view of the wrong class under this
      // id throws ClassCastException rather than producing null.
      TextView additionalTransactionsDriverLabel = ViewBindings.findChildViewById(rootView, id);
      // The null check stops at the first absent view, and later lookups are not attempted. If
      // several ids are missing, only the first one in this sequence is reported.
      if (additionalTransactionsDriverLabel == null) {
        break missingId;
      }

      id = R.id.additionalTransactionsDriverText;
      TextView additionalTransactionsDriverText = ViewBindings.findChildViewById(rootView, id);
      if (additionalTransactionsDriverText == null) {
        break missingId;
      }

      id = R.id.additionalTransactionsParkLabel;
      TextView additionalTransactionsParkLabel = ViewBindings.findChildViewById(rootView, id);
      if (additionalTransactionsParkLabel == null) {
        break missingId;
      }

      id = R.id.additionalTransactionsParkText;
      TextView additionalTransactionsParkText = ViewBindings.findChildViewById(rootView, id);
      if (additionalTransactionsParkText == null) {
        break missingId;
      }

      id = R.id.allDirtyIncomeLabel;
      TextView allDirtyIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (allDirtyIncomeLabel == null) {
        break missingId;
      }

      id = R.id.allDirtyIncomeText;
      TextView allDirtyIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (allDirtyIncomeText == null) {
        break missingId;
      }

      id = R.id.allTripsCountLabel;
      TextView allTripsCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (allTripsCountLabel == null) {
        break missingId;
      }

      id = R.id.allTripsCountText;
      TextView allTripsCountText = ViewBindings.findChildViewById(rootView, id);
      if (allTripsCountText == null) {
        break missingId;
      }

      id = R.id.bonusIncomeLabel;
      TextView bonusIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusIncomeLabel == null) {
        break missingId;
      }

      id = R.id.bonusIncomeText;
      TextView bonusIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (bonusIncomeText == null) {
        break missingId;
      }

      id = R.id.carLabel;
      TextView carLabel = ViewBindings.findChildViewById(rootView, id);
      if (carLabel == null) {
        break missingId;
      }

      // Unlike the TextView lookups around it, this assignment requires a RoundedImageView. An
      // ordinary ImageView under R.id.carPhoto would be found by the search but would fail the
      // cast here.
      id = R.id.carPhoto;
      RoundedImageView carPhoto = ViewBindings.findChildViewById(rootView, id);
      if (carPhoto == null) {
        break missingId;
      }

      id = R.id.carText;
      TextView carText = ViewBindings.findChildViewById(rootView, id);
      if (carText == null) {
        break missingId;
      }

      id = R.id.cashIncomeLabel;
      TextView cashIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashIncomeLabel == null) {
        break missingId;
      }

      id = R.id.cashIncomeText;
      TextView cashIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (cashIncomeText == null) {
        break missingId;
      }

      id = R.id.compensationToDriverLabel;
      TextView compensationToDriverLabel = ViewBindings.findChildViewById(rootView, id);
      if (compensationToDriverLabel == null) {
        break missingId;
      }

      id = R.id.compensationToDriverText;
      TextView compensationToDriverText = ViewBindings.findChildViewById(rootView, id);
      if (compensationToDriverText == null) {
        break missingId;
      }

      id = R.id.compensationToDriverTitleLabel;
      TextView compensationToDriverTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (compensationToDriverTitleLabel == null) {
        break missingId;
      }

      // Only the id and the ConstraintLayout type are checked. The element's position in the
      // hierarchy does not matter as long as it is somewhere below rootView.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The first of three LinearLayout lookups. A layout element under this id that is not a
      // LinearLayout or a subclass of it fails here with ClassCastException, before bind has a
      // chance to report any later missing id.
      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.differentParkCommissionText;
      TextView differentParkCommissionText = ViewBindings.findChildViewById(rootView, id);
      if (differentParkCommissionText == null) {
        break missingId;
      }

      id = R.id.dirtyIncomeDescriptionText;
      TextView dirtyIncomeDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (dirtyIncomeDescriptionText == null) {
        break missingId;
      }

      id = R.id.dirtyLabel;
      TextView dirtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (dirtyLabel == null) {
        break missingId;
      }

      id = R.id.dirtyParkIncomeLabel;
      TextView dirtyParkIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dirtyParkIncomeLabel == null) {
        break missingId;
      }

      id = R.id.dirtyParkIncomeText;
      TextView dirtyParkIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (dirtyParkIncomeText == null) {
        break missingId;
      }

      id = R.id.dirtyText;
      TextView dirtyText = ViewBindings.findChildViewById(rootView, id);
      if (dirtyText == null) {
        break missingId;
      }

      id = R.id.driverCompensationTariffText;
      TextView driverCompensationTariffText = ViewBindings.findChildViewById(rootView, id);
      if (driverCompensationTariffText == null) {
        break missingId;
      }

      id = R.id.driverIncomeDescriptionLabel;
      TextView driverIncomeDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverIncomeDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.driverIncomeDescriptionLabelOnParkCommission;
      TextView driverIncomeDescriptionLabelOnParkCommission = ViewBindings.findChildViewById(rootView, id);
      if (driverIncomeDescriptionLabelOnParkCommission == null) {
        break missingId;
      }

      id = R.id.driverIncomeDescriptionOnParkCommissionText;
      TextView driverIncomeDescriptionOnParkCommissionText = ViewBindings.findChildViewById(rootView, id);
      if (driverIncomeDescriptionOnParkCommissionText == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.endDatetimeLabel;
      TextView endDatetimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (endDatetimeLabel == null) {
        break missingId;
      }

      id = R.id.endDatetimeText;
      TextView endDatetimeText = ViewBindings.findChildViewById(rootView, id);
      if (endDatetimeText == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.factIncomeLabel;
      TextView factIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (factIncomeLabel == null) {
        break missingId;
      }

      id = R.id.factIncomeText;
      TextView factIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (factIncomeText == null) {
        break missingId;
      }

      id = R.id.generalIncomeLabel;
      TextView generalIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (generalIncomeLabel == null) {
        break missingId;
      }

      id = R.id.generalIncomeText;
      TextView generalIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (generalIncomeText == null) {
        break missingId;
      }

      // guideline10 comes before guideline6 because the lookups follow the string order of the
      // names, and the character 1 sorts before 6. This order only affects which id is reported
      // when more than one is missing.
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.incomeHourStatsLabel;
      TextView incomeHourStatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeHourStatsLabel == null) {
        break missingId;
      }

      id = R.id.incomeKmStatsLabel;
      TextView incomeKmStatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeKmStatsLabel == null) {
        break missingId;
      }

      id = R.id.incomeParkPerHourLabel;
      TextView incomeParkPerHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeParkPerHourLabel == null) {
        break missingId;
      }

      id = R.id.incomeParkPerHourText;
      TextView incomeParkPerHourText = ViewBindings.findChildViewById(rootView, id);
      if (incomeParkPerHourText == null) {
        break missingId;
      }

      id = R.id.incomeParkPerKmLabel;
      TextView incomeParkPerKmLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeParkPerKmLabel == null) {
        break missingId;
      }

      id = R.id.incomeParkPerKmText;
      TextView incomeParkPerKmText = ViewBindings.findChildViewById(rootView, id);
      if (incomeParkPerKmText == null) {
        break missingId;
      }

      id = R.id.incomeUserPerHourLabel;
      TextView incomeUserPerHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeUserPerHourLabel == null) {
        break missingId;
      }

      id = R.id.incomeUserPerHourText;
      TextView incomeUserPerHourText = ViewBindings.findChildViewById(rootView, id);
      if (incomeUserPerHourText == null) {
        break missingId;
      }

      id = R.id.incomeUserPerKmLabel;
      TextView incomeUserPerKmLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeUserPerKmLabel == null) {
        break missingId;
      }

      id = R.id.incomeUserPerKmText;
      TextView incomeUserPerKmText = ViewBindings.findChildViewById(rootView, id);
      if (incomeUserPerKmText == null) {
        break missingId;
      }

      id = R.id.infoMenu;
      LinearLayout infoMenu = ViewBindings.findChildViewById(rootView, id);
      if (infoMenu == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      // The first of two RecyclerView lookups. Both are returned without any configuration, so the
      // view they find keeps whatever the layout declared and nothing more.
      id = R.id.negativeTransactionsRecycler;
      RecyclerView negativeTransactionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (negativeTransactionsRecycler == null) {
        break missingId;
      }

      id = R.id.netDriverIncomeLabel;
      TextView netDriverIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (netDriverIncomeLabel == null) {
        break missingId;
      }

      id = R.id.netDriverIncomeText;
      TextView netDriverIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (netDriverIncomeText == null) {
        break missingId;
      }

      id = R.id.netParkIncomeLabel;
      TextView netParkIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (netParkIncomeLabel == null) {
        break missingId;
      }

      id = R.id.netParkIncomeText;
      TextView netParkIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (netParkIncomeText == null) {
        break missingId;
      }

      id = R.id.noncashIncomeLabel;
      TextView noncashIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (noncashIncomeLabel == null) {
        break missingId;
      }

      id = R.id.noncashIncomeText;
      TextView noncashIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (noncashIncomeText == null) {
        break missingId;
      }

      id = R.id.odometerInTripsLabel;
      TextView odometerInTripsLabel = ViewBindings.findChildViewById(rootView, id);
      if (odometerInTripsLabel == null) {
        break missingId;
      }

      id = R.id.odometerInTripsText;
      TextView odometerInTripsText = ViewBindings.findChildViewById(rootView, id);
      if (odometerInTripsText == null) {
        break missingId;
      }

      id = R.id.odometerLabel;
      TextView odometerLabel = ViewBindings.findChildViewById(rootView, id);
      if (odometerLabel == null) {
        break missingId;
      }

      id = R.id.odometerText;
      TextView odometerText = ViewBindings.findChildViewById(rootView, id);
      if (odometerText == null) {
        break missingId;
      }

      id = R.id.odometerWithoutTripsLabel;
      TextView odometerWithoutTripsLabel = ViewBindings.findChildViewById(rootView, id);
      if (odometerWithoutTripsLabel == null) {
        break missingId;
      }

      id = R.id.odometerWithoutTripsText;
      TextView odometerWithoutTripsText = ViewBindings.findChildViewById(rootView, id);
      if (odometerWithoutTripsText == null) {
        break missingId;
      }

      id = R.id.parkCommissionIncomeContainer;
      ConstraintLayout parkCommissionIncomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkCommissionIncomeContainer == null) {
        break missingId;
      }

      // Assigned to a plain View, so no cast can fail for this id. Whatever element the layout
      // uses for parkCommissionIncomeDivider is accepted as long as it exists below the root.
      id = R.id.parkCommissionIncomeDivider;
      View parkCommissionIncomeDivider = ViewBindings.findChildViewById(rootView, id);
      if (parkCommissionIncomeDivider == null) {
        break missingId;
      }

      id = R.id.parkCommissionIncomeLabel;
      TextView parkCommissionIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (parkCommissionIncomeLabel == null) {
        break missingId;
      }

      id = R.id.parkCommissionTariffLabel;
      TextView parkCommissionTariffLabel = ViewBindings.findChildViewById(rootView, id);
      if (parkCommissionTariffLabel == null) {
        break missingId;
      }

      id = R.id.parkCommissionTariffText;
      TextView parkCommissionTariffText = ViewBindings.findChildViewById(rootView, id);
      if (parkCommissionTariffText == null) {
        break missingId;
      }

      id = R.id.parkCommissionTripsLabel;
      TextView parkCommissionTripsLabel = ViewBindings.findChildViewById(rootView, id);
      if (parkCommissionTripsLabel == null) {
        break missingId;
      }

      id = R.id.parkCommissionTripsText;
      TextView parkCommissionTripsText = ViewBindings.findChildViewById(rootView, id);
      if (parkCommissionTripsText == null) {
        break missingId;
      }

      id = R.id.shiftDriverIncomeContainer;
      ConstraintLayout shiftDriverIncomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (shiftDriverIncomeContainer == null) {
        break missingId;
      }

      id = R.id.shiftDriverIncomeDivider;
      View shiftDriverIncomeDivider = ViewBindings.findChildViewById(rootView, id);
      if (shiftDriverIncomeDivider == null) {
        break missingId;
      }

      id = R.id.shiftDriverIncomeLabel;
      TextView shiftDriverIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (shiftDriverIncomeLabel == null) {
        break missingId;
      }

      id = R.id.shiftDurationInTripLabel;
      TextView shiftDurationInTripLabel = ViewBindings.findChildViewById(rootView, id);
      if (shiftDurationInTripLabel == null) {
        break missingId;
      }

      id = R.id.shiftDurationInTripText;
      TextView shiftDurationInTripText = ViewBindings.findChildViewById(rootView, id);
      if (shiftDurationInTripText == null) {
        break missingId;
      }

      id = R.id.shiftDurationLabel;
      TextView shiftDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (shiftDurationLabel == null) {
        break missingId;
      }

      id = R.id.shiftDurationOutTripLabel;
      TextView shiftDurationOutTripLabel = ViewBindings.findChildViewById(rootView, id);
      if (shiftDurationOutTripLabel == null) {
        break missingId;
      }

      id = R.id.shiftDurationOutTripText;
      TextView shiftDurationOutTripText = ViewBindings.findChildViewById(rootView, id);
      if (shiftDurationOutTripText == null) {
        break missingId;
      }

      id = R.id.shiftDurationText;
      TextView shiftDurationText = ViewBindings.findChildViewById(rootView, id);
      if (shiftDurationText == null) {
        break missingId;
      }

      id = R.id.shiftEmptyTariffErrorText;
      TextView shiftEmptyTariffErrorText = ViewBindings.findChildViewById(rootView, id);
      if (shiftEmptyTariffErrorText == null) {
        break missingId;
      }

      id = R.id.shiftEmptyTripsErrorText;
      TextView shiftEmptyTripsErrorText = ViewBindings.findChildViewById(rootView, id);
      if (shiftEmptyTripsErrorText == null) {
        break missingId;
      }

      id = R.id.shiftGeneralInfoContainer;
      ConstraintLayout shiftGeneralInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (shiftGeneralInfoContainer == null) {
        break missingId;
      }

      id = R.id.shiftGeneralInfoDivider;
      View shiftGeneralInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (shiftGeneralInfoDivider == null) {
        break missingId;
      }

      id = R.id.shiftGeneralInfoLabel;
      TextView shiftGeneralInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (shiftGeneralInfoLabel == null) {
        break missingId;
      }

      id = R.id.shiftStatsContainer;
      ConstraintLayout shiftStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shiftStatsContainer == null) {
        break missingId;
      }

      id = R.id.shiftStatsLabel;
      TextView shiftStatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (shiftStatsLabel == null) {
        break missingId;
      }

      id = R.id.shiftTariffInfoContainer;
      ConstraintLayout shiftTariffInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (shiftTariffInfoContainer == null) {
        break missingId;
      }

      id = R.id.shiftTariffInfoDivider;
      View shiftTariffInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (shiftTariffInfoDivider == null) {
        break missingId;
      }

      id = R.id.shiftTariffLabel;
      TextView shiftTariffLabel = ViewBindings.findChildViewById(rootView, id);
      if (shiftTariffLabel == null) {
        break missingId;
      }

      id = R.id.startDatetimeLabel;
      TextView startDatetimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (startDatetimeLabel == null) {
        break missingId;
      }

      id = R.id.startDatetimeText;
      TextView startDatetimeText = ViewBindings.findChildViewById(rootView, id);
      if (startDatetimeText == null) {
        break missingId;
      }

      id = R.id.subsidiesIncomeLabel;
      TextView subsidiesIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (subsidiesIncomeLabel == null) {
        break missingId;
      }

      id = R.id.subsidiesIncomeText;
      TextView subsidiesIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (subsidiesIncomeText == null) {
        break missingId;
      }

      // The cast requires CustomSwipeToRefreshLayout or a subclass of it. A view of any other
      // class under R.id.swipeRefreshLayout makes bind throw ClassCastException at this line.
      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tariffAdditionalTransactionsDescription;
      TextView tariffAdditionalTransactionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tariffAdditionalTransactionsDescription == null) {
        break missingId;
      }

      id = R.id.tariffCompensationsRecycler;
      RecyclerView tariffCompensationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tariffCompensationsRecycler == null) {
        break missingId;
      }

      id = R.id.tariffCountBonusDescription;
      TextView tariffCountBonusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tariffCountBonusDescription == null) {
        break missingId;
      }

      id = R.id.tariffIncomePerHourLabel;
      TextView tariffIncomePerHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffIncomePerHourLabel == null) {
        break missingId;
      }

      id = R.id.tariffIncomePerHourText;
      TextView tariffIncomePerHourText = ViewBindings.findChildViewById(rootView, id);
      if (tariffIncomePerHourText == null) {
        break missingId;
      }

      id = R.id.tariffIncomePerKmLabel;
      TextView tariffIncomePerKmLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffIncomePerKmLabel == null) {
        break missingId;
      }

      id = R.id.tariffIncomePerKmText;
      TextView tariffIncomePerKmText = ViewBindings.findChildViewById(rootView, id);
      if (tariffIncomePerKmText == null) {
        break missingId;
      }

      id = R.id.tariffNameLabel;
      TextView tariffNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffNameLabel == null) {
        break missingId;
      }

      id = R.id.tariffNameText;
      TextView tariffNameText = ViewBindings.findChildViewById(rootView, id);
      if (tariffNameText == null) {
        break missingId;
      }

      id = R.id.tariffParkCommissionLabel;
      TextView tariffParkCommissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffParkCommissionLabel == null) {
        break missingId;
      }

      id = R.id.tariffParkCommissionText;
      TextView tariffParkCommissionText = ViewBindings.findChildViewById(rootView, id);
      if (tariffParkCommissionText == null) {
        break missingId;
      }

      id = R.id.tariffParkCommissionTextDescription;
      TextView tariffParkCommissionTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (tariffParkCommissionTextDescription == null) {
        break missingId;
      }

      id = R.id.tariffParkCommissionTitleLabel;
      TextView tariffParkCommissionTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffParkCommissionTitleLabel == null) {
        break missingId;
      }

      id = R.id.tariffParkIncomeLabel;
      TextView tariffParkIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffParkIncomeLabel == null) {
        break missingId;
      }

      id = R.id.tariffParkIncomeText;
      TextView tariffParkIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (tariffParkIncomeText == null) {
        break missingId;
      }

      id = R.id.tipsIncomeLabel;
      TextView tipsIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tipsIncomeLabel == null) {
        break missingId;
      }

      id = R.id.tipsIncomeText;
      TextView tipsIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (tipsIncomeText == null) {
        break missingId;
      }

      // Any ImageView subclass passes this cast, which is looser than the RoundedImageView
      // requirement at the carPhoto lookup.
      id = R.id.toolbarBackground;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.transactionsLabel;
      TextView transactionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionsLabel == null) {
        break missingId;
      }

      id = R.id.transactionsText;
      TextView transactionsText = ViewBindings.findChildViewById(rootView, id);
      if (transactionsText == null) {
        break missingId;
      }

      id = R.id.transactionsTitleLabel;
      TextView transactionsTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTitleLabel == null) {
        break missingId;
      }

      id = R.id.tripsDistanceLabel;
      TextView tripsDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripsDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tripsDistanceText;
      TextView tripsDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (tripsDistanceText == null) {
        break missingId;
      }

      id = R.id.tripsFailedLabel;
      TextView tripsFailedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripsFailedLabel == null) {
        break missingId;
      }

      id = R.id.tripsFailedText;
      TextView tripsFailedText = ViewBindings.findChildViewById(rootView, id);
      if (tripsFailedText == null) {
        break missingId;
      }

      id = R.id.tripsSuccessfulLabel;
      TextView tripsSuccessfulLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripsSuccessfulLabel == null) {
        break missingId;
      }

      id = R.id.tripsSuccessfulText;
      TextView tripsSuccessfulText = ViewBindings.findChildViewById(rootView, id);
      if (tripsSuccessfulText == null) {
        break missingId;
      }

      id = R.id.warningContainer;
      ConstraintLayout warningContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningContainer == null) {
        break missingId;
      }

      id = R.id.warningRedContainer;
      ConstraintLayout warningRedContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningRedContainer == null) {
        break missingId;
      }

      id = R.id.warningRedDivider;
      View warningRedDivider = ViewBindings.findChildViewById(rootView, id);
      if (warningRedDivider == null) {
        break missingId;
      }

      id = R.id.warningRedText;
      TextView warningRedText = ViewBindings.findChildViewById(rootView, id);
      if (warningRedText == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The final required id. If it is found, control falls through to the return, and the throw
      // after the block is not reached.
      id = R.id.withoutCommissionFromTrips;
      TextView withoutCommissionFromTrips = ViewBindings.findChildViewById(rootView, id);
      if (withoutCommissionFromTrips == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to ConstraintLayout happens
      // here, after all the children were found. A root of another class that contains every id
      // therefore fails at this point with ClassCastException, while a root missing an id fails
      // earlier with the missing-id exception.
      return new FragmentShiftDetailBinding((ConstraintLayout) rootView,
          additionalTransactionsDriverLabel, additionalTransactionsDriverText,
          additionalTransactionsParkLabel, additionalTransactionsParkText, allDirtyIncomeLabel,
          allDirtyIncomeText, allTripsCountLabel, allTripsCountText, bonusIncomeLabel,
          bonusIncomeText, carLabel, carPhoto, carText, cashIncomeLabel, cashIncomeText,
          compensationToDriverLabel, compensationToDriverText, compensationToDriverTitleLabel,
          content, createChatMenu, differentParkCommissionText, dirtyIncomeDescriptionText,
          dirtyLabel, dirtyParkIncomeLabel, dirtyParkIncomeText, dirtyText,
          driverCompensationTariffText, driverIncomeDescriptionLabel,
          driverIncomeDescriptionLabelOnParkCommission, driverIncomeDescriptionOnParkCommissionText,
          durationLabel, durationText, endDatetimeLabel, endDatetimeText, errorContainer,
          errorText, factIncomeLabel, factIncomeText, generalIncomeLabel, generalIncomeText,
          guideline10, guideline6, guideline7, guideline8, guideline9, incomeHourStatsLabel,
          incomeKmStatsLabel, incomeParkPerHourLabel, incomeParkPerHourText, incomeParkPerKmLabel,
          incomeParkPerKmText, incomeUserPerHourLabel, incomeUserPerHourText, incomeUserPerKmLabel,
          incomeUserPerKmText, infoMenu, navigateBackMenu, negativeTransactionsRecycler,
          netDriverIncomeLabel, netDriverIncomeText, netParkIncomeLabel, netParkIncomeText,
          noncashIncomeLabel, noncashIncomeText, odometerInTripsLabel, odometerInTripsText,
          odometerLabel, odometerText, odometerWithoutTripsLabel, odometerWithoutTripsText,
          parkCommissionIncomeContainer, parkCommissionIncomeDivider, parkCommissionIncomeLabel,
          parkCommissionTariffLabel, parkCommissionTariffText, parkCommissionTripsLabel,
          parkCommissionTripsText, shiftDriverIncomeContainer, shiftDriverIncomeDivider,
          shiftDriverIncomeLabel, shiftDurationInTripLabel, shiftDurationInTripText, shiftDurationLabel,
          shiftDurationOutTripLabel, shiftDurationOutTripText, shiftDurationText, shiftEmptyTariffErrorText,
          shiftEmptyTripsErrorText, shiftGeneralInfoContainer, shiftGeneralInfoDivider, shiftGeneralInfoLabel,
          shiftStatsContainer, shiftStatsLabel, shiftTariffInfoContainer, shiftTariffInfoDivider,
          shiftTariffLabel, startDatetimeLabel, startDatetimeText, subsidiesIncomeLabel,
          subsidiesIncomeText, swipeRefreshLayout, tariffAdditionalTransactionsDescription,
          tariffCompensationsRecycler, tariffCountBonusDescription, tariffIncomePerHourLabel,
          tariffIncomePerHourText, tariffIncomePerKmLabel, tariffIncomePerKmText, tariffNameLabel,
          tariffNameText, tariffParkCommissionLabel, tariffParkCommissionText,
          tariffParkCommissionTextDescription, tariffParkCommissionTitleLabel, tariffParkIncomeLabel,
          tariffParkIncomeText, tipsIncomeLabel, tipsIncomeText, toolbarBackground,
          toolbarContainer, toolbarTitle, transactionsLabel, transactionsText,
          transactionsTitleLabel, tripsDistanceLabel, tripsDistanceText, tripsFailedLabel,
          tripsFailedText, tripsSuccessfulLabel, tripsSuccessfulText, warningContainer,
          warningRedContainer, warningRedDivider, warningRedText, warningText, withoutCommissionFromTrips);
    }
    // Runs only after a break, when id holds the id whose lookup returned null. getResourceName
    // turns the numeric id into the package:type/entry form. For example, a missing carPhoto gives
    // a name ending in id/carPhoto, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never hands back a partly filled binding. Callers
    // of either inflate method get the same exception, because both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
