/*
 * Keeps typed references to the views of another inflated layout: toolbar parts and three menu
 * containers, a RecyclerView with a separate text view, an action area with a submit button, and a
 * pull-to-refresh container. inflate creates the tree and passes it to bind. bind resolves all 13
 * child ids in turn and returns a binding only when every one is present; otherwise it throws,
 * naming the first absent id.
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

public final class FragmentAutoRegListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * actionContainer, submitApplicationButton and toolbarContainer are ConstraintLayouts nested
   * under the root. They are separate views found by id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout actionContainer;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View actionContainerShadow;

  /**
   * Only the reference is stored; bind sets nothing on this RecyclerView.
   */
  @NonNull
  public final RecyclerView autoRegListRecycler;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final LinearLayout filterMenu;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final TextView noItemsText;

  @NonNull
  public final ConstraintLayout submitApplicationButton;

  @NonNull
  public final TextView submitApplicationText;

  /**
   * Uses the same id name as in the access-code binding, but the lookup is confined to this
   * layout's tree, so the two bindings never share the view.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only way to build an instance, and it passes only non-null views.
   */
  private FragmentAutoRegListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionContainer, @NonNull View actionContainerShadow,
      @NonNull RecyclerView autoRegListRecycler, @NonNull LinearLayout createChatMenu,
      @NonNull LinearLayout filterMenu, @NonNull LinearLayout navigateBackMenu,
      @NonNull TextView noItemsText, @NonNull ConstraintLayout submitApplicationButton,
      @NonNull TextView submitApplicationText,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.actionContainerShadow = actionContainerShadow;
    this.autoRegListRecycler = autoRegListRecycler;
    this.createChatMenu = createChatMenu;
    this.filterMenu = filterMenu;
    this.navigateBackMenu = navigateBackMenu;
    this.noItemsText = noItemsText;
    this.submitApplicationButton = submitApplicationButton;
    this.submitApplicationText = submitApplicationText;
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
  public static FragmentAutoRegListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoRegListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is supplied just for layout params; attachment happens below only on request.
    View root = inflater.inflate(R.layout.fragment_auto_reg_list, parent, false);
    // Passing true here with a null parent calls addView on null and throws, so a parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoRegListBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the failure path can report it after leaving the
    // block.
    int id;
    // A failed lookup breaks here straight to the exception, skipping the return. Because checks
    // stop at the first miss, if filterMenu (sixth) and toolbarTitle (thirteenth) were both
    // missing, only filterMenu would be named.
    missingId: {
      id = R.id.actionContainer;
      ConstraintLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.actionContainerShadow;
      View actionContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (actionContainerShadow == null) {
        break missingId;
      }

      id = R.id.autoRegListRecycler;
      // If this id belonged to a view of another class, the assignment would throw
      // ClassCastException rather than breaking out of the block.
      RecyclerView autoRegListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (autoRegListRecycler == null) {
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

      id = R.id.noItemsText;
      TextView noItemsText = ViewBindings.findChildViewById(rootView, id);
      if (noItemsText == null) {
        break missingId;
      }

      id = R.id.submitApplicationButton;
      ConstraintLayout submitApplicationButton = ViewBindings.findChildViewById(rootView, id);
      if (submitApplicationButton == null) {
        break missingId;
      }

      id = R.id.submitApplicationText;
      TextView submitApplicationText = ViewBindings.findChildViewById(rootView, id);
      if (submitApplicationText == null) {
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

      // Reached only after all 13 lookups succeeded. The root must itself be a ConstraintLayout,
      // or this cast throws.
      return new FragmentAutoRegListBinding((ConstraintLayout) rootView, actionContainer,
          actionContainerShadow, autoRegListRecycler, createChatMenu, filterMenu, navigateBackMenu,
          noItemsText, submitApplicationButton, submitApplicationText, swipeRefreshLayout,
          toolbarBackground, toolbarContainer, toolbarTitle);
    }
    // Converts the failing numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
