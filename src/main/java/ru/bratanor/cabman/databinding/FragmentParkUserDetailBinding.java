/*
 * Wraps one inflated fragment_park_user_detail view tree in an object whose final fields hold the
 * 62 child views named in that layout, so callers reach them without repeated lookups. Control
 * runs from either inflate overload to the inflater, then to bind. bind resolves every child id in
 * a fixed order, casts the root to ConstraintLayout and passes root and children to the private
 * constructor. getRoot hands the root back for attaching or returning from a fragment. If any id
 * resolves to nothing, no object is built; bind throws a NullPointerException that names the first
 * missing id instead.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Every field is final and set once in the constructor, so an instance is tied to exactly one view
 * tree for its lifetime. Inflating the layout again needs a new binding rather than reuse of this
 * one.
 */
public final class FragmentParkUserDetailBinding implements ViewBinding {
  /**
   * Same object that bind received as rootView, narrowed to ConstraintLayout; kept private and
   * exposed only through getRoot so the ViewBinding contract is met.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accessDeniedContainer;

  @NonNull
  public final TextView accessDeniedText;

  /**
   * Only looked up here; no adapter or layout manager is attached by this class, so the caller
   * must set them before the list shows anything.
   */
  @NonNull
  public final RecyclerView accountsRecycler;

  /**
   * A Barrier is a ConstraintLayout helper placed in the tree like any view, so bind still demands
   * it be present even though it draws nothing; removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier allBalanceBarrier;

  @NonNull
  public final ConstraintLayout allBalanceContainer;

  @NonNull
  public final View allBalanceDivider;

  @NonNull
  public final TextView allBalanceLabel;

  @NonNull
  public final View allBalanceMidDivider;

  @NonNull
  public final TextView allBalanceText;

  @NonNull
  public final TextView allBalanceTitle;

  @NonNull
  public final TextView announcementAuthor;

  @NonNull
  public final ConstraintLayout announcementContainer;

  @NonNull
  public final TextView announcementCreatedDate;

  @NonNull
  public final LinearLayout announcementDetail;

  @NonNull
  public final TextView announcementTitle;

  @NonNull
  public final LinearLayout appHelpMenu;

  @NonNull
  public final TextView availablePayoutBalanceLabel;

  @NonNull
  public final TextView availablePayoutBalanceText;

  @NonNull
  public final TextView balanceBlocked;

  @NonNull
  public final TextView balanceHoldTime;

  @NonNull
  public final TextView balanceLastUpdateText;

  @NonNull
  public final TextView balanceOnHold;

  @NonNull
  public final ConstraintLayout bannersContainer;

  /**
   * Only the pager view is bound here; its adapter comes from elsewhere.
   */
  @NonNull
  public final ViewPager2 bannersViewPager;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Bound separately from the content layout so callers can scroll or observe scrolling on this
   * view directly.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final View dailyLimitDivider;

  @NonNull
  public final TextView dailyLimitLabel;

  @NonNull
  public final LinearLayout dailyLimitLayout;

  @NonNull
  public final TextView dailyLimitText;

  @NonNull
  public final TextView dailyUsedLabel;

  @NonNull
  public final LinearLayout dailyUsedLayout;

  @NonNull
  public final TextView dailyUsedText;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout fuelButton;

  @NonNull
  public final ImageView fuelButtonIcon;

  @NonNull
  public final TextView fuelButtonText;

  /**
   * Guidelines are views in the tree too, so this one must exist under this id just like visible
   * widgets or bind fails.
   */
  @NonNull
  public final Guideline halfWidthGuideline;

  /**
   * Second Barrier in the layout; like allBalanceBarrier it is required by bind even though it
   * only positions other views.
   */
  @NonNull
  public final Barrier midBarrier;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final ConstraintLayout payoutAndFuelLayout;

  @NonNull
  public final ConstraintLayout payoutButton;

  @NonNull
  public final ImageView payoutButtonIcon;

  @NonNull
  public final TextView payoutButtonText;

  @NonNull
  public final TextView payoutMessage;

  @NonNull
  public final ConstraintLayout payoutMessageContainer;

  @NonNull
  public final ConstraintLayout replenishBalanceButton;

  @NonNull
  public final ImageView replenishBalanceIcon;

  @NonNull
  public final TextView replenishBalanceText;

  @NonNull
  public final HorizontalScrollView storiesBannersScrollView;

  /**
   * Declared with the app's own refresh layout class, so the layout must use that class under this
   * id; a plain refresh layout there fails the cast in bind.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout syncBalanceContainer;

  @NonNull
  public final ImageView syncBalanceIcon;

  @NonNull
  public final TextView syncBalanceTitle;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout transferBalanceButton;

  @NonNull
  public final ImageView transferBalanceIcon;

  @NonNull
  public final TextView transferBalanceText;

  /**
   * Private so bind is the only way in; it does no checks of its own and relies on bind having
   * rejected every null before calling.
   */
  private FragmentParkUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accessDeniedContainer, @NonNull TextView accessDeniedText,
      @NonNull RecyclerView accountsRecycler, @NonNull Barrier allBalanceBarrier,
      @NonNull ConstraintLayout allBalanceContainer, @NonNull View allBalanceDivider,
      @NonNull TextView allBalanceLabel, @NonNull View allBalanceMidDivider,
      @NonNull TextView allBalanceText, @NonNull TextView allBalanceTitle,
      @NonNull TextView announcementAuthor, @NonNull ConstraintLayout announcementContainer,
      @NonNull TextView announcementCreatedDate, @NonNull LinearLayout announcementDetail,
      @NonNull TextView announcementTitle, @NonNull LinearLayout appHelpMenu,
      @NonNull TextView availablePayoutBalanceLabel, @NonNull TextView availablePayoutBalanceText,
      @NonNull TextView balanceBlocked, @NonNull TextView balanceHoldTime,
      @NonNull TextView balanceLastUpdateText, @NonNull TextView balanceOnHold,
      @NonNull ConstraintLayout bannersContainer, @NonNull ViewPager2 bannersViewPager,
      @NonNull ConstraintLayout content, @NonNull NestedScrollView contentScrollView,
      @NonNull LinearLayout createChatMenu, @NonNull View dailyLimitDivider,
      @NonNull TextView dailyLimitLabel, @NonNull LinearLayout dailyLimitLayout,
      @NonNull TextView dailyLimitText, @NonNull TextView dailyUsedLabel,
      @NonNull LinearLayout dailyUsedLayout, @NonNull TextView dailyUsedText,
      @NonNull ConstraintLayout errorContainer, @NonNull TextView errorText,
      @NonNull ConstraintLayout fuelButton, @NonNull ImageView fuelButtonIcon,
      @NonNull TextView fuelButtonText, @NonNull Guideline halfWidthGuideline,
      @NonNull Barrier midBarrier, @NonNull LinearLayout navigateBackMenu,
      @NonNull ConstraintLayout payoutAndFuelLayout, @NonNull ConstraintLayout payoutButton,
      @NonNull ImageView payoutButtonIcon, @NonNull TextView payoutButtonText,
      @NonNull TextView payoutMessage, @NonNull ConstraintLayout payoutMessageContainer,
      @NonNull ConstraintLayout replenishBalanceButton, @NonNull ImageView replenishBalanceIcon,
      @NonNull TextView replenishBalanceText, @NonNull HorizontalScrollView storiesBannersScrollView,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout syncBalanceContainer, @NonNull ImageView syncBalanceIcon,
      @NonNull TextView syncBalanceTitle, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle,
      @NonNull ConstraintLayout transferBalanceButton, @NonNull ImageView transferBalanceIcon,
      @NonNull TextView transferBalanceText) {
    // Each parameter goes to the field of the same name; since many parameters share a type, a
    // swapped argument in bind would compile and silently bind the wrong view.
    this.rootView = rootView;
    this.accessDeniedContainer = accessDeniedContainer;
    this.accessDeniedText = accessDeniedText;
    this.accountsRecycler = accountsRecycler;
    this.allBalanceBarrier = allBalanceBarrier;
    this.allBalanceContainer = allBalanceContainer;
    this.allBalanceDivider = allBalanceDivider;
    this.allBalanceLabel = allBalanceLabel;
    this.allBalanceMidDivider = allBalanceMidDivider;
    this.allBalanceText = allBalanceText;
    this.allBalanceTitle = allBalanceTitle;
    this.announcementAuthor = announcementAuthor;
    this.announcementContainer = announcementContainer;
    this.announcementCreatedDate = announcementCreatedDate;
    this.announcementDetail = announcementDetail;
    this.announcementTitle = announcementTitle;
    this.appHelpMenu = appHelpMenu;
    this.availablePayoutBalanceLabel = availablePayoutBalanceLabel;
    this.availablePayoutBalanceText = availablePayoutBalanceText;
    this.balanceBlocked = balanceBlocked;
    this.balanceHoldTime = balanceHoldTime;
    this.balanceLastUpdateText = balanceLastUpdateText;
    this.balanceOnHold = balanceOnHold;
    this.bannersContainer = bannersContainer;
    this.bannersViewPager = bannersViewPager;
    this.content = content;
    this.contentScrollView = contentScrollView;
    this.createChatMenu = createChatMenu;
    this.dailyLimitDivider = dailyLimitDivider;
    this.dailyLimitLabel = dailyLimitLabel;
    this.dailyLimitLayout = dailyLimitLayout;
    this.dailyLimitText = dailyLimitText;
    this.dailyUsedLabel = dailyUsedLabel;
    this.dailyUsedLayout = dailyUsedLayout;
    this.dailyUsedText = dailyUsedText;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.fuelButton = fuelButton;
    this.fuelButtonIcon = fuelButtonIcon;
    this.fuelButtonText = fuelButtonText;
    this.halfWidthGuideline = halfWidthGuideline;
    this.midBarrier = midBarrier;
    this.navigateBackMenu = navigateBackMenu;
    this.payoutAndFuelLayout = payoutAndFuelLayout;
    this.payoutButton = payoutButton;
    this.payoutButtonIcon = payoutButtonIcon;
    this.payoutButtonText = payoutButtonText;
    this.payoutMessage = payoutMessage;
    this.payoutMessageContainer = payoutMessageContainer;
    this.replenishBalanceButton = replenishBalanceButton;
    this.replenishBalanceIcon = replenishBalanceIcon;
    this.replenishBalanceText = replenishBalanceText;
    this.storiesBannersScrollView = storiesBannersScrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.syncBalanceContainer = syncBalanceContainer;
    this.syncBalanceIcon = syncBalanceIcon;
    this.syncBalanceTitle = syncBalanceTitle;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.transferBalanceButton = transferBalanceButton;
    this.transferBalanceIcon = transferBalanceIcon;
    this.transferBalanceText = transferBalanceText;
  }

  /**
   * Returns the root captured at construction, the view a fragment hands back as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container from which to build layout params for the
   * root; a caller that then adds the root to a container must rely on that container's defaults.
   */
  @NonNull
  public static FragmentParkUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false; with true and a null parent, addView
   * below throws a NullPointerException.
   */
  @NonNull
  public static FragmentParkUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so that the
    // parent only supplies layout params here and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_park_user_detail, parent, false);
    // Attaching after inflation rather than inside inflate means the root returned by the inflater
    // is the layout's own root, not the parent, which bind needs to cast and search.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation are shared with callers that inflated the view themselves and call
    // bind directly.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; it is cast to ConstraintLayout at the end, so any
   * other view type fails with a ClassCastException once all lookups succeed.
   */
  @NonNull
  public static FragmentParkUserDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block: every failed lookup breaks out of it, skipping the constructor call and
    // falling through to the error path below, so the code after the block runs only when a view
    // is missing.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. For example, if the layout lacks accountsRecycler, the first two lookups pass, id
      // becomes R.id.accountsRecycler, the third lookup returns null and the error names that id.
      id = R.id.accessDeniedContainer;
      // findChildViewById searches the descendants of rootView and skips rootView itself, so the
      // root's own id never satisfies a lookup. The result type comes from the declared local, so
      // a view of an unrelated class under this id fails with a ClassCastException here rather
      // than a null.
      ConstraintLayout accessDeniedContainer = ViewBindings.findChildViewById(rootView, id);
      if (accessDeniedContainer == null) {
        break missingId;
      }

      id = R.id.accessDeniedText;
      TextView accessDeniedText = ViewBindings.findChildViewById(rootView, id);
      if (accessDeniedText == null) {
        break missingId;
      }

      id = R.id.accountsRecycler;
      RecyclerView accountsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (accountsRecycler == null) {
        break missingId;
      }

      id = R.id.allBalanceBarrier;
      Barrier allBalanceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (allBalanceBarrier == null) {
        break missingId;
      }

      id = R.id.allBalanceContainer;
      ConstraintLayout allBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (allBalanceContainer == null) {
        break missingId;
      }

      id = R.id.allBalanceDivider;
      View allBalanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (allBalanceDivider == null) {
        break missingId;
      }

      id = R.id.allBalanceLabel;
      TextView allBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (allBalanceLabel == null) {
        break missingId;
      }

      id = R.id.allBalanceMidDivider;
      View allBalanceMidDivider = ViewBindings.findChildViewById(rootView, id);
      if (allBalanceMidDivider == null) {
        break missingId;
      }

      id = R.id.allBalanceText;
      TextView allBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (allBalanceText == null) {
        break missingId;
      }

      id = R.id.allBalanceTitle;
      TextView allBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (allBalanceTitle == null) {
        break missingId;
      }

      id = R.id.announcementAuthor;
      TextView announcementAuthor = ViewBindings.findChildViewById(rootView, id);
      if (announcementAuthor == null) {
        break missingId;
      }

      id = R.id.announcementContainer;
      ConstraintLayout announcementContainer = ViewBindings.findChildViewById(rootView, id);
      if (announcementContainer == null) {
        break missingId;
      }

      id = R.id.announcementCreatedDate;
      TextView announcementCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (announcementCreatedDate == null) {
        break missingId;
      }

      id = R.id.announcementDetail;
      LinearLayout announcementDetail = ViewBindings.findChildViewById(rootView, id);
      if (announcementDetail == null) {
        break missingId;
      }

      id = R.id.announcementTitle;
      TextView announcementTitle = ViewBindings.findChildViewById(rootView, id);
      if (announcementTitle == null) {
        break missingId;
      }

      id = R.id.appHelpMenu;
      LinearLayout appHelpMenu = ViewBindings.findChildViewById(rootView, id);
      if (appHelpMenu == null) {
        break missingId;
      }

      id = R.id.availablePayoutBalanceLabel;
      TextView availablePayoutBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (availablePayoutBalanceLabel == null) {
        break missingId;
      }

      id = R.id.availablePayoutBalanceText;
      TextView availablePayoutBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (availablePayoutBalanceText == null) {
        break missingId;
      }

      id = R.id.balanceBlocked;
      TextView balanceBlocked = ViewBindings.findChildViewById(rootView, id);
      if (balanceBlocked == null) {
        break missingId;
      }

      id = R.id.balanceHoldTime;
      TextView balanceHoldTime = ViewBindings.findChildViewById(rootView, id);
      if (balanceHoldTime == null) {
        break missingId;
      }

      id = R.id.balanceLastUpdateText;
      TextView balanceLastUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (balanceLastUpdateText == null) {
        break missingId;
      }

      id = R.id.balanceOnHold;
      TextView balanceOnHold = ViewBindings.findChildViewById(rootView, id);
      if (balanceOnHold == null) {
        break missingId;
      }

      id = R.id.bannersContainer;
      ConstraintLayout bannersContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannersContainer == null) {
        break missingId;
      }

      id = R.id.bannersViewPager;
      ViewPager2 bannersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannersViewPager == null) {
        break missingId;
      }

      // Lookups follow alphabetical order of the ids, not layout order, so when several views are
      // missing the error always reports the first one alphabetically.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.dailyLimitDivider;
      View dailyLimitDivider = ViewBindings.findChildViewById(rootView, id);
      if (dailyLimitDivider == null) {
        break missingId;
      }

      id = R.id.dailyLimitLabel;
      TextView dailyLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (dailyLimitLabel == null) {
        break missingId;
      }

      id = R.id.dailyLimitLayout;
      LinearLayout dailyLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyLimitLayout == null) {
        break missingId;
      }

      id = R.id.dailyLimitText;
      TextView dailyLimitText = ViewBindings.findChildViewById(rootView, id);
      if (dailyLimitText == null) {
        break missingId;
      }

      id = R.id.dailyUsedLabel;
      TextView dailyUsedLabel = ViewBindings.findChildViewById(rootView, id);
      if (dailyUsedLabel == null) {
        break missingId;
      }

      id = R.id.dailyUsedLayout;
      LinearLayout dailyUsedLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyUsedLayout == null) {
        break missingId;
      }

      id = R.id.dailyUsedText;
      TextView dailyUsedText = ViewBindings.findChildViewById(rootView, id);
      if (dailyUsedText == null) {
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

      id = R.id.fuelButton;
      ConstraintLayout fuelButton = ViewBindings.findChildViewById(rootView, id);
      if (fuelButton == null) {
        break missingId;
      }

      id = R.id.fuelButtonIcon;
      ImageView fuelButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (fuelButtonIcon == null) {
        break missingId;
      }

      id = R.id.fuelButtonText;
      TextView fuelButtonText = ViewBindings.findChildViewById(rootView, id);
      if (fuelButtonText == null) {
        break missingId;
      }

      // Non-drawing helpers such as this guideline pass through the same null check as every other
      // view.
      id = R.id.halfWidthGuideline;
      Guideline halfWidthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfWidthGuideline == null) {
        break missingId;
      }

      id = R.id.midBarrier;
      Barrier midBarrier = ViewBindings.findChildViewById(rootView, id);
      if (midBarrier == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.payoutAndFuelLayout;
      ConstraintLayout payoutAndFuelLayout = ViewBindings.findChildViewById(rootView, id);
      if (payoutAndFuelLayout == null) {
        break missingId;
      }

      id = R.id.payoutButton;
      ConstraintLayout payoutButton = ViewBindings.findChildViewById(rootView, id);
      if (payoutButton == null) {
        break missingId;
      }

      id = R.id.payoutButtonIcon;
      ImageView payoutButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (payoutButtonIcon == null) {
        break missingId;
      }

      id = R.id.payoutButtonText;
      TextView payoutButtonText = ViewBindings.findChildViewById(rootView, id);
      if (payoutButtonText == null) {
        break missingId;
      }

      id = R.id.payoutMessage;
      TextView payoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (payoutMessage == null) {
        break missingId;
      }

      id = R.id.payoutMessageContainer;
      ConstraintLayout payoutMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (payoutMessageContainer == null) {
        break missingId;
      }

      id = R.id.replenishBalanceButton;
      ConstraintLayout replenishBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (replenishBalanceButton == null) {
        break missingId;
      }

      id = R.id.replenishBalanceIcon;
      ImageView replenishBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (replenishBalanceIcon == null) {
        break missingId;
      }

      id = R.id.replenishBalanceText;
      TextView replenishBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (replenishBalanceText == null) {
        break missingId;
      }

      id = R.id.storiesBannersScrollView;
      HorizontalScrollView storiesBannersScrollView = ViewBindings.findChildViewById(rootView, id);
      if (storiesBannersScrollView == null) {
        break missingId;
      }

      // The local's declared class forces a cast to the custom refresh layout at this assignment;
      // a different class in the layout fails here with a ClassCastException, not through the
      // missing-id path.
      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.syncBalanceContainer;
      ConstraintLayout syncBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (syncBalanceContainer == null) {
        break missingId;
      }

      id = R.id.syncBalanceIcon;
      ImageView syncBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (syncBalanceIcon == null) {
        break missingId;
      }

      id = R.id.syncBalanceTitle;
      TextView syncBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (syncBalanceTitle == null) {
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

      id = R.id.transferBalanceButton;
      ConstraintLayout transferBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (transferBalanceButton == null) {
        break missingId;
      }

      id = R.id.transferBalanceIcon;
      ImageView transferBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferBalanceIcon == null) {
        break missingId;
      }

      // Last of the 62 lookups; reaching the return below means every field is non-null, which is
      // what the NonNull annotations on the fields rely on.
      id = R.id.transferBalanceText;
      TextView transferBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (transferBalanceText == null) {
        break missingId;
      }

      // The cast is safe only if the layout's root is a ConstraintLayout; the argument order here
      // must match the constructor's parameter order exactly.
      return new FragmentParkUserDetailBinding((ConstraintLayout) rootView, accessDeniedContainer,
          accessDeniedText, accountsRecycler, allBalanceBarrier, allBalanceContainer,
          allBalanceDivider, allBalanceLabel, allBalanceMidDivider, allBalanceText, allBalanceTitle,
          announcementAuthor, announcementContainer, announcementCreatedDate, announcementDetail,
          announcementTitle, appHelpMenu, availablePayoutBalanceLabel, availablePayoutBalanceText,
          balanceBlocked, balanceHoldTime, balanceLastUpdateText, balanceOnHold, bannersContainer,
          bannersViewPager, content, contentScrollView, createChatMenu, dailyLimitDivider,
          dailyLimitLabel, dailyLimitLayout, dailyLimitText, dailyUsedLabel, dailyUsedLayout,
          dailyUsedText, errorContainer, errorText, fuelButton, fuelButtonIcon, fuelButtonText,
          halfWidthGuideline, midBarrier, navigateBackMenu, payoutAndFuelLayout, payoutButton,
          payoutButtonIcon, payoutButtonText, payoutMessage, payoutMessageContainer,
          replenishBalanceButton, replenishBalanceIcon, replenishBalanceText,
          storiesBannersScrollView, swipeRefreshLayout, syncBalanceContainer, syncBalanceIcon,
          syncBalanceTitle, toolbarBackground, toolbarContainer, toolbarTitle,
          transferBalanceButton, transferBalanceIcon, transferBalanceText);
    }
    // Reached only through a break, so id is always the first id that resolved to null.
    // getResourceName turns it into the full package:type/entry form, such as a name ending in
    // id/errorText when errorText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown as the failure signal rather than returning null, so callers
    // never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
