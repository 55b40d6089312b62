/*
 * Holds typed references to the views of the fragment_car_inspection_detail layout, so callers can
 * reach them without their own id lookups. The inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds each of the 18 required child views by id and
 * throws if any is missing. Otherwise it hands them all, with the root, to the private
 * constructor. The root must be a ConstraintLayout, and every field is final and set once, so a
 * binding never changes which views it points to.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Meets the ViewBinding contract only through getRoot; every other view is reached through the
 * public final fields.
 */
public final class FragmentCarInspectionDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below holds the view that bind found under the id of the same name, so none
   * is null once a binding exists.
   */
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout infoTab;

  @NonNull
  public final ImageView infoTabIcon;

  @NonNull
  public final TextView infoTabText;

  @NonNull
  public final ConstraintLayout loaderView;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final ConstraintLayout photosTab;

  @NonNull
  public final ImageView photosTabIcon;

  @NonNull
  public final TextView photosTabText;

  /**
   * Typed as the app's CustomSwipeToRefreshLayout, so the view with id swipeRefreshLayout must be
   * of that class or a subclass, or bind fails with a ClassCastException at its lookup.
   */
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
   * Private, so a binding can only come from bind or the inflate overloads, which guarantee that
   * every argument was found.
   */
  private FragmentCarInspectionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull ConstraintLayout content,
      @NonNull LinearLayout createChatMenu, @NonNull ConstraintLayout errorContainer,
      @NonNull TextView errorText, @NonNull ConstraintLayout infoTab,
      @NonNull ImageView infoTabIcon, @NonNull TextView infoTabText,
      @NonNull ConstraintLayout loaderView, @NonNull LinearLayout navigateBackMenu,
      @NonNull ConstraintLayout photosTab, @NonNull ImageView photosTabIcon,
      @NonNull TextView photosTabText, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout tabsContainer, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.createChatMenu = createChatMenu;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.infoTab = infoTab;
    this.infoTabIcon = infoTabIcon;
    this.infoTabText = infoTabText;
    this.loaderView = loaderView;
    this.navigateBackMenu = navigateBackMenu;
    this.photosTab = photosTab;
    this.photosTabIcon = photosTabIcon;
    this.photosTabText = photosTabText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabsContainer = tabsContainer;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarInspectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the returned
    // root carries no parent-derived layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; the parent
    // only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_car_inspection_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCarInspectionDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the id that failed, and
      // the order here decides which id is reported. For example, with both content and
      // toolbarTitle absent, the message names content because it is checked second.
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.loaderView;
      ConstraintLayout loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.photosTab;
      ConstraintLayout photosTab = ViewBindings.findChildViewById(rootView, id);
      if (photosTab == null) {
        break missingId;
      }

      id = R.id.photosTabIcon;
      ImageView photosTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (photosTabIcon == null) {
        break missingId;
      }

      id = R.id.photosTabText;
      TextView photosTabText = ViewBindings.findChildViewById(rootView, id);
      if (photosTabText == null) {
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

      // The cast runs only after all 18 lookups succeed, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new FragmentCarInspectionDetailBinding((ConstraintLayout) rootView, container, content,
          createChatMenu, errorContainer, errorText, infoTab, infoTabIcon, infoTabText, loaderView,
          navigateBackMenu, photosTab, photosTabIcon, photosTabText, swipeRefreshLayout,
          tabsContainer, toolbarBackground, toolbarContainer, toolbarTitle);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name, such
    // as ru.bratanor.cabman:id/content, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the @NonNull result of bind always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
