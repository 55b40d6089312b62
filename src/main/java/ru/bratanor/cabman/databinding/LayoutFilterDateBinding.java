/*
 * Gives typed, non-null references to the views of the layout_filter_date layout. The inflate
 * overloads build the view tree and hand its root to bind, which looks up every required child by
 * id and passes them all to the private constructor. Lookups run in one fixed order, and the first
 * one that finds nothing ends binding with a NullPointerException naming that id, so a partly
 * filled binding is never returned. The object holds no other state: each field is set once and
 * keeps pointing at the same view for the binding's lifetime.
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
 * Instances come only from bind, since the constructor is private; callers reach the layout root
 * through getRoot and its children through the public final fields.
 */
public final class LayoutFilterDateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, as is resetButton, so only LinearLayout and View methods are reachable
   * here without a cast.
   */
  @NonNull
  public final LinearLayout applyButton;

  /**
   * Each chip is a ConstraintLayout paired with a TextView field of the same name plus Text, e.g.
   * chipBank with chipBankText. Both are looked up separately in bind, so the binding fails if
   * either is missing.
   */
  @NonNull
  public final ConstraintLayout chipBank;

  @NonNull
  public final TextView chipBankText;

  @NonNull
  public final ConstraintLayout chipCard;

  @NonNull
  public final TextView chipCardText;

  @NonNull
  public final ConstraintLayout chipLastMonth;

  @NonNull
  public final TextView chipLastMonthText;

  @NonNull
  public final ConstraintLayout chipLastWeek;

  @NonNull
  public final TextView chipLastWeekText;

  @NonNull
  public final ConstraintLayout chipQiwi;

  @NonNull
  public final TextView chipQiwiText;

  @NonNull
  public final ConstraintLayout chipThisMonth;

  @NonNull
  public final TextView chipThisMonthText;

  @NonNull
  public final ConstraintLayout chipThisWeek;

  @NonNull
  public final TextView chipThisWeekText;

  @NonNull
  public final ConstraintLayout chipToday;

  @NonNull
  public final TextView chipTodayText;

  @NonNull
  public final ConstraintLayout chipYesterday;

  @NonNull
  public final TextView chipYesterdayText;

  /**
   * dateFrom, dateTo, source and status each come with an ImageView ending in Icon, a TextView
   * ending in Label and a ConstraintLayout ending in Layout; bind requires all sixteen of these
   * views.
   */
  @NonNull
  public final TextView dateFrom;

  @NonNull
  public final ImageView dateFromIcon;

  @NonNull
  public final TextView dateFromLabel;

  @NonNull
  public final ConstraintLayout dateFromLayout;

  @NonNull
  public final TextView dateTo;

  @NonNull
  public final ImageView dateToIcon;

  @NonNull
  public final TextView dateToLabel;

  @NonNull
  public final ConstraintLayout dateToLayout;

  /**
   * A standalone TextView with no matching value, icon or Layout field, unlike the four groups
   * above it.
   */
  @NonNull
  public final TextView payoutMethodLabel;

  @NonNull
  public final LinearLayout resetButton;

  @NonNull
  public final TextView source;

  @NonNull
  public final ImageView sourceIcon;

  @NonNull
  public final TextView sourceLabel;

  @NonNull
  public final ConstraintLayout sourceLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final ConstraintLayout statusLayout;

  private LayoutFilterDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout applyButton, @NonNull ConstraintLayout chipBank,
      @NonNull TextView chipBankText, @NonNull ConstraintLayout chipCard,
      @NonNull TextView chipCardText, @NonNull ConstraintLayout chipLastMonth,
      @NonNull TextView chipLastMonthText, @NonNull ConstraintLayout chipLastWeek,
      @NonNull TextView chipLastWeekText, @NonNull ConstraintLayout chipQiwi,
      @NonNull TextView chipQiwiText, @NonNull ConstraintLayout chipThisMonth,
      @NonNull TextView chipThisMonthText, @NonNull ConstraintLayout chipThisWeek,
      @NonNull TextView chipThisWeekText, @NonNull ConstraintLayout chipToday,
      @NonNull TextView chipTodayText, @NonNull ConstraintLayout chipYesterday,
      @NonNull TextView chipYesterdayText, @NonNull TextView dateFrom,
      @NonNull ImageView dateFromIcon, @NonNull TextView dateFromLabel,
      @NonNull ConstraintLayout dateFromLayout, @NonNull TextView dateTo,
      @NonNull ImageView dateToIcon, @NonNull TextView dateToLabel,
      @NonNull ConstraintLayout dateToLayout, @NonNull TextView payoutMethodLabel,
      @NonNull LinearLayout resetButton, @NonNull TextView source, @NonNull ImageView sourceIcon,
      @NonNull TextView sourceLabel, @NonNull ConstraintLayout sourceLayout,
      @NonNull TextView status, @NonNull ImageView statusIcon, @NonNull TextView statusLabel,
      @NonNull ConstraintLayout statusLayout) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.chipBank = chipBank;
    this.chipBankText = chipBankText;
    this.chipCard = chipCard;
    this.chipCardText = chipCardText;
    this.chipLastMonth = chipLastMonth;
    this.chipLastMonthText = chipLastMonthText;
    this.chipLastWeek = chipLastWeek;
    this.chipLastWeekText = chipLastWeekText;
    this.chipQiwi = chipQiwi;
    this.chipQiwiText = chipQiwiText;
    this.chipThisMonth = chipThisMonth;
    this.chipThisMonthText = chipThisMonthText;
    this.chipThisWeek = chipThisWeek;
    this.chipThisWeekText = chipThisWeekText;
    this.chipToday = chipToday;
    this.chipTodayText = chipTodayText;
    this.chipYesterday = chipYesterday;
    this.chipYesterdayText = chipYesterdayText;
    this.dateFrom = dateFrom;
    this.dateFromIcon = dateFromIcon;
    this.dateFromLabel = dateFromLabel;
    this.dateFromLayout = dateFromLayout;
    this.dateTo = dateTo;
    this.dateToIcon = dateToIcon;
    this.dateToLabel = dateToLabel;
    this.dateToLayout = dateToLayout;
    this.payoutMethodLabel = payoutMethodLabel;
    this.resetButton = resetButton;
    this.source = source;
    this.sourceIcon = sourceIcon;
    this.sourceLabel = sourceLabel;
    this.sourceLayout = sourceLayout;
    this.status = status;
    this.statusIcon = statusIcon;
    this.statusLabel = statusLabel;
    this.statusLayout = statusLayout;
  }

  /**
   * The covariant ConstraintLayout return type narrows ViewBinding's View, so callers need no cast
   * to use ConstraintLayout methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to resolve the layout root's layout_
    // attributes against. Use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own root rather than parent, and parent
    // only supplies layout params. If attachToParent is true and parent is null, the addView call
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_filter_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutFilterDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id names
    // exactly the view that was not found. The success path returns from inside the block.
    missingId: {
      // Lookups run in field order. If several views are missing, only the first in this order is
      // reported: with applyButton and chipBank both gone, the message names applyButton.
      id = R.id.applyButton;
      LinearLayout applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.chipBank;
      ConstraintLayout chipBank = ViewBindings.findChildViewById(rootView, id);
      if (chipBank == null) {
        break missingId;
      }

      id = R.id.chipBankText;
      TextView chipBankText = ViewBindings.findChildViewById(rootView, id);
      if (chipBankText == null) {
        break missingId;
      }

      id = R.id.chipCard;
      ConstraintLayout chipCard = ViewBindings.findChildViewById(rootView, id);
      if (chipCard == null) {
        break missingId;
      }

      id = R.id.chipCardText;
      TextView chipCardText = ViewBindings.findChildViewById(rootView, id);
      if (chipCardText == null) {
        break missingId;
      }

      id = R.id.chipLastMonth;
      ConstraintLayout chipLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (chipLastMonth == null) {
        break missingId;
      }

      id = R.id.chipLastMonthText;
      TextView chipLastMonthText = ViewBindings.findChildViewById(rootView, id);
      if (chipLastMonthText == null) {
        break missingId;
      }

      id = R.id.chipLastWeek;
      ConstraintLayout chipLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (chipLastWeek == null) {
        break missingId;
      }

      id = R.id.chipLastWeekText;
      TextView chipLastWeekText = ViewBindings.findChildViewById(rootView, id);
      if (chipLastWeekText == null) {
        break missingId;
      }

      id = R.id.chipQiwi;
      ConstraintLayout chipQiwi = ViewBindings.findChildViewById(rootView, id);
      if (chipQiwi == null) {
        break missingId;
      }

      id = R.id.chipQiwiText;
      TextView chipQiwiText = ViewBindings.findChildViewById(rootView, id);
      if (chipQiwiText == null) {
        break missingId;
      }

      id = R.id.chipThisMonth;
      ConstraintLayout chipThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (chipThisMonth == null) {
        break missingId;
      }

      id = R.id.chipThisMonthText;
      TextView chipThisMonthText = ViewBindings.findChildViewById(rootView, id);
      if (chipThisMonthText == null) {
        break missingId;
      }

      id = R.id.chipThisWeek;
      ConstraintLayout chipThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (chipThisWeek == null) {
        break missingId;
      }

      id = R.id.chipThisWeekText;
      TextView chipThisWeekText = ViewBindings.findChildViewById(rootView, id);
      if (chipThisWeekText == null) {
        break missingId;
      }

      id = R.id.chipToday;
      ConstraintLayout chipToday = ViewBindings.findChildViewById(rootView, id);
      if (chipToday == null) {
        break missingId;
      }

      id = R.id.chipTodayText;
      TextView chipTodayText = ViewBindings.findChildViewById(rootView, id);
      if (chipTodayText == null) {
        break missingId;
      }

      id = R.id.chipYesterday;
      ConstraintLayout chipYesterday = ViewBindings.findChildViewById(rootView, id);
      if (chipYesterday == null) {
        break missingId;
      }

      id = R.id.chipYesterdayText;
      TextView chipYesterdayText = ViewBindings.findChildViewById(rootView, id);
      if (chipYesterdayText == null) {
        break missingId;
      }

      // The date, source and status views are checked the same way. Removing or renaming any of
      // them in the XML makes bind throw rather than leave a field null.
      id = R.id.dateFrom;
      TextView dateFrom = ViewBindings.findChildViewById(rootView, id);
      if (dateFrom == null) {
        break missingId;
      }

      id = R.id.dateFromIcon;
      ImageView dateFromIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateFromIcon == null) {
        break missingId;
      }

      id = R.id.dateFromLabel;
      TextView dateFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateFromLabel == null) {
        break missingId;
      }

      id = R.id.dateFromLayout;
      ConstraintLayout dateFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateFromLayout == null) {
        break missingId;
      }

      id = R.id.dateTo;
      TextView dateTo = ViewBindings.findChildViewById(rootView, id);
      if (dateTo == null) {
        break missingId;
      }

      id = R.id.dateToIcon;
      ImageView dateToIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateToIcon == null) {
        break missingId;
      }

      id = R.id.dateToLabel;
      TextView dateToLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateToLabel == null) {
        break missingId;
      }

      id = R.id.dateToLayout;
      ConstraintLayout dateToLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateToLayout == null) {
        break missingId;
      }

      id = R.id.payoutMethodLabel;
      TextView payoutMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (payoutMethodLabel == null) {
        break missingId;
      }

      id = R.id.resetButton;
      LinearLayout resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.sourceIcon;
      ImageView sourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (sourceIcon == null) {
        break missingId;
      }

      id = R.id.sourceLabel;
      TextView sourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceLabel == null) {
        break missingId;
      }

      id = R.id.sourceLayout;
      ConstraintLayout sourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceLayout == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // statusLayout is the last check, so getting past it means all 37 children were found.
      id = R.id.statusLayout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and that happens
      // only after every child lookup has passed. The arguments are positional and many share a
      // type, so swapping two of them still compiles but binds the wrong views.
      return new LayoutFilterDateBinding((ConstraintLayout) rootView, applyButton, chipBank,
          chipBankText, chipCard, chipCardText, chipLastMonth, chipLastMonthText, chipLastWeek,
          chipLastWeekText, chipQiwi, chipQiwiText, chipThisMonth, chipThisMonthText, chipThisWeek,
          chipThisWeekText, chipToday, chipTodayText, chipYesterday, chipYesterdayText, dateFrom,
          dateFromIcon, dateFromLabel, dateFromLayout, dateTo, dateToIcon, dateToLabel,
          dateToLayout, payoutMethodLabel, resetButton, source, sourceIcon, sourceLabel,
          sourceLayout, status, statusIcon, statusLabel, statusLayout);
    }
    // Reached only through a break, so `id` still holds the lookup that failed. getResourceName
    // turns it into the "package:id/name" form, e.g. "ru.bratanor.cabman:id/applyButton", so the
    // message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
