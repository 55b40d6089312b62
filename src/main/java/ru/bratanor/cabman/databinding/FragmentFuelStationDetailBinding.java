/*
 * Gives typed access to the views of the fragment_fuel_station_detail layout, so callers find each
 * view once instead of looking it up repeatedly. Both inflate overloads inflate the layout and
 * pass its root to bind, which looks up thirteen child views by ID and hands them to the private
 * constructor. The result exposes those children as final public fields and the root through
 * getRoot. If any required view is absent, bind throws a NullPointerException that names the
 * missing ID instead of returning a partial binding.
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

public final class FragmentFuelStationDetailBinding implements ViewBinding {
  /**
   * This is the inflated layout's own root, not one of the looked-up children; it is private and
   * reached only through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activeOrderContainer;

  @NonNull
  public final ImageView activeOrderIcon;

  @NonNull
  public final TextView activeOrderText;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final View progressFirstStage;

  @NonNull
  public final View progressLastStage;

  @NonNull
  public final ViewPager2 stagesViewPager;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentFuelStationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeOrderContainer, @NonNull ImageView activeOrderIcon,
      @NonNull TextView activeOrderText, @NonNull LinearLayout createChatMenu,
      @NonNull LinearLayout navigateBackMenu, @NonNull LinearLayout progressContainer,
      @NonNull View progressFirstStage, @NonNull View progressLastStage,
      @NonNull ViewPager2 stagesViewPager, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ImageView toolbarBackground, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.activeOrderContainer = activeOrderContainer;
    this.activeOrderIcon = activeOrderIcon;
    this.activeOrderText = activeOrderText;
    this.createChatMenu = createChatMenu;
    this.navigateBackMenu = navigateBackMenu;
    this.progressContainer = progressContainer;
    this.progressFirstStage = progressFirstStage;
    this.progressLastStage = progressLastStage;
    this.stagesViewPager = stagesViewPager;
    this.swipeRefreshLayout = swipeRefreshLayout;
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
  public static FragmentFuelStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so it can build the root's layout params; attachToRoot
    // stays false because with true LayoutInflater returns the parent rather than the layout root,
    // and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_fuel_station_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelStationDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup that finds nothing breaks out of this block with id still set to that lookup's
    // ID; full success returns from inside, so code after the block runs only on failure. Lookups
    // go in fixed order, so only the first absent view is reported; if both toolbarBackground and
    // toolbarTitle are absent, toolbarBackground is named.
    missingId: {
      id = R.id.activeOrderContainer;
      ConstraintLayout activeOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderContainer == null) {
        break missingId;
      }

      id = R.id.activeOrderIcon;
      ImageView activeOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderIcon == null) {
        break missingId;
      }

      id = R.id.activeOrderText;
      TextView activeOrderText = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderText == null) {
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

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressFirstStage;
      View progressFirstStage = ViewBindings.findChildViewById(rootView, id);
      if (progressFirstStage == null) {
        break missingId;
      }

      id = R.id.progressLastStage;
      View progressLastStage = ViewBindings.findChildViewById(rootView, id);
      if (progressLastStage == null) {
        break missingId;
      }

      id = R.id.stagesViewPager;
      ViewPager2 stagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (stagesViewPager == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFuelStationDetailBinding((ConstraintLayout) rootView,
          activeOrderContainer, activeOrderIcon, activeOrderText, createChatMenu, navigateBackMenu,
          progressContainer, progressFirstStage, progressLastStage, stagesViewPager,
          swipeRefreshLayout, toolbarBackground, toolbarContainer, toolbarTitle);
    }
    // getResourceName turns the numeric ID into a "package:id/name" string, giving a message such
    // as "Missing required view with ID: <package>:id/toolbarTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
