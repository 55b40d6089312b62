/*
 * Holds typed references to the views of the fragment_tops layout, so callers can reach them
 * without repeated lookups. Control enters through one of the two inflate overloads, which inflate
 * the layout and hand its root to bind. It can also enter through bind directly, when a view tree
 * already exists. Bind resolves every required child by ID in a fixed order and, only if all are
 * found, passes them to the private constructor, which stores them in final fields. The first
 * absent ID ends the lookup with a NullPointerException naming that ID, and getRoot returns the
 * same root that was bound.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Every public view field is final and non-null once the object exists, so readers need no null
 * checks. The views themselves stay mutable and live in the inflated tree, so holding this binding
 * keeps that whole tree reachable.
 */
public final class FragmentTopsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionContainer;

  /**
   * Declared as plain View, so the layout may put any view class under this ID without the lookup
   * failing on type.
   */
  @NonNull
  public final View actionContainerShadow;

  @NonNull
  public final TextView activeTopsLabel;

  @NonNull
  public final ViewPager2 bannersViewPager;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final ConstraintLayout participateAnonymousContainer;

  @NonNull
  public final ImageView participateAnonymousImage;

  @NonNull
  public final TextView participateAnonymousLabel;

  /**
   * The referrals, trips and turnover metrics each have a weekly and a monthly group of three
   * views: a ConstraintLayout container plus a title and a subtitle TextView. The fields follow
   * that pattern down to turnoverWeeklyTitle.
   */
  @NonNull
  public final ConstraintLayout referralsMonthlyContainer;

  @NonNull
  public final TextView referralsMonthlySubtitle;

  @NonNull
  public final TextView referralsMonthlyTitle;

  @NonNull
  public final ConstraintLayout referralsWeeklyContainer;

  @NonNull
  public final TextView referralsWeeklySubtitle;

  @NonNull
  public final TextView referralsWeeklyTitle;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Typed as the app's CustomSwipeToRefreshLayout, so bind fails with ClassCastException if the
   * layout holds a different class under this ID.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout topsHistoryList;

  @NonNull
  public final TextView topsHistoryText;

  @NonNull
  public final ConstraintLayout tripsMonthlyContainer;

  @NonNull
  public final TextView tripsMonthlySubtitle;

  @NonNull
  public final TextView tripsMonthlyTitle;

  @NonNull
  public final ConstraintLayout tripsWeeklyContainer;

  @NonNull
  public final TextView tripsWeeklySubtitle;

  @NonNull
  public final TextView tripsWeeklyTitle;

  @NonNull
  public final ConstraintLayout turnoverMonthlyContainer;

  @NonNull
  public final TextView turnoverMonthlySubtitle;

  @NonNull
  public final TextView turnoverMonthlyTitle;

  @NonNull
  public final ConstraintLayout turnoverWeeklyContainer;

  @NonNull
  public final TextView turnoverWeeklySubtitle;

  @NonNull
  public final TextView turnoverWeeklyTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * copied into fields without being checked again, because bind never passes null.
   */
  private FragmentTopsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionContainer, @NonNull View actionContainerShadow,
      @NonNull TextView activeTopsLabel, @NonNull ViewPager2 bannersViewPager,
      @NonNull LinearLayout createChatMenu, @NonNull LinearLayout navigateBackMenu,
      @NonNull ConstraintLayout participateAnonymousContainer,
      @NonNull ImageView participateAnonymousImage, @NonNull TextView participateAnonymousLabel,
      @NonNull ConstraintLayout referralsMonthlyContainer,
      @NonNull TextView referralsMonthlySubtitle, @NonNull TextView referralsMonthlyTitle,
      @NonNull ConstraintLayout referralsWeeklyContainer,
      @NonNull TextView referralsWeeklySubtitle, @NonNull TextView referralsWeeklyTitle,
      @NonNull NestedScrollView scrollContainer,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle,
      @NonNull ConstraintLayout topsHistoryList, @NonNull TextView topsHistoryText,
      @NonNull ConstraintLayout tripsMonthlyContainer, @NonNull TextView tripsMonthlySubtitle,
      @NonNull TextView tripsMonthlyTitle, @NonNull ConstraintLayout tripsWeeklyContainer,
      @NonNull TextView tripsWeeklySubtitle, @NonNull TextView tripsWeeklyTitle,
      @NonNull ConstraintLayout turnoverMonthlyContainer,
      @NonNull TextView turnoverMonthlySubtitle, @NonNull TextView turnoverMonthlyTitle,
      @NonNull ConstraintLayout turnoverWeeklyContainer,
      @NonNull TextView turnoverWeeklySubtitle, @NonNull TextView turnoverWeeklyTitle) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.actionContainerShadow = actionContainerShadow;
    this.activeTopsLabel = activeTopsLabel;
    this.bannersViewPager = bannersViewPager;
    this.createChatMenu = createChatMenu;
    this.navigateBackMenu = navigateBackMenu;
    this.participateAnonymousContainer = participateAnonymousContainer;
    this.participateAnonymousImage = participateAnonymousImage;
    this.participateAnonymousLabel = participateAnonymousLabel;
    this.referralsMonthlyContainer = referralsMonthlyContainer;
    this.referralsMonthlySubtitle = referralsMonthlySubtitle;
    this.referralsMonthlyTitle = referralsMonthlyTitle;
    this.referralsWeeklyContainer = referralsWeeklyContainer;
    this.referralsWeeklySubtitle = referralsWeeklySubtitle;
    this.referralsWeeklyTitle = referralsWeeklyTitle;
    this.scrollContainer = scrollContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.topsHistoryList = topsHistoryList;
    this.topsHistoryText = topsHistoryText;
    this.tripsMonthlyContainer = tripsMonthlyContainer;
    this.tripsMonthlySubtitle = tripsMonthlySubtitle;
    this.tripsMonthlyTitle = tripsMonthlyTitle;
    this.tripsWeeklyContainer = tripsWeeklyContainer;
    this.tripsWeeklySubtitle = tripsWeeklySubtitle;
    this.tripsWeeklyTitle = tripsWeeklyTitle;
    this.turnoverMonthlyContainer = turnoverMonthlyContainer;
    this.turnoverMonthlySubtitle = turnoverMonthlySubtitle;
    this.turnoverMonthlyTitle = turnoverMonthlyTitle;
    this.turnoverWeeklyContainer = turnoverWeeklyContainer;
    this.turnoverWeeklySubtitle = turnoverWeeklySubtitle;
    this.turnoverWeeklyTitle = turnoverWeeklyTitle;
  }

  /**
   * Returns the view passed to bind, which after inflate is the inflated layout root even when it
   * was added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the addView branch is skipped and the root
    // is left detached with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the inflated root, and bind would search the wrong tree. The parent is still passed so
    // the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.fragment_tops, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopsBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, so after a break it still names the view
    // that was not found.
    int id;
    // The labeled block gives all failed lookups a single exit: any null result breaks out past
    // the return and falls through to the error path below.
    missingId: {
      // Lookups run in field order and stop at the first null, so only the earliest missing view
      // is reported; e.g. with both actionContainer and toolbarTitle absent, only actionContainer
      // is named.
      id = R.id.actionContainer;
      // The target type is inferred from the variable, so a view that exists under this ID but has
      // another class fails with ClassCastException rather than with the missing-ID error.
      ConstraintLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.actionContainerShadow;
      View actionContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (actionContainerShadow == null) {
        break missingId;
      }

      id = R.id.activeTopsLabel;
      TextView activeTopsLabel = ViewBindings.findChildViewById(rootView, id);
      if (activeTopsLabel == null) {
        break missingId;
      }

      id = R.id.bannersViewPager;
      ViewPager2 bannersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannersViewPager == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.participateAnonymousContainer;
      ConstraintLayout participateAnonymousContainer = ViewBindings.findChildViewById(rootView, id);
      if (participateAnonymousContainer == null) {
        break missingId;
      }

      id = R.id.participateAnonymousImage;
      ImageView participateAnonymousImage = ViewBindings.findChildViewById(rootView, id);
      if (participateAnonymousImage == null) {
        break missingId;
      }

      id = R.id.participateAnonymousLabel;
      TextView participateAnonymousLabel = ViewBindings.findChildViewById(rootView, id);
      if (participateAnonymousLabel == null) {
        break missingId;
      }

      id = R.id.referralsMonthlyContainer;
      ConstraintLayout referralsMonthlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralsMonthlyContainer == null) {
        break missingId;
      }

      id = R.id.referralsMonthlySubtitle;
      TextView referralsMonthlySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (referralsMonthlySubtitle == null) {
        break missingId;
      }

      id = R.id.referralsMonthlyTitle;
      TextView referralsMonthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralsMonthlyTitle == null) {
        break missingId;
      }

      id = R.id.referralsWeeklyContainer;
      ConstraintLayout referralsWeeklyContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralsWeeklyContainer == null) {
        break missingId;
      }

      id = R.id.referralsWeeklySubtitle;
      TextView referralsWeeklySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (referralsWeeklySubtitle == null) {
        break missingId;
      }

      id = R.id.referralsWeeklyTitle;
      TextView referralsWeeklyTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralsWeeklyTitle == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The null check covers only absence; a view of the wrong class under this ID has already
      // failed on the assignment.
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

      id = R.id.topsHistoryList;
      ConstraintLayout topsHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (topsHistoryList == null) {
        break missingId;
      }

      id = R.id.topsHistoryText;
      TextView topsHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (topsHistoryText == null) {
        break missingId;
      }

      id = R.id.tripsMonthlyContainer;
      ConstraintLayout tripsMonthlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripsMonthlyContainer == null) {
        break missingId;
      }

      id = R.id.tripsMonthlySubtitle;
      TextView tripsMonthlySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tripsMonthlySubtitle == null) {
        break missingId;
      }

      id = R.id.tripsMonthlyTitle;
      TextView tripsMonthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tripsMonthlyTitle == null) {
        break missingId;
      }

      id = R.id.tripsWeeklyContainer;
      ConstraintLayout tripsWeeklyContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripsWeeklyContainer == null) {
        break missingId;
      }

      id = R.id.tripsWeeklySubtitle;
      TextView tripsWeeklySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tripsWeeklySubtitle == null) {
        break missingId;
      }

      id = R.id.tripsWeeklyTitle;
      TextView tripsWeeklyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tripsWeeklyTitle == null) {
        break missingId;
      }

      id = R.id.turnoverMonthlyContainer;
      ConstraintLayout turnoverMonthlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (turnoverMonthlyContainer == null) {
        break missingId;
      }

      id = R.id.turnoverMonthlySubtitle;
      TextView turnoverMonthlySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (turnoverMonthlySubtitle == null) {
        break missingId;
      }

      id = R.id.turnoverMonthlyTitle;
      TextView turnoverMonthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (turnoverMonthlyTitle == null) {
        break missingId;
      }

      id = R.id.turnoverWeeklyContainer;
      ConstraintLayout turnoverWeeklyContainer = ViewBindings.findChildViewById(rootView, id);
      if (turnoverWeeklyContainer == null) {
        break missingId;
      }

      id = R.id.turnoverWeeklySubtitle;
      TextView turnoverWeeklySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (turnoverWeeklySubtitle == null) {
        break missingId;
      }

      id = R.id.turnoverWeeklyTitle;
      TextView turnoverWeeklyTitle = ViewBindings.findChildViewById(rootView, id);
      if (turnoverWeeklyTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a root of
      // another type throws ClassCastException even when every child exists.
      return new FragmentTopsBinding((ConstraintLayout) rootView, actionContainer,
          actionContainerShadow, activeTopsLabel, bannersViewPager, createChatMenu,
          navigateBackMenu, participateAnonymousContainer, participateAnonymousImage,
          participateAnonymousLabel, referralsMonthlyContainer, referralsMonthlySubtitle,
          referralsMonthlyTitle, referralsWeeklyContainer, referralsWeeklySubtitle,
          referralsWeeklyTitle, scrollContainer, swipeRefreshLayout, toolbarBackground,
          toolbarContainer, toolbarTitle, topsHistoryList, topsHistoryText, tripsMonthlyContainer,
          tripsMonthlySubtitle, tripsMonthlyTitle, tripsWeeklyContainer, tripsWeeklySubtitle,
          tripsWeeklyTitle, turnoverMonthlyContainer, turnoverMonthlySubtitle, turnoverMonthlyTitle,
          turnoverWeeklyContainer, turnoverWeeklySubtitle, turnoverWeeklyTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
