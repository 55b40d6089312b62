/*
 * Wraps the view tree of the fragment_partner_program layout so callers reach each named child
 * through a typed final field instead of repeated lookups. Callers either use one of the inflate
 * overloads, which pass the new root to bind, or call bind directly on a tree they already hold.
 * bind looks up every required child under the root and calls the private constructor only when
 * all twenty-six are found; otherwise it throws, naming the first absent ID. The resulting object
 * holds nothing beyond these view references, all fixed at construction.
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
import androidx.viewpager2.widget.ViewPager2;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot without knowing this
 * layout's children.
 */
public final class FragmentPartnerProgramBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; if the layout's top element is any
   * other type, the cast in bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field here is non-null on any instance, because only bind calls the constructor,
   * and it does so only after each lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout addUserButton;

  @NonNull
  public final ImageView addUserIcon;

  @NonNull
  public final TextView addUserText;

  @NonNull
  public final ViewPager2 bannersViewPager;

  @NonNull
  public final ConstraintLayout bottomBackground;

  /**
   * conditionsTab, infoTab and statsTab each come with separate icon and label fields found by
   * their own IDs, so code can reach the icon or text without searching inside the tab container.
   */
  @NonNull
  public final ConstraintLayout conditionsTab;

  @NonNull
  public final ImageView conditionsTabIcon;

  @NonNull
  public final TextView conditionsTabText;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout filterMenu;

  @NonNull
  public final ConstraintLayout infoTab;

  @NonNull
  public final ImageView infoTabIcon;

  @NonNull
  public final TextView infoTabText;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final ViewPager2 partnerProgramViewPager;

  @NonNull
  public final ConstraintLayout statsTab;

  @NonNull
  public final ImageView statsTabIcon;

  @NonNull
  public final TextView statsTabText;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout tabsContainer;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind. The argument order must match the call at the end
   * of bind; swapping two same-typed arguments, such as the three tab ImageViews, would still
   * compile but would wire the wrong views.
   */
  private FragmentPartnerProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addUserButton, @NonNull ImageView addUserIcon,
      @NonNull TextView addUserText, @NonNull ViewPager2 bannersViewPager,
      @NonNull ConstraintLayout bottomBackground, @NonNull ConstraintLayout conditionsTab,
      @NonNull ImageView conditionsTabIcon, @NonNull TextView conditionsTabText,
      @NonNull ConstraintLayout content, @NonNull LinearLayout createChatMenu,
      @NonNull ConstraintLayout errorContainer, @NonNull TextView errorText,
      @NonNull LinearLayout filterMenu, @NonNull ConstraintLayout infoTab,
      @NonNull ImageView infoTabIcon, @NonNull TextView infoTabText,
      @NonNull LinearLayout navigateBackMenu, @NonNull ViewPager2 partnerProgramViewPager,
      @NonNull ConstraintLayout statsTab, @NonNull ImageView statsTabIcon,
      @NonNull TextView statsTabText, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout tabsContainer, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addUserButton = addUserButton;
    this.addUserIcon = addUserIcon;
    this.addUserText = addUserText;
    this.bannersViewPager = bannersViewPager;
    this.bottomBackground = bottomBackground;
    this.conditionsTab = conditionsTab;
    this.conditionsTabIcon = conditionsTabIcon;
    this.conditionsTabText = conditionsTabText;
    this.content = content;
    this.createChatMenu = createChatMenu;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.filterMenu = filterMenu;
    this.infoTab = infoTab;
    this.infoTabIcon = infoTabIcon;
    this.infoTabText = infoTabText;
    this.navigateBackMenu = navigateBackMenu;
    this.partnerProgramViewPager = partnerProgramViewPager;
    this.statsTab = statsTab;
    this.statsTabIcon = statsTabIcon;
    this.statsTabText = statsTabText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabsContainer = tabsContainer;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the returned root is in no container and the caller
   * must add it somewhere, for example by returning it from a fragment's onCreateView.
   */
  @NonNull
  public static FragmentPartnerProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since it is dereferenced directly;
   * when attachToParent is false, it may be null.
   */
  @NonNull
  public static FragmentPartnerProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // parent from the root element's attributes without attaching. The returned view is therefore
    // the layout's own top view and not parent.
    View root = inflater.inflate(R.layout.fragment_partner_program, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view, which bind
    // needs for its ConstraintLayout cast and lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, for example a fragment's existing view.
   * Each lookup result is assigned to a typed local, so a view whose class doesn't match its field
   * type fails there with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static FragmentPartnerProgramBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // IDs are checked in alphabetical order of their names, so when several are missing the
    // exception names the earliest one. With both errorText and toolbarTitle absent, id is left at
    // R.id.errorText and the toolbar lookups never run.
    missingId: {
      id = R.id.addUserButton;
      ConstraintLayout addUserButton = ViewBindings.findChildViewById(rootView, id);
      if (addUserButton == null) {
        break missingId;
      }

      id = R.id.addUserIcon;
      ImageView addUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (addUserIcon == null) {
        break missingId;
      }

      id = R.id.addUserText;
      TextView addUserText = ViewBindings.findChildViewById(rootView, id);
      if (addUserText == null) {
        break missingId;
      }

      id = R.id.bannersViewPager;
      ViewPager2 bannersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannersViewPager == null) {
        break missingId;
      }

      id = R.id.bottomBackground;
      ConstraintLayout bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.conditionsTab;
      ConstraintLayout conditionsTab = ViewBindings.findChildViewById(rootView, id);
      if (conditionsTab == null) {
        break missingId;
      }

      id = R.id.conditionsTabIcon;
      ImageView conditionsTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (conditionsTabIcon == null) {
        break missingId;
      }

      id = R.id.conditionsTabText;
      TextView conditionsTabText = ViewBindings.findChildViewById(rootView, id);
      if (conditionsTabText == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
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

      id = R.id.filterMenu;
      LinearLayout filterMenu = ViewBindings.findChildViewById(rootView, id);
      if (filterMenu == null) {
        break missingId;
      }

      id = R.id.infoTab;
      ConstraintLayout infoTab = ViewBindings.findChildViewById(rootView, id);
      if (infoTab == null) {
        break missingId;
      }

      id = R.id.infoTabIcon;
      ImageView infoTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoTabIcon == null) {
        break missingId;
      }

      id = R.id.infoTabText;
      TextView infoTabText = ViewBindings.findChildViewById(rootView, id);
      if (infoTabText == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.partnerProgramViewPager;
      ViewPager2 partnerProgramViewPager = ViewBindings.findChildViewById(rootView, id);
      if (partnerProgramViewPager == null) {
        break missingId;
      }

      id = R.id.statsTab;
      ConstraintLayout statsTab = ViewBindings.findChildViewById(rootView, id);
      if (statsTab == null) {
        break missingId;
      }

      id = R.id.statsTabIcon;
      ImageView statsTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (statsTabIcon == null) {
        break missingId;
      }

      id = R.id.statsTabText;
      TextView statsTabText = ViewBindings.findChildViewById(rootView, id);
      if (statsTabText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabsContainer;
      ConstraintLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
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

      // Reached only when all twenty-six lookups returned a view; rootView itself is never looked
      // up, only cast.
      return new FragmentPartnerProgramBinding((ConstraintLayout) rootView, addUserButton,
          addUserIcon, addUserText, bannersViewPager, bottomBackground, conditionsTab,
          conditionsTabIcon, conditionsTabText, content, createChatMenu, errorContainer, errorText,
          filterMenu, infoTab, infoTabIcon, infoTabText, navigateBackMenu, partnerProgramViewPager,
          statsTab, statsTabIcon, statsTabText, swipeRefreshLayout, tabsContainer, toolbarBackground,
          toolbarContainer, toolbarTitle);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, such
    // as one ending in id/errorText, so the message shows which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull return holds; callers that want a fallback
    // must catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
