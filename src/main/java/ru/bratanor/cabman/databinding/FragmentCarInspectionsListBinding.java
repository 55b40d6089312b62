/*
 * Binds the fragment_car_inspections_list layout. It exposes a RecyclerView, a
 * CustomSwipeToRefreshLayout, a noItemsText TextView, a toolbar made of a container, a background
 * image and a title, three LinearLayout menu entries and a newInspectionButton ConstraintLayout.
 * inflate builds the tree and hands it to bind, which looks up all ten children by id before
 * constructing the instance. A missing child aborts binding with a NullPointerException carrying
 * that child's resource name.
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

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * The ten view fields and the root are fixed at construction; binding a new tree needs a new
 * instance from bind.
 */
public final class FragmentCarInspectionsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView itself is bound; its adapter and item views are not held by this class.
   */
  @NonNull
  public final RecyclerView carInspectionsListRecycler;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final LinearLayout filterMenu;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final ConstraintLayout newInspectionButton;

  @NonNull
  public final TextView noItemsText;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentCarInspectionsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carInspectionsListRecycler, @NonNull LinearLayout createChatMenu,
      @NonNull LinearLayout filterMenu, @NonNull LinearLayout navigateBackMenu,
      @NonNull ConstraintLayout newInspectionButton, @NonNull TextView noItemsText,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.carInspectionsListRecycler = carInspectionsListRecycler;
    this.createChatMenu = createChatMenu;
    this.filterMenu = filterMenu;
    this.navigateBackMenu = navigateBackMenu;
    this.newInspectionButton = newInspectionButton;
    this.noItemsText = noItemsText;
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

  /**
   * Inflates detached with no parent, so getRoot must be attached to a container by the caller.
   */
  @NonNull
  public static FragmentCarInspectionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInspectionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root; attaching, if
    // asked, is done by the next step.
    View root = inflater.inflate(R.layout.fragment_car_inspections_list, parent, false);
    // Requires a non-null parent when attachToParent is true; the root is added before bind runs,
    // so a bind failure leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarInspectionsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, so on any break id identifies the unresolved child; the first
    // miss in this order ends the search.
    missingId: {
      id = R.id.carInspectionsListRecycler;
      RecyclerView carInspectionsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (carInspectionsListRecycler == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.filterMenu;
      LinearLayout filterMenu = ViewBindings.findChildViewById(rootView, id);
      if (filterMenu == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.newInspectionButton;
      ConstraintLayout newInspectionButton = ViewBindings.findChildViewById(rootView, id);
      if (newInspectionButton == null) {
        break missingId;
      }

      id = R.id.noItemsText;
      TextView noItemsText = ViewBindings.findChildViewById(rootView, id);
      if (noItemsText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Assigning to CustomSwipeToRefreshLayout casts the found view, so the layout must use that
      // class under this id or a ClassCastException follows.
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

      // Runs only when all ten children exist; the root must itself be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentCarInspectionsListBinding((ConstraintLayout) rootView,
          carInspectionsListRecycler, createChatMenu, filterMenu, navigateBackMenu,
          newInspectionButton, noItemsText, swipeRefreshLayout, toolbarBackground, toolbarContainer,
          toolbarTitle);
    }
    // getResourceName maps the int id to its package:type/entry name; a missing toolbarTitle, for
    // example, yields a message ending in id/toolbarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
