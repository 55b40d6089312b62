/*
 * Gives typed access to the views of the fragment_request_payout_settings layout through final
 * fields, so callers need no lookups of their own. A caller either inflates the layout with one of
 * the inflate methods, which hand the new root to bind, or passes an already inflated root
 * straight to bind. bind looks up seventeen child views by id in a fixed order. It then either
 * builds the binding through the private constructor or throws at the first absent view, so any
 * instance that is returned has every field set. getRoot returns the root ConstraintLayout that
 * the views were found under.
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
import androidx.viewpager2.widget.ViewPager2;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

public final class FragmentRequestPayoutSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the other fields are all found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 cardRequisitesViewPager;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final ConstraintLayout methodContainer;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final TextView paymentMethodDescription;

  @NonNull
  public final ImageView paymentMethodDescriptionIcon;

  @NonNull
  public final RecyclerView paymentMethodRecycler;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final TextView paymentPeriodDescription;

  @NonNull
  public final ImageView paymentPeriodDescriptionIcon;

  @NonNull
  public final RecyclerView paymentPeriodRecycler;

  @NonNull
  public final TextView paymentPeriodTitle;

  @NonNull
  public final ConstraintLayout periodContainer;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so that bind is the only way to build an instance, which lets every field be declared
   * final and non-null.
   */
  private FragmentRequestPayoutSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 cardRequisitesViewPager, @NonNull LinearLayout createChatMenu,
      @NonNull ConstraintLayout methodContainer, @NonNull LinearLayout navigateBackMenu,
      @NonNull TextView paymentMethodDescription, @NonNull ImageView paymentMethodDescriptionIcon,
      @NonNull RecyclerView paymentMethodRecycler, @NonNull TextView paymentMethodTitle,
      @NonNull TextView paymentPeriodDescription, @NonNull ImageView paymentPeriodDescriptionIcon,
      @NonNull RecyclerView paymentPeriodRecycler, @NonNull TextView paymentPeriodTitle,
      @NonNull ConstraintLayout periodContainer,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ImageView toolbarBackground, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.cardRequisitesViewPager = cardRequisitesViewPager;
    this.createChatMenu = createChatMenu;
    this.methodContainer = methodContainer;
    this.navigateBackMenu = navigateBackMenu;
    this.paymentMethodDescription = paymentMethodDescription;
    this.paymentMethodDescriptionIcon = paymentMethodDescriptionIcon;
    this.paymentMethodRecycler = paymentMethodRecycler;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentPeriodDescription = paymentPeriodDescription;
    this.paymentPeriodDescriptionIcon = paymentPeriodDescriptionIcon;
    this.paymentPeriodRecycler = paymentPeriodRecycler;
    this.paymentPeriodTitle = paymentPeriodTitle;
    this.periodContainer = periodContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on each call, never a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static FragmentRequestPayoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root tag's layout_ attributes into
    // LayoutParams, so the caller must set them if it adds the root somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestPayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here even when attaching, so inflate returns the layout root itself
    // rather than the parent; parent only supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_request_payout_settings, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout lacking an expected id fails here the same
    // way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentRequestPayoutSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup writes id before searching, so on a break id still holds the view that was not
    // found. When several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.cardRequisitesViewPager;
      // ViewBindings.findChildViewById searches the root's child views and their descendants, not
      // the root itself, and returns null when none matches or the root is not a ViewGroup.
      ViewPager2 cardRequisitesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cardRequisitesViewPager == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.methodContainer;
      ConstraintLayout methodContainer = ViewBindings.findChildViewById(rootView, id);
      if (methodContainer == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.paymentMethodDescription;
      TextView paymentMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDescription == null) {
        break missingId;
      }

      id = R.id.paymentMethodDescriptionIcon;
      ImageView paymentMethodDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.paymentMethodRecycler;
      RecyclerView paymentMethodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRecycler == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitle;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.paymentPeriodDescription;
      TextView paymentPeriodDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentPeriodDescription == null) {
        break missingId;
      }

      id = R.id.paymentPeriodDescriptionIcon;
      ImageView paymentPeriodDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentPeriodDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.paymentPeriodRecycler;
      RecyclerView paymentPeriodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentPeriodRecycler == null) {
        break missingId;
      }

      id = R.id.paymentPeriodTitle;
      TextView paymentPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentPeriodTitle == null) {
        break missingId;
      }

      id = R.id.periodContainer;
      ConstraintLayout periodContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, after all seventeen lookups succeeded.
      return new FragmentRequestPayoutSettingsBinding((ConstraintLayout) rootView,
          cardRequisitesViewPager, createChatMenu, methodContainer, navigateBackMenu,
          paymentMethodDescription, paymentMethodDescriptionIcon, paymentMethodRecycler,
          paymentMethodTitle, paymentPeriodDescription, paymentPeriodDescriptionIcon,
          paymentPeriodRecycler, paymentPeriodTitle, periodContainer, swipeRefreshLayout,
          toolbarBackground, toolbarContainer, toolbarTitle);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // id/paymentMethodTitle when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning a partial binding, so callers never see
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
