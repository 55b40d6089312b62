/*
 * Holds typed references to the views of the layout R.layout.fragment_trip_detail, so callers can
 * use them without their own findViewById calls. Control runs from inflate to bind to the private
 * constructor. Inflate builds the view tree from the layout. Bind looks up each required
 * descendant by id and, only when all of them are found, passes them to the constructor with the
 * root cast to ConstraintLayout; the constructor stores them in final fields. An absent id ends
 * bind with a NullPointerException naming that id, and a view of the wrong class ends it with a
 * ClassCastException. The object keeps no other state, and every field points into the live view
 * tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

public final class FragmentTripDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as ConstraintLayout because bind casts its argument to that
   * class. It is private, so callers reach it only through getRoot, and every public field below
   * refers to a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the layout may put any View subclass under this id and the lookup
   * never fails on type. Callers get only the View API unless they cast. Every other View-typed
   * field here follows the same rule.
   */
  @NonNull
  public final View acceptedArrivedView;

  /**
   * Each TextView field requires the view under the matching id to be a TextView or a subclass
   * such as Button or EditText. Any other class makes the typed assignment in bind throw
   * ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final TextView acceptedTime;

  @NonNull
  public final TextView acceptedTimeLabel;

  @NonNull
  public final View acceptedTimeView;

  /**
   * Like every public field here, this is only a reference into the live tree. This class sets no
   * text, visibility or listener on it, so whatever the user sees in it is written through this
   * reference by other code.
   */
  @NonNull
  public final TextView actualPaid;

  @NonNull
  public final TextView actualPaidLabel;

  /**
   * Each ConstraintLayout field needs a ConstraintLayout or subclass under its id. A LinearLayout
   * or FrameLayout there compiles in the layout but fails the typed assignment in bind.
   */
  @NonNull
  public final ConstraintLayout actualPaidLayout;

  /**
   * Each LinearLayout field needs a LinearLayout or subclass under its id; any other ViewGroup
   * there fails the typed assignment in bind.
   */
  @NonNull
  public final LinearLayout additionalPaymentContainer;

  @NonNull
  public final ConstraintLayout additionalPaymentLayout;

  @NonNull
  public final TextView additionalPaymentTotal;

  @NonNull
  public final View aggregatorCarDivider;

  /**
   * Each ImageView field needs an ImageView or subclass under its id. The RoundedImageView field
   * is stricter: a plain ImageView satisfies these fields but not that one.
   */
  @NonNull
  public final ImageView aggregatorLogo;

  @NonNull
  public final View aggregatorPartnerCommissionDivider;

  @NonNull
  public final View arrivedStartedView;

  @NonNull
  public final TextView arrivedTime;

  @NonNull
  public final TextView arrivedTimeLabel;

  @NonNull
  public final View arrivedTimeView;

  @NonNull
  public final TextView averageSpeed;

  @NonNull
  public final TextView averageSpeedLabel;

  @NonNull
  public final ConstraintLayout averageSpeedLayout;

  @NonNull
  public final TextView bonus;

  @NonNull
  public final View bonusCompensationDivider;

  @NonNull
  public final TextView bonusLabel;

  @NonNull
  public final LinearLayout bonusLayout;

  @NonNull
  public final ImageView cancelledIcon;

  @NonNull
  public final LinearLayout cancelledLayout;

  @NonNull
  public final TextView cancelledText;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView commissionAggregator;

  @NonNull
  public final TextView commissionAggregatorLabel;

  @NonNull
  public final LinearLayout commissionAggregatorLayout;

  @NonNull
  public final TextView commissionPartner;

  @NonNull
  public final TextView commissionPartnerLabel;

  @NonNull
  public final LinearLayout commissionPartnerLayout;

  @NonNull
  public final LinearLayout commissionsContainer;

  @NonNull
  public final ConstraintLayout commissionsLayout;

  @NonNull
  public final TextView commissionsTotal;

  @NonNull
  public final TextView compensation;

  @NonNull
  public final TextView compensationLabel;

  @NonNull
  public final LinearLayout compensationLayout;

  /**
   * Found through the same child search as every other field, which starts at rootView's children.
   * This ConstraintLayout is therefore always a different object from the root, even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final ConstraintLayout distanceLayout;

  @NonNull
  public final TextView endPoint;

  /**
   * Typed as LinearLayout, so an ImageView placed under R.id.endPointIcon would fail the typed
   * assignment in bind. The same holds for startPointIcon.
   */
  @NonNull
  public final LinearLayout endPointIcon;

  @NonNull
  public final ConstraintLayout endPointLayout;

  @NonNull
  public final TextView endedTime;

  @NonNull
  public final TextView endedTimeLabel;

  @NonNull
  public final View endedTimeStrokeView;

  @NonNull
  public final View endedTimeView;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView fraud;

  @NonNull
  public final TextView fraudLabel;

  @NonNull
  public final ConstraintLayout fraudLayout;

  @NonNull
  public final TextView inBalance;

  @NonNull
  public final TextView inBalanceLabel;

  @NonNull
  public final ConstraintLayout inBalanceLayout;

  @NonNull
  public final TextView incomePerHour;

  @NonNull
  public final View incomePerHourIncomePerKmDivider;

  @NonNull
  public final TextView incomePerHourLabel;

  @NonNull
  public final ConstraintLayout incomePerHourLayout;

  @NonNull
  public final TextView incomePerKm;

  @NonNull
  public final View incomePerKmAverageSpeedDivider;

  @NonNull
  public final TextView incomePerKmLabel;

  @NonNull
  public final ConstraintLayout incomePerKmLayout;

  @NonNull
  public final View mainAdditionalPaymentDivider;

  @NonNull
  public final View mainCommissionsDivider;

  /**
   * Typed with the class from the imported roundedimageview library. The layout must declare that
   * class or a subclass under R.id.map, and a plain ImageView there throws ClassCastException in
   * bind.
   */
  @NonNull
  public final RoundedImageView map;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final View paidDivider;

  @NonNull
  public final ConstraintLayout paidLayout;

  @NonNull
  public final ConstraintLayout payMethodCategoryCancelledLayout;

  @NonNull
  public final ImageView payMethodIcon;

  @NonNull
  public final LinearLayout payMethodLayout;

  @NonNull
  public final TextView payMethodText;

  @NonNull
  public final TextView startPoint;

  @NonNull
  public final LinearLayout startPointIcon;

  @NonNull
  public final ConstraintLayout startPointLayout;

  @NonNull
  public final View startedEndedView;

  @NonNull
  public final TextView startedTime;

  @NonNull
  public final TextView startedTimeLabel;

  @NonNull
  public final View startedTimeView;

  @NonNull
  public final View statsDivider;

  /**
   * Typed with the project's own CustomSwipeToRefreshLayout, so the layout must use that class or
   * a subclass under R.id.swipeRefreshLayout. A stock swipe-refresh layout there fails the typed
   * assignment in bind.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tariff;

  @NonNull
  public final View tariffActualPaidDivider;

  @NonNull
  public final TextView tariffLabel;

  @NonNull
  public final ConstraintLayout tariffLayout;

  @NonNull
  public final TextView timeAcceptedArrived;

  @NonNull
  public final View timeAcceptedArrivedIndicator;

  @NonNull
  public final TextView timeAcceptedArrivedLabel;

  @NonNull
  public final ConstraintLayout timeAcceptedArrivedLayout;

  @NonNull
  public final TextView timeArrivedStarted;

  @NonNull
  public final View timeArrivedStartedIndicator;

  @NonNull
  public final TextView timeArrivedStartedLabel;

  @NonNull
  public final ConstraintLayout timeArrivedStartedLayout;

  @NonNull
  public final ConstraintLayout timeIntervalLayout;

  @NonNull
  public final TextView timeStartedEnded;

  @NonNull
  public final View timeStartedEndedIndicator;

  @NonNull
  public final TextView timeStartedEndedLabel;

  @NonNull
  public final ConstraintLayout timeStartedEndedLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final View tipsBonusDivider;

  @NonNull
  public final TextView tipsLabel;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTripDatetime;

  @NonNull
  public final View totalBalanceDivider;

  @NonNull
  public final TextView totalPaid;

  @NonNull
  public final TextView totalPaidLabel;

  @NonNull
  public final ConstraintLayout totalPaidLayout;

  @NonNull
  public final TextView transactionsLabel;

  /**
   * Only the reference is held. Nothing in this class sets an adapter, layout manager or item
   * decoration on it, so it shows whatever other code attaches.
   */
  @NonNull
  public final RecyclerView transactionsListRecycler;

  private FragmentTripDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View acceptedArrivedView, @NonNull TextView acceptedTime,
      @NonNull TextView acceptedTimeLabel, @NonNull View acceptedTimeView,
      @NonNull TextView actualPaid, @NonNull TextView actualPaidLabel,
      @NonNull ConstraintLayout actualPaidLayout,
      @NonNull LinearLayout additionalPaymentContainer,
      @NonNull ConstraintLayout additionalPaymentLayout, @NonNull TextView additionalPaymentTotal,
      @NonNull View aggregatorCarDivider, @NonNull ImageView aggregatorLogo,
      @NonNull View aggregatorPartnerCommissionDivider, @NonNull View arrivedStartedView,
      @NonNull TextView arrivedTime, @NonNull TextView arrivedTimeLabel,
      @NonNull View arrivedTimeView, @NonNull TextView averageSpeed,
      @NonNull TextView averageSpeedLabel, @NonNull ConstraintLayout averageSpeedLayout,
      @NonNull TextView bonus, @NonNull View bonusCompensationDivider,
      @NonNull TextView bonusLabel, @NonNull LinearLayout bonusLayout,
      @NonNull ImageView cancelledIcon, @NonNull LinearLayout cancelledLayout,
      @NonNull TextView cancelledText, @NonNull TextView carName, @NonNull TextView carNumber,
      @NonNull ImageView categoryIcon, @NonNull LinearLayout categoryLayout,
      @NonNull TextView categoryText, @NonNull TextView commissionAggregator,
      @NonNull TextView commissionAggregatorLabel,
      @NonNull LinearLayout commissionAggregatorLayout, @NonNull TextView commissionPartner,
      @NonNull TextView commissionPartnerLabel, @NonNull LinearLayout commissionPartnerLayout,
      @NonNull LinearLayout commissionsContainer, @NonNull ConstraintLayout commissionsLayout,
      @NonNull TextView commissionsTotal, @NonNull TextView compensation,
      @NonNull TextView compensationLabel, @NonNull LinearLayout compensationLayout,
      @NonNull ConstraintLayout content, @NonNull TextView distance,
      @NonNull TextView distanceLabel, @NonNull ConstraintLayout distanceLayout,
      @NonNull TextView endPoint, @NonNull LinearLayout endPointIcon,
      @NonNull ConstraintLayout endPointLayout, @NonNull TextView endedTime,
      @NonNull TextView endedTimeLabel, @NonNull View endedTimeStrokeView,
      @NonNull View endedTimeView, @NonNull ConstraintLayout errorContainer,
      @NonNull TextView errorText, @NonNull TextView fraud, @NonNull TextView fraudLabel,
      @NonNull ConstraintLayout fraudLayout, @NonNull TextView inBalance,
      @NonNull TextView inBalanceLabel, @NonNull ConstraintLayout inBalanceLayout,
      @NonNull TextView incomePerHour, @NonNull View incomePerHourIncomePerKmDivider,
      @NonNull TextView incomePerHourLabel, @NonNull ConstraintLayout incomePerHourLayout,
      @NonNull TextView incomePerKm, @NonNull View incomePerKmAverageSpeedDivider,
      @NonNull TextView incomePerKmLabel, @NonNull ConstraintLayout incomePerKmLayout,
      @NonNull View mainAdditionalPaymentDivider, @NonNull View mainCommissionsDivider,
      @NonNull RoundedImageView map, @NonNull LinearLayout navigateBackMenu,
      @NonNull View paidDivider, @NonNull ConstraintLayout paidLayout,
      @NonNull ConstraintLayout payMethodCategoryCancelledLayout, @NonNull ImageView payMethodIcon,
      @NonNull LinearLayout payMethodLayout, @NonNull TextView payMethodText,
      @NonNull TextView startPoint, @NonNull LinearLayout startPointIcon,
      @NonNull ConstraintLayout startPointLayout, @NonNull View startedEndedView,
      @NonNull TextView startedTime, @NonNull TextView startedTimeLabel,
      @NonNull View startedTimeView, @NonNull View statsDivider,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull TextView tariff,
      @NonNull View tariffActualPaidDivider, @NonNull TextView tariffLabel,
      @NonNull ConstraintLayout tariffLayout, @NonNull TextView timeAcceptedArrived,
      @NonNull View timeAcceptedArrivedIndicator, @NonNull TextView timeAcceptedArrivedLabel,
      @NonNull ConstraintLayout timeAcceptedArrivedLayout, @NonNull TextView timeArrivedStarted,
      @NonNull View timeArrivedStartedIndicator, @NonNull TextView timeArrivedStartedLabel,
      @NonNull ConstraintLayout timeArrivedStartedLayout,
      @NonNull ConstraintLayout timeIntervalLayout, @NonNull TextView timeStartedEnded,
      @NonNull View timeStartedEndedIndicator, @NonNull TextView timeStartedEndedLabel,
      @NonNull ConstraintLayout timeStartedEndedLayout, @NonNull TextView tips,
      @NonNull View tipsBonusDivider, @NonNull TextView tipsLabel,
      @NonNull LinearLayout tipsLayout, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle,
      @NonNull TextView toolbarTripDatetime, @NonNull View totalBalanceDivider,
      @NonNull TextView totalPaid, @NonNull TextView totalPaidLabel,
      @NonNull ConstraintLayout totalPaidLayout, @NonNull TextView transactionsLabel,
      @NonNull RecyclerView transactionsListRecycler) {
    // Plain assignments with no checks. The androidx @NonNull annotations are not enforced at run
    // time, so only bind's null checks keep nulls out of these fields.
    this.rootView = rootView;
    this.acceptedArrivedView = acceptedArrivedView;
    this.acceptedTime = acceptedTime;
    this.acceptedTimeLabel = acceptedTimeLabel;
    this.acceptedTimeView = acceptedTimeView;
    this.actualPaid = actualPaid;
    this.actualPaidLabel = actualPaidLabel;
    this.actualPaidLayout = actualPaidLayout;
    this.additionalPaymentContainer = additionalPaymentContainer;
    this.additionalPaymentLayout = additionalPaymentLayout;
    this.additionalPaymentTotal = additionalPaymentTotal;
    this.aggregatorCarDivider = aggregatorCarDivider;
    this.aggregatorLogo = aggregatorLogo;
    this.aggregatorPartnerCommissionDivider = aggregatorPartnerCommissionDivider;
    this.arrivedStartedView = arrivedStartedView;
    this.arrivedTime = arrivedTime;
    this.arrivedTimeLabel = arrivedTimeLabel;
    this.arrivedTimeView = arrivedTimeView;
    this.averageSpeed = averageSpeed;
    this.averageSpeedLabel = averageSpeedLabel;
    this.averageSpeedLayout = averageSpeedLayout;
    this.bonus = bonus;
    this.bonusCompensationDivider = bonusCompensationDivider;
    this.bonusLabel = bonusLabel;
    this.bonusLayout = bonusLayout;
    this.cancelledIcon = cancelledIcon;
    this.cancelledLayout = cancelledLayout;
    this.cancelledText = cancelledText;
    this.carName = carName;
    this.carNumber = carNumber;
    this.categoryIcon = categoryIcon;
    this.categoryLayout = categoryLayout;
    this.categoryText = categoryText;
    this.commissionAggregator = commissionAggregator;
    this.commissionAggregatorLabel = commissionAggregatorLabel;
    this.commissionAggregatorLayout = commissionAggregatorLayout;
    this.commissionPartner = commissionPartner;
    this.commissionPartnerLabel = commissionPartnerLabel;
    this.commissionPartnerLayout = commissionPartnerLayout;
    this.commissionsContainer = commissionsContainer;
    this.commissionsLayout = commissionsLayout;
    this.commissionsTotal = commissionsTotal;
    this.compensation = compensation;
    this.compensationLabel = compensationLabel;
    this.compensationLayout = compensationLayout;
    this.content = content;
    this.distance = distance;
    this.distanceLabel = distanceLabel;
    this.distanceLayout = distanceLayout;
    this.endPoint = endPoint;
    this.endPointIcon = endPointIcon;
    this.endPointLayout = endPointLayout;
    this.endedTime = endedTime;
    this.endedTimeLabel = endedTimeLabel;
    this.endedTimeStrokeView = endedTimeStrokeView;
    this.endedTimeView = endedTimeView;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.fraud = fraud;
    this.fraudLabel = fraudLabel;
    this.fraudLayout = fraudLayout;
    this.inBalance = inBalance;
    this.inBalanceLabel = inBalanceLabel;
    this.inBalanceLayout = inBalanceLayout;
    this.incomePerHour = incomePerHour;
    this.incomePerHourIncomePerKmDivider = incomePerHourIncomePerKmDivider;
    this.incomePerHourLabel = incomePerHourLabel;
    this.incomePerHourLayout = incomePerHourLayout;
    this.incomePerKm = incomePerKm;
    this.incomePerKmAverageSpeedDivider = incomePerKmAverageSpeedDivider;
    this.incomePerKmLabel = incomePerKmLabel;
    this.incomePerKmLayout = incomePerKmLayout;
    this.mainAdditionalPaymentDivider = mainAdditionalPaymentDivider;
    this.mainCommissionsDivider = mainCommissionsDivider;
    this.map = map;
    this.navigateBackMenu = navigateBackMenu;
    this.paidDivider = paidDivider;
    this.paidLayout = paidLayout;
    this.payMethodCategoryCancelledLayout = payMethodCategoryCancelledLayout;
    this.payMethodIcon = payMethodIcon;
    this.payMethodLayout = payMethodLayout;
    this.payMethodText = payMethodText;
    this.startPoint = startPoint;
    this.startPointIcon = startPointIcon;
    this.startPointLayout = startPointLayout;
    this.startedEndedView = startedEndedView;
    this.startedTime = startedTime;
    this.startedTimeLabel = startedTimeLabel;
    this.startedTimeView = startedTimeView;
    this.statsDivider = statsDivider;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tariff = tariff;
    this.tariffActualPaidDivider = tariffActualPaidDivider;
    this.tariffLabel = tariffLabel;
    this.tariffLayout = tariffLayout;
    this.timeAcceptedArrived = timeAcceptedArrived;
    this.timeAcceptedArrivedIndicator = timeAcceptedArrivedIndicator;
    this.timeAcceptedArrivedLabel = timeAcceptedArrivedLabel;
    this.timeAcceptedArrivedLayout = timeAcceptedArrivedLayout;
    this.timeArrivedStarted = timeArrivedStarted;
    this.timeArrivedStartedIndicator = timeArrivedStartedIndicator;
    this.timeArrivedStartedLabel = timeArrivedStartedLabel;
    this.timeArrivedStartedLayout = timeArrivedStartedLayout;
    this.timeIntervalLayout = timeIntervalLayout;
    this.timeStartedEnded = timeStartedEnded;
    this.timeStartedEndedIndicator = timeStartedEndedIndicator;
    this.timeStartedEndedLabel = timeStartedEndedLabel;
    this.timeStartedEndedLayout = timeStartedEndedLayout;
    this.tips = tips;
    this.tipsBonusDivider = tipsBonusDivider;
    this.tipsLabel = tipsLabel;
    this.tipsLayout = tipsLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTripDatetime = toolbarTripDatetime;
    this.totalBalanceDivider = totalBalanceDivider;
    this.totalPaid = totalPaid;
    this.totalPaidLabel = totalPaidLabel;
    this.totalPaidLayout = totalPaidLayout;
    this.transactionsLabel = transactionsLabel;
    this.transactionsListRecycler = transactionsListRecycler;
  }

  /**
   * Satisfies ViewBinding by returning the exact object given to bind, narrowed to
   * ConstraintLayout through the covariant return type. After the three-argument inflate with
   * attachToParent true, this is still the inflated layout root, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has no container from
   * which to build layout params, so the layout_* attributes on the layout's root produce no
   * LayoutParams for the returned root.
   */
  @NonNull
  public static FragmentTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater so it can build layout params for the root, but
   * attachment is done separately. When attachToParent is true, parent must be non-null, or
   * addView throws NullPointerException. When it is false, parent may be null, as in the
   * one-argument overload.
   */
  @NonNull
  public static FragmentTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the inflater returns the layout's own root, which
    // bind needs to cast to ConstraintLayout. With true, the inflater would hand back parent
    // instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_trip_detail, parent, false);
    // Attachment happens before bind runs. If bind then throws for an absent or mistyped view, the
    // root stays added to parent. addView with no index appends the root after the parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every lookup happens in bind, so its NullPointerException or ClassCastException propagates
    // from here straight to the caller of either inflate overload.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one built by inflate. rootView must be a
   * ConstraintLayout, but that is checked by a cast only after every lookup succeeds. A root of
   * another type with all ids present therefore throws ClassCastException at the end, while a tree
   * missing an id fails first with the NullPointerException below.
   */
  @NonNull
  public static FragmentTripDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first one missing breaks out with its id.
    int id;
    // The label and the String local declared after the block share the name missingId; Java keeps
    // labels and variables in separate namespaces, so this compiles. Locals declared inside the
    // block go out of scope at its end, leaving id as the only value that reaches the error path.
    // The compiler accepts reading id after the block because every break follows an assignment to
    // it.
    missingId: {
      // findChildViewById walks the children of rootView and returns the first match under any of
      // them, so rootView itself is never matched. When an id appears more than once in the tree,
      // only the first match in child order is bound, and the others cannot be reached through
      // this class.
      id = R.id.acceptedArrivedView;
      // The generic result type is inferred from the declared local type. A view of an
      // incompatible class under this id therefore throws ClassCastException on this assignment
      // and never reaches the null check.
      View acceptedArrivedView = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant carries this id. The break skips every later lookup: if both
      // R.id.acceptedTime and R.id.carName are absent, only acceptedTime is reported, because its
      // lookup runs first.
      if (acceptedArrivedView == null) {
        break missingId;
      }

      id = R.id.acceptedTime;
      TextView acceptedTime = ViewBindings.findChildViewById(rootView, id);
      if (acceptedTime == null) {
        break missingId;
      }

      id = R.id.acceptedTimeLabel;
      TextView acceptedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (acceptedTimeLabel == null) {
        break missingId;
      }

      id = R.id.acceptedTimeView;
      View acceptedTimeView = ViewBindings.findChildViewById(rootView, id);
      if (acceptedTimeView == null) {
        break missingId;
      }

      id = R.id.actualPaid;
      TextView actualPaid = ViewBindings.findChildViewById(rootView, id);
      if (actualPaid == null) {
        break missingId;
      }

      id = R.id.actualPaidLabel;
      TextView actualPaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (actualPaidLabel == null) {
        break missingId;
      }

      id = R.id.actualPaidLayout;
      ConstraintLayout actualPaidLayout = ViewBindings.findChildViewById(rootView, id);
      if (actualPaidLayout == null) {
        break missingId;
      }

      id = R.id.additionalPaymentContainer;
      LinearLayout additionalPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalPaymentContainer == null) {
        break missingId;
      }

      id = R.id.additionalPaymentLayout;
      ConstraintLayout additionalPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalPaymentLayout == null) {
        break missingId;
      }

      id = R.id.additionalPaymentTotal;
      TextView additionalPaymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (additionalPaymentTotal == null) {
        break missingId;
      }

      id = R.id.aggregatorCarDivider;
      View aggregatorCarDivider = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorCarDivider == null) {
        break missingId;
      }

      id = R.id.aggregatorLogo;
      ImageView aggregatorLogo = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorLogo == null) {
        break missingId;
      }

      id = R.id.aggregatorPartnerCommissionDivider;
      View aggregatorPartnerCommissionDivider = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorPartnerCommissionDivider == null) {
        break missingId;
      }

      id = R.id.arrivedStartedView;
      View arrivedStartedView = ViewBindings.findChildViewById(rootView, id);
      if (arrivedStartedView == null) {
        break missingId;
      }

      id = R.id.arrivedTime;
      TextView arrivedTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivedTime == null) {
        break missingId;
      }

      id = R.id.arrivedTimeLabel;
      TextView arrivedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (arrivedTimeLabel == null) {
        break missingId;
      }

      id = R.id.arrivedTimeView;
      View arrivedTimeView = ViewBindings.findChildViewById(rootView, id);
      if (arrivedTimeView == null) {
        break missingId;
      }

      id = R.id.averageSpeed;
      TextView averageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (averageSpeed == null) {
        break missingId;
      }

      id = R.id.averageSpeedLabel;
      TextView averageSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (averageSpeedLabel == null) {
        break missingId;
      }

      id = R.id.averageSpeedLayout;
      ConstraintLayout averageSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (averageSpeedLayout == null) {
        break missingId;
      }

      id = R.id.bonus;
      TextView bonus = ViewBindings.findChildViewById(rootView, id);
      if (bonus == null) {
        break missingId;
      }

      id = R.id.bonusCompensationDivider;
      View bonusCompensationDivider = ViewBindings.findChildViewById(rootView, id);
      if (bonusCompensationDivider == null) {
        break missingId;
      }

      id = R.id.bonusLabel;
      TextView bonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusLabel == null) {
        break missingId;
      }

      id = R.id.bonusLayout;
      LinearLayout bonusLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusLayout == null) {
        break missingId;
      }

      id = R.id.cancelledIcon;
      ImageView cancelledIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelledIcon == null) {
        break missingId;
      }

      id = R.id.cancelledLayout;
      LinearLayout cancelledLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelledLayout == null) {
        break missingId;
      }

      id = R.id.cancelledText;
      TextView cancelledText = ViewBindings.findChildViewById(rootView, id);
      if (cancelledText == null) {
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

      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.categoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.commissionAggregator;
      TextView commissionAggregator = ViewBindings.findChildViewById(rootView, id);
      if (commissionAggregator == null) {
        break missingId;
      }

      id = R.id.commissionAggregatorLabel;
      TextView commissionAggregatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (commissionAggregatorLabel == null) {
        break missingId;
      }

      id = R.id.commissionAggregatorLayout;
      LinearLayout commissionAggregatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionAggregatorLayout == null) {
        break missingId;
      }

      id = R.id.commissionPartner;
      TextView commissionPartner = ViewBindings.findChildViewById(rootView, id);
      if (commissionPartner == null) {
        break missingId;
      }

      id = R.id.commissionPartnerLabel;
      TextView commissionPartnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (commissionPartnerLabel == null) {
        break missingId;
      }

      id = R.id.commissionPartnerLayout;
      LinearLayout commissionPartnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionPartnerLayout == null) {
        break missingId;
      }

      id = R.id.commissionsContainer;
      LinearLayout commissionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commissionsContainer == null) {
        break missingId;
      }

      id = R.id.commissionsLayout;
      ConstraintLayout commissionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionsLayout == null) {
        break missingId;
      }

      id = R.id.commissionsTotal;
      TextView commissionsTotal = ViewBindings.findChildViewById(rootView, id);
      if (commissionsTotal == null) {
        break missingId;
      }

      id = R.id.compensation;
      TextView compensation = ViewBindings.findChildViewById(rootView, id);
      if (compensation == null) {
        break missingId;
      }

      id = R.id.compensationLabel;
      TextView compensationLabel = ViewBindings.findChildViewById(rootView, id);
      if (compensationLabel == null) {
        break missingId;
      }

      id = R.id.compensationLayout;
      LinearLayout compensationLayout = ViewBindings.findChildViewById(rootView, id);
      if (compensationLayout == null) {
        break missingId;
      }

      // Searched like any other id. A layout whose outer ConstraintLayout is the only one carrying
      // R.id.content would fail here, because the root is outside the search.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distanceLabel;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.distanceLayout;
      ConstraintLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      // Lookups follow the field names in character-code order, where uppercase sorts before
      // lowercase. endPoint, endPointIcon and endPointLayout therefore come before endedTime,
      // because 'P' precedes 'e'.
      id = R.id.endPoint;
      TextView endPoint = ViewBindings.findChildViewById(rootView, id);
      if (endPoint == null) {
        break missingId;
      }

      id = R.id.endPointIcon;
      LinearLayout endPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (endPointIcon == null) {
        break missingId;
      }

      id = R.id.endPointLayout;
      ConstraintLayout endPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (endPointLayout == null) {
        break missingId;
      }

      // Following that order, if R.id.endPointLayout and R.id.endedTime are both absent, the
      // exception names endPointLayout, and endedTime is never looked up.
      id = R.id.endedTime;
      TextView endedTime = ViewBindings.findChildViewById(rootView, id);
      if (endedTime == null) {
        break missingId;
      }

      id = R.id.endedTimeLabel;
      TextView endedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (endedTimeLabel == null) {
        break missingId;
      }

      id = R.id.endedTimeStrokeView;
      View endedTimeStrokeView = ViewBindings.findChildViewById(rootView, id);
      if (endedTimeStrokeView == null) {
        break missingId;
      }

      id = R.id.endedTimeView;
      View endedTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endedTimeView == null) {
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

      id = R.id.fraud;
      TextView fraud = ViewBindings.findChildViewById(rootView, id);
      if (fraud == null) {
        break missingId;
      }

      id = R.id.fraudLabel;
      TextView fraudLabel = ViewBindings.findChildViewById(rootView, id);
      if (fraudLabel == null) {
        break missingId;
      }

      id = R.id.fraudLayout;
      ConstraintLayout fraudLayout = ViewBindings.findChildViewById(rootView, id);
      if (fraudLayout == null) {
        break missingId;
      }

      id = R.id.inBalance;
      TextView inBalance = ViewBindings.findChildViewById(rootView, id);
      if (inBalance == null) {
        break missingId;
      }

      id = R.id.inBalanceLabel;
      TextView inBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (inBalanceLabel == null) {
        break missingId;
      }

      id = R.id.inBalanceLayout;
      ConstraintLayout inBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (inBalanceLayout == null) {
        break missingId;
      }

      id = R.id.incomePerHour;
      TextView incomePerHour = ViewBindings.findChildViewById(rootView, id);
      if (incomePerHour == null) {
        break missingId;
      }

      id = R.id.incomePerHourIncomePerKmDivider;
      View incomePerHourIncomePerKmDivider = ViewBindings.findChildViewById(rootView, id);
      if (incomePerHourIncomePerKmDivider == null) {
        break missingId;
      }

      id = R.id.incomePerHourLabel;
      TextView incomePerHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomePerHourLabel == null) {
        break missingId;
      }

      id = R.id.incomePerHourLayout;
      ConstraintLayout incomePerHourLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomePerHourLayout == null) {
        break missingId;
      }

      id = R.id.incomePerKm;
      TextView incomePerKm = ViewBindings.findChildViewById(rootView, id);
      if (incomePerKm == null) {
        break missingId;
      }

      id = R.id.incomePerKmAverageSpeedDivider;
      View incomePerKmAverageSpeedDivider = ViewBindings.findChildViewById(rootView, id);
      if (incomePerKmAverageSpeedDivider == null) {
        break missingId;
      }

      id = R.id.incomePerKmLabel;
      TextView incomePerKmLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomePerKmLabel == null) {
        break missingId;
      }

      id = R.id.incomePerKmLayout;
      ConstraintLayout incomePerKmLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomePerKmLayout == null) {
        break missingId;
      }

      id = R.id.mainAdditionalPaymentDivider;
      View mainAdditionalPaymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainAdditionalPaymentDivider == null) {
        break missingId;
      }

      id = R.id.mainCommissionsDivider;
      View mainCommissionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainCommissionsDivider == null) {
        break missingId;
      }

      // Typed as the library's RoundedImageView, so the cast inserted at this assignment rejects a
      // plain ImageView even though the id is present.
      id = R.id.map;
      RoundedImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.paidDivider;
      View paidDivider = ViewBindings.findChildViewById(rootView, id);
      if (paidDivider == null) {
        break missingId;
      }

      id = R.id.paidLayout;
      ConstraintLayout paidLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidLayout == null) {
        break missingId;
      }

      id = R.id.payMethodCategoryCancelledLayout;
      ConstraintLayout payMethodCategoryCancelledLayout = ViewBindings.findChildViewById(rootView, id);
      if (payMethodCategoryCancelledLayout == null) {
        break missingId;
      }

      id = R.id.payMethodIcon;
      ImageView payMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (payMethodIcon == null) {
        break missingId;
      }

      id = R.id.payMethodLayout;
      LinearLayout payMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (payMethodLayout == null) {
        break missingId;
      }

      id = R.id.payMethodText;
      TextView payMethodText = ViewBindings.findChildViewById(rootView, id);
      if (payMethodText == null) {
        break missingId;
      }

      id = R.id.startPoint;
      TextView startPoint = ViewBindings.findChildViewById(rootView, id);
      if (startPoint == null) {
        break missingId;
      }

      id = R.id.startPointIcon;
      LinearLayout startPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (startPointIcon == null) {
        break missingId;
      }

      id = R.id.startPointLayout;
      ConstraintLayout startPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (startPointLayout == null) {
        break missingId;
      }

      id = R.id.startedEndedView;
      View startedEndedView = ViewBindings.findChildViewById(rootView, id);
      if (startedEndedView == null) {
        break missingId;
      }

      id = R.id.startedTime;
      TextView startedTime = ViewBindings.findChildViewById(rootView, id);
      if (startedTime == null) {
        break missingId;
      }

      id = R.id.startedTimeLabel;
      TextView startedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (startedTimeLabel == null) {
        break missingId;
      }

      id = R.id.startedTimeView;
      View startedTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startedTimeView == null) {
        break missingId;
      }

      id = R.id.statsDivider;
      View statsDivider = ViewBindings.findChildViewById(rootView, id);
      if (statsDivider == null) {
        break missingId;
      }

      // The project's CustomSwipeToRefreshLayout type is enforced here by the typed assignment, in
      // the same way as the library type for map.
      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tariff;
      TextView tariff = ViewBindings.findChildViewById(rootView, id);
      if (tariff == null) {
        break missingId;
      }

      id = R.id.tariffActualPaidDivider;
      View tariffActualPaidDivider = ViewBindings.findChildViewById(rootView, id);
      if (tariffActualPaidDivider == null) {
        break missingId;
      }

      id = R.id.tariffLabel;
      TextView tariffLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffLabel == null) {
        break missingId;
      }

      id = R.id.tariffLayout;
      ConstraintLayout tariffLayout = ViewBindings.findChildViewById(rootView, id);
      if (tariffLayout == null) {
        break missingId;
      }

      id = R.id.timeAcceptedArrived;
      TextView timeAcceptedArrived = ViewBindings.findChildViewById(rootView, id);
      if (timeAcceptedArrived == null) {
        break missingId;
      }

      id = R.id.timeAcceptedArrivedIndicator;
      View timeAcceptedArrivedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (timeAcceptedArrivedIndicator == null) {
        break missingId;
      }

      id = R.id.timeAcceptedArrivedLabel;
      TextView timeAcceptedArrivedLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeAcceptedArrivedLabel == null) {
        break missingId;
      }

      id = R.id.timeAcceptedArrivedLayout;
      ConstraintLayout timeAcceptedArrivedLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeAcceptedArrivedLayout == null) {
        break missingId;
      }

      id = R.id.timeArrivedStarted;
      TextView timeArrivedStarted = ViewBindings.findChildViewById(rootView, id);
      if (timeArrivedStarted == null) {
        break missingId;
      }

      id = R.id.timeArrivedStartedIndicator;
      View timeArrivedStartedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (timeArrivedStartedIndicator == null) {
        break missingId;
      }

      id = R.id.timeArrivedStartedLabel;
      TextView timeArrivedStartedLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeArrivedStartedLabel == null) {
        break missingId;
      }

      id = R.id.timeArrivedStartedLayout;
      ConstraintLayout timeArrivedStartedLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeArrivedStartedLayout == null) {
        break missingId;
      }

      id = R.id.timeIntervalLayout;
      ConstraintLayout timeIntervalLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeIntervalLayout == null) {
        break missingId;
      }

      id = R.id.timeStartedEnded;
      TextView timeStartedEnded = ViewBindings.findChildViewById(rootView, id);
      if (timeStartedEnded == null) {
        break missingId;
      }

      id = R.id.timeStartedEndedIndicator;
      View timeStartedEndedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (timeStartedEndedIndicator == null) {
        break missingId;
      }

      id = R.id.timeStartedEndedLabel;
      TextView timeStartedEndedLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeStartedEndedLabel == null) {
        break missingId;
      }

      id = R.id.timeStartedEndedLayout;
      ConstraintLayout timeStartedEndedLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeStartedEndedLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tipsBonusDivider;
      View tipsBonusDivider = ViewBindings.findChildViewById(rootView, id);
      if (tipsBonusDivider == null) {
        break missingId;
      }

      id = R.id.tipsLabel;
      TextView tipsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tipsLabel == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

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

      id = R.id.toolbarTripDatetime;
      TextView toolbarTripDatetime = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTripDatetime == null) {
        break missingId;
      }

      id = R.id.totalBalanceDivider;
      View totalBalanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceDivider == null) {
        break missingId;
      }

      id = R.id.totalPaid;
      TextView totalPaid = ViewBindings.findChildViewById(rootView, id);
      if (totalPaid == null) {
        break missingId;
      }

      id = R.id.totalPaidLabel;
      TextView totalPaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalPaidLabel == null) {
        break missingId;
      }

      id = R.id.totalPaidLayout;
      ConstraintLayout totalPaidLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPaidLayout == null) {
        break missingId;
      }

      id = R.id.transactionsLabel;
      TextView transactionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionsLabel == null) {
        break missingId;
      }

      // Last lookup in the order. A layout missing only R.id.transactionsListRecycler still pays
      // for every earlier tree search before failing here.
      id = R.id.transactionsListRecycler;
      RecyclerView transactionsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (transactionsListRecycler == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so no argument is null. The cast of rootView
      // to ConstraintLayout is the only type check on the root, and it runs after all child
      // lookups. Arguments are passed by position in the constructor's parameter order.
      return new FragmentTripDetailBinding((ConstraintLayout) rootView, acceptedArrivedView,
          acceptedTime, acceptedTimeLabel, acceptedTimeView, actualPaid, actualPaidLabel,
          actualPaidLayout, additionalPaymentContainer, additionalPaymentLayout,
          additionalPaymentTotal, aggregatorCarDivider, aggregatorLogo,
          aggregatorPartnerCommissionDivider, arrivedStartedView, arrivedTime, arrivedTimeLabel,
          arrivedTimeView, averageSpeed, averageSpeedLabel, averageSpeedLayout, bonus,
          bonusCompensationDivider, bonusLabel, bonusLayout, cancelledIcon, cancelledLayout,
          cancelledText, carName, carNumber, categoryIcon, categoryLayout, categoryText,
          commissionAggregator, commissionAggregatorLabel, commissionAggregatorLayout,
          commissionPartner, commissionPartnerLabel, commissionPartnerLayout, commissionsContainer,
          commissionsLayout, commissionsTotal, compensation, compensationLabel, compensationLayout,
          content, distance, distanceLabel, distanceLayout, endPoint, endPointIcon, endPointLayout,
          endedTime, endedTimeLabel, endedTimeStrokeView, endedTimeView, errorContainer, errorText,
          fraud, fraudLabel, fraudLayout, inBalance, inBalanceLabel, inBalanceLayout, incomePerHour,
          incomePerHourIncomePerKmDivider, incomePerHourLabel, incomePerHourLayout, incomePerKm,
          incomePerKmAverageSpeedDivider, incomePerKmLabel, incomePerKmLayout,
          mainAdditionalPaymentDivider, mainCommissionsDivider, map, navigateBackMenu, paidDivider,
          paidLayout, payMethodCategoryCancelledLayout, payMethodIcon, payMethodLayout, payMethodText,
          startPoint, startPointIcon, startPointLayout, startedEndedView, startedTime,
          startedTimeLabel, startedTimeView, statsDivider, swipeRefreshLayout, tariff,
          tariffActualPaidDivider, tariffLabel, tariffLayout, timeAcceptedArrived,
          timeAcceptedArrivedIndicator, timeAcceptedArrivedLabel, timeAcceptedArrivedLayout,
          timeArrivedStarted, timeArrivedStartedIndicator, timeArrivedStartedLabel,
          timeArrivedStartedLayout, timeIntervalLayout, timeStartedEnded,
          timeStartedEndedIndicator, timeStartedEndedLabel, timeStartedEndedLayout, tips,
          tipsBonusDivider, tipsLabel, tipsLayout, toolbarBackground, toolbarContainer, toolbarTitle,
          toolbarTripDatetime, totalBalanceDivider, totalPaid, totalPaidLabel, totalPaidLayout,
          transactionsLabel, transactionsListRecycler);
    }
    // Converts the integer id held by id back to its resource name, using the resources of
    // rootView's context. The name has the form package:type/entry, so a failure on R.id.carName
    // gives a string ending in ":id/carName". An id unknown to those resources would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so neither bind nor the inflate overloads declare a
    // throws clause. The message is the fixed prefix followed by the resource name from the
    // previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
