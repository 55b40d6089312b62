/*
 * Binds the fragment_parks_list layout and exposes its ten required views as public final fields,
 * including the search input pair, the parks RecyclerView, the swipe-refresh wrapper, the
 * empty-state container and the toolbar parts. inflate creates the tree and calls bind, which
 * resolves each id in field order. bind throws with the first absent id's resource name, so a
 * returned instance always has every field set.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

public final class FragmentParksListBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot() returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout noItemsContainer;

  @NonNull
  public final TextView noItemsText;

  @NonNull
  public final RecyclerView parksListRecycler;

  /**
   * searchLayout and searchText are stored and looked up separately; each needs its own id in the
   * layout, even if one contains the other.
   */
  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final TextInputEditText searchText;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  /**
   * Declared here as FrameLayout; the view under this id in this layout must be a FrameLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final LinearLayout toolbarMenu;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only path to an instance, and it calls this only with views it has
   * already found.
   */
  private FragmentParksListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noItemsContainer, @NonNull TextView noItemsText,
      @NonNull RecyclerView parksListRecycler, @NonNull TextInputLayout searchLayout,
      @NonNull TextInputEditText searchText, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ImageView toolbarBackground, @NonNull FrameLayout toolbarContainer,
      @NonNull LinearLayout toolbarMenu, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.noItemsContainer = noItemsContainer;
    this.noItemsText = noItemsText;
    this.parksListRecycler = parksListRecycler;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarMenu = toolbarMenu;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParksListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated layout root, not the parent, reaches bind; passing the
    // parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.fragment_parks_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParksListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id ends up in the error message.
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first absent view; for
    // example, if only toolbarTitle is absent, nine lookups pass and the message names
    // toolbarTitle.
    missingId: {
      id = R.id.noItemsContainer;
      // findChildViewById searches below rootView rather than rootView itself. The result is cast
      // at this assignment, so a view of the wrong class under this id throws ClassCastException.
      ConstraintLayout noItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noItemsContainer == null) {
        break missingId;
      }

      id = R.id.noItemsText;
      TextView noItemsText = ViewBindings.findChildViewById(rootView, id);
      if (noItemsText == null) {
        break missingId;
      }

      id = R.id.parksListRecycler;
      RecyclerView parksListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (parksListRecycler == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextInputEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // This lookup requires the app's CustomSwipeToRefreshLayout class, or a subclass of it,
      // under this id.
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
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarMenu;
      LinearLayout toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed; the cast then requires the root itself
      // to be a ConstraintLayout.
      return new FragmentParksListBinding((ConstraintLayout) rootView, noItemsContainer,
          noItemsText, parksListRecycler, searchLayout, searchText, swipeRefreshLayout,
          toolbarBackground, toolbarContainer, toolbarMenu, toolbarTitle);
    }
    // The absent view's int id becomes readable package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
