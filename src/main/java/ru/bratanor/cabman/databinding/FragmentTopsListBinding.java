/*
 * Binds the fragment_tops_list layout, whose toolbar views, swipe-refresh wrapper and RecyclerView
 * are resolved by ID and kept as final non-null fields. Inflate inflates the layout and delegates
 * to bind. Bind looks up the seven children in a fixed order and builds the binding only if all of
 * them are present; otherwise it throws a NullPointerException naming the first missing ID. The
 * root must be a ConstraintLayout, which is checked by a cast at the end.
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

public final class FragmentTopsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Bind only locates this view and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView topsListRecycler;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup.
   */
  private FragmentTopsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout createChatMenu, @NonNull LinearLayout navigateBackMenu,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle,
      @NonNull RecyclerView topsListRecycler) {
    this.rootView = rootView;
    this.createChatMenu = createChatMenu;
    this.navigateBackMenu = navigateBackMenu;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.topsListRecycler = topsListRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the larger binding, attachToRoot stays false so the returned view is the layout root
    // and not the parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tops_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopsListBinding bind(@NonNull View rootView) {
    // Keeps the ID last tried, so the error path can name the view that was not found.
    int id;
    missingId: {
      // Checks run in field order and stop at the first null, so only the earliest missing view is
      // reported.
      id = R.id.createChatMenu;
      // A view under this ID of another class fails with ClassCastException on assignment instead
      // of reaching the null check.
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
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

      id = R.id.topsListRecycler;
      RecyclerView topsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topsListRecycler == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed; a root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new FragmentTopsListBinding((ConstraintLayout) rootView, createChatMenu,
          navigateBackMenu, swipeRefreshLayout, toolbarBackground, toolbarContainer, toolbarTitle,
          topsListRecycler);
    }
    // Reached only through a break from the block above; the resource name of the failed ID
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
