/*
 * Binds the regular-payments screen's view tree: it holds final references to the root
 * ConstraintLayout and nine named child views, among them a RecyclerView for the list, an error
 * container with its text, and a toolbar. The inflate overloads build the tree from
 * R.layout.fragment_regular_payments and hand it to bind, which finds each view by id before the
 * constructor runs. If any required view is absent, bind throws a NullPointerException naming the
 * first missing id.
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
 * Instances exist only as returned by inflate or bind; getRoot is the view to place in a
 * container.
 */
public final class FragmentRegularPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout createChatMenu;

  /**
   * The error container and its errorText are always bound alongside the recycler, so showing one
   * and hiding the other is left to the code that uses this binding.
   */
  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final RecyclerView regularPaymentsRecycler;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked to be
   * non-null.
   */
  private FragmentRegularPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout createChatMenu, @NonNull ConstraintLayout errorContainer,
      @NonNull TextView errorText, @NonNull LinearLayout navigateBackMenu,
      @NonNull RecyclerView regularPaymentsRecycler,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.createChatMenu = createChatMenu;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.navigateBackMenu = navigateBackMenu;
    this.regularPaymentsRecycler = regularPaymentsRecycler;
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
  public static FragmentRegularPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller is responsible for adding the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegularPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that the layout root is returned, and attaching is
    // then done only through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_regular_payments, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegularPaymentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break out of the labelled block, it names
      // the view that was not found.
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

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.regularPaymentsRecycler;
      RecyclerView regularPaymentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (regularPaymentsRecycler == null) {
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

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentRegularPaymentsBinding((ConstraintLayout) rootView, createChatMenu,
          errorContainer, errorText, navigateBackMenu, regularPaymentsRecycler, swipeRefreshLayout,
          toolbarBackground, toolbarContainer, toolbarTitle);
    }
    // The numeric id is turned into its resource name (package:type/entry) for the message; an id
    // with no resource entry would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
