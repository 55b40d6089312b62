/*
 * Wraps the item_trips_list_row layout, whose root is a ConstraintLayout, in one object that gives
 * a typed, non-null public field for each required child view. The two inflate methods build the
 * view tree from that layout, optionally attach it to a parent, and pass it to bind. bind looks up
 * every child by id in a fixed order and hands the results to the private constructor, which only
 * stores them. If any id is absent, bind stops at the first one and throws NullPointerException
 * naming it, so an instance exists only when every listed child was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

/**
 * Instances are immutable holders. Every field is final and set once, and nothing here queries the
 * tree again, so a holder stays tied to the one view tree it was bound to.
 */
public final class ItemTripsListRowBinding implements ViewBinding {
  /**
   * The row's top view, kept private and returned by getRoot. bind casts the root it was given to
   * ConstraintLayout, so a root of another type fails at that cast before this field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View aggregatorCarDateTimeDivider;

  @NonNull
  public final ConstraintLayout aggregatorCarDateTimeLayout;

  @NonNull
  public final ImageView aggregatorLogo;

  @NonNull
  public final View bottomDivider;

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
  public final TextView commission;

  @NonNull
  public final View commissionIncomeDivider;

  @NonNull
  public final TextView commissionLabel;

  @NonNull
  public final LinearLayout commissionLayout;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final View datetimeDivider;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distanceStatsLabel;

  @NonNull
  public final ConstraintLayout distanceStatsLayout;

  @NonNull
  public final TextView endPoint;

  @NonNull
  public final LinearLayout endPointIcon;

  @NonNull
  public final ConstraintLayout endPointLayout;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView incomeLabel;

  @NonNull
  public final LinearLayout incomeLayout;

  @NonNull
  public final TextView incomePerHour;

  @NonNull
  public final TextView incomePerKm;

  @NonNull
  public final ConstraintLayout payMethodCancelledLayout;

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
  public final View tariffCommissionDivider;

  @NonNull
  public final ConstraintLayout tariffCommissionIncomeLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final View timeDistanceDivider;

  @NonNull
  public final TextView timeStatsLabel;

  @NonNull
  public final ConstraintLayout timeStatsLayout;

  @NonNull
  public final TextView tripTariff;

  @NonNull
  public final TextView tripTariffLabel;

  @NonNull
  public final LinearLayout tripTariffLayout;

  /**
   * Private so that bind is the only way to build an instance. The arguments are positional and
   * many share a type (TextView, LinearLayout, ConstraintLayout, View), so two same-typed
   * arguments swapped at the call in bind would still compile but point fields at the wrong views.
   */
  private ItemTripsListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View aggregatorCarDateTimeDivider,
      @NonNull ConstraintLayout aggregatorCarDateTimeLayout, @NonNull ImageView aggregatorLogo,
      @NonNull View bottomDivider, @NonNull ImageView cancelledIcon,
      @NonNull LinearLayout cancelledLayout, @NonNull TextView cancelledText,
      @NonNull TextView carName, @NonNull TextView carNumber, @NonNull TextView commission,
      @NonNull View commissionIncomeDivider, @NonNull TextView commissionLabel,
      @NonNull LinearLayout commissionLayout, @NonNull TextView datetime,
      @NonNull View datetimeDivider, @NonNull TextView distance,
      @NonNull TextView distanceStatsLabel, @NonNull ConstraintLayout distanceStatsLayout,
      @NonNull TextView endPoint, @NonNull LinearLayout endPointIcon,
      @NonNull ConstraintLayout endPointLayout, @NonNull TextView income,
      @NonNull TextView incomeLabel, @NonNull LinearLayout incomeLayout,
      @NonNull TextView incomePerHour, @NonNull TextView incomePerKm,
      @NonNull ConstraintLayout payMethodCancelledLayout, @NonNull ImageView payMethodIcon,
      @NonNull LinearLayout payMethodLayout, @NonNull TextView payMethodText,
      @NonNull TextView startPoint, @NonNull LinearLayout startPointIcon,
      @NonNull ConstraintLayout startPointLayout, @NonNull View tariffCommissionDivider,
      @NonNull ConstraintLayout tariffCommissionIncomeLayout, @NonNull TextView time,
      @NonNull View timeDistanceDivider, @NonNull TextView timeStatsLabel,
      @NonNull ConstraintLayout timeStatsLayout, @NonNull TextView tripTariff,
      @NonNull TextView tripTariffLabel, @NonNull LinearLayout tripTariffLayout) {
    // Plain reference stores with no checks; correctness rests entirely on bind having matched
    // each argument to its id.
    this.rootView = rootView;
    this.aggregatorCarDateTimeDivider = aggregatorCarDateTimeDivider;
    this.aggregatorCarDateTimeLayout = aggregatorCarDateTimeLayout;
    this.aggregatorLogo = aggregatorLogo;
    this.bottomDivider = bottomDivider;
    this.cancelledIcon = cancelledIcon;
    this.cancelledLayout = cancelledLayout;
    this.cancelledText = cancelledText;
    this.carName = carName;
    this.carNumber = carNumber;
    this.commission = commission;
    this.commissionIncomeDivider = commissionIncomeDivider;
    this.commissionLabel = commissionLabel;
    this.commissionLayout = commissionLayout;
    this.datetime = datetime;
    this.datetimeDivider = datetimeDivider;
    this.distance = distance;
    this.distanceStatsLabel = distanceStatsLabel;
    this.distanceStatsLayout = distanceStatsLayout;
    this.endPoint = endPoint;
    this.endPointIcon = endPointIcon;
    this.endPointLayout = endPointLayout;
    this.income = income;
    this.incomeLabel = incomeLabel;
    this.incomeLayout = incomeLayout;
    this.incomePerHour = incomePerHour;
    this.incomePerKm = incomePerKm;
    this.payMethodCancelledLayout = payMethodCancelledLayout;
    this.payMethodIcon = payMethodIcon;
    this.payMethodLayout = payMethodLayout;
    this.payMethodText = payMethodText;
    this.startPoint = startPoint;
    this.startPointIcon = startPointIcon;
    this.startPointLayout = startPointLayout;
    this.tariffCommissionDivider = tariffCommissionDivider;
    this.tariffCommissionIncomeLayout = tariffCommissionIncomeLayout;
    this.time = time;
    this.timeDistanceDivider = timeDistanceDivider;
    this.timeStatsLabel = timeStatsLabel;
    this.timeStatsLayout = timeStatsLayout;
    this.tripTariff = tripTariff;
    this.tripTariffLabel = tripTariffLabel;
    this.tripTariffLayout = tripTariffLayout;
  }

  /**
   * Returns the same rootView on each call: the ConstraintLayout that bind received, which is the
   * view to place in a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the row's layout_ attributes get no container to
   * build layout params from, and placing the row is left to the caller.
   */
  @NonNull
  public static ItemTripsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ItemTripsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. A non-null parent still supplies
    // layout params built from the row's layout_ attributes, while the attach is done by hand
    // below so that root stays the row's own top view instead of the parent that LayoutInflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.item_trips_list_row, parent, false);
    // The row joins parent before bind runs, so if bind then throws for a missing id, the row is
    // already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind. inflate only creates the tree and, if asked, attaches it.
    return bind(root);
  }

  /**
   * Binds a tree that already exists without inflating anything. rootView must be a
   * ConstraintLayout that holds every id looked up below; otherwise this method throws instead of
   * returning.
   */
  @NonNull
  public static ItemTripsListRowBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the message below reports.
    int id;
    // Each step sets id, searches the children of rootView with ViewBindings.findChildViewById and
    // breaks out of this block on null. Reaching the end of the block means every lookup
    // succeeded, and the method returns from inside it.
    missingId: {
      // Lookups run in the same order as the constructor parameters, and the first missing id
      // wins. For example, if both carName and income were absent, id would be R.id.carName when
      // the break happens, so only carName would be named.
      id = R.id.aggregatorCarDateTimeDivider;
      View aggregatorCarDateTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorCarDateTimeDivider == null) {
        break missingId;
      }

      id = R.id.aggregatorCarDateTimeLayout;
      // findChildViewById is generic and takes its return type from this declared local. If the
      // view with this id were not a ConstraintLayout, the assignment would throw
      // ClassCastException rather than take the missing-id path.
      ConstraintLayout aggregatorCarDateTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorCarDateTimeLayout == null) {
        break missingId;
      }

      id = R.id.aggregatorLogo;
      ImageView aggregatorLogo = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorLogo == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      // Declared as a plain View, so a view of any type under this id is accepted and only its
      // presence is checked. The same holds for the other View-typed dividers.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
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

      id = R.id.commission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.commissionIncomeDivider;
      View commissionIncomeDivider = ViewBindings.findChildViewById(rootView, id);
      if (commissionIncomeDivider == null) {
        break missingId;
      }

      id = R.id.commissionLabel;
      TextView commissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (commissionLabel == null) {
        break missingId;
      }

      id = R.id.commissionLayout;
      LinearLayout commissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionLayout == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.datetimeDivider;
      View datetimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (datetimeDivider == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distanceStatsLabel;
      TextView distanceStatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceStatsLabel == null) {
        break missingId;
      }

      id = R.id.distanceStatsLayout;
      ConstraintLayout distanceStatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceStatsLayout == null) {
        break missingId;
      }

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

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.incomeLabel;
      TextView incomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeLabel == null) {
        break missingId;
      }

      id = R.id.incomeLayout;
      LinearLayout incomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeLayout == null) {
        break missingId;
      }

      id = R.id.incomePerHour;
      TextView incomePerHour = ViewBindings.findChildViewById(rootView, id);
      if (incomePerHour == null) {
        break missingId;
      }

      id = R.id.incomePerKm;
      TextView incomePerKm = ViewBindings.findChildViewById(rootView, id);
      if (incomePerKm == null) {
        break missingId;
      }

      // payMethodCancelledLayout, payMethodLayout and cancelledLayout are separate required ids,
      // each checked on its own, so all three must be present in the layout.
      id = R.id.payMethodCancelledLayout;
      ConstraintLayout payMethodCancelledLayout = ViewBindings.findChildViewById(rootView, id);
      if (payMethodCancelledLayout == null) {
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

      id = R.id.tariffCommissionDivider;
      View tariffCommissionDivider = ViewBindings.findChildViewById(rootView, id);
      if (tariffCommissionDivider == null) {
        break missingId;
      }

      id = R.id.tariffCommissionIncomeLayout;
      ConstraintLayout tariffCommissionIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tariffCommissionIncomeLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeDistanceDivider;
      View timeDistanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (timeDistanceDivider == null) {
        break missingId;
      }

      id = R.id.timeStatsLabel;
      TextView timeStatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeStatsLabel == null) {
        break missingId;
      }

      id = R.id.timeStatsLayout;
      ConstraintLayout timeStatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeStatsLayout == null) {
        break missingId;
      }

      id = R.id.tripTariff;
      TextView tripTariff = ViewBindings.findChildViewById(rootView, id);
      if (tripTariff == null) {
        break missingId;
      }

      id = R.id.tripTariffLabel;
      TextView tripTariffLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripTariffLabel == null) {
        break missingId;
      }

      id = R.id.tripTariffLayout;
      LinearLayout tripTariffLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripTariffLayout == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. A ViewGroup root that holds every
      // id but is not a ConstraintLayout fails here with ClassCastException, while a root that is
      // not a ViewGroup has no children to search and fails earlier, at the first lookup.
      return new ItemTripsListRowBinding((ConstraintLayout) rootView, aggregatorCarDateTimeDivider,
          aggregatorCarDateTimeLayout, aggregatorLogo, bottomDivider, cancelledIcon, cancelledLayout,
          cancelledText, carName, carNumber, commission, commissionIncomeDivider, commissionLabel,
          commissionLayout, datetime, datetimeDivider, distance, distanceStatsLabel,
          distanceStatsLayout, endPoint, endPointIcon, endPointLayout, income, incomeLabel,
          incomeLayout, incomePerHour, incomePerKm, payMethodCancelledLayout, payMethodIcon,
          payMethodLayout, payMethodText, startPoint, startPointIcon, startPointLayout,
          tariffCommissionDivider, tariffCommissionIncomeLayout, time, timeDistanceDivider,
          timeStatsLabel, timeStatsLayout, tripTariff, tripTariffLabel, tripTariffLayout);
    }
    // Reached only through a break. getResourceName turns the failed id into its full name, of the
    // form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch errors from bind must catch NullPointerException. For a missing carName,
    // for example, the message ends with id/carName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
