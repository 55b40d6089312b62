/*
 * Binds the chats-list layout to typed, non-null references for its thirteen named child views and
 * its ConstraintLayout root. inflate creates the view from R.layout.fragment_chats_list and passes
 * it to bind; bind can also be called on a view inflated elsewhere from the same layout. bind
 * looks up each view by ID and builds the binding through the private constructor only when all of
 * them are present. Otherwise it throws, naming the first missing ID.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

public final class FragmentChatsListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as ConstraintLayout instead of
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind is assigned to a ViewPager2 variable, so the element with this ID must be a
   * ViewPager2 or bind fails with ClassCastException.
   */
  @NonNull
  public final ViewPager2 bannersViewPager;

  @NonNull
  public final RecyclerView chatsListRecycler;

  @NonNull
  public final ConstraintLayout createChatButton;

  @NonNull
  public final ImageView createChatImage;

  @NonNull
  public final LinearLayout filterMenu;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final TextView noItemsText;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final TextInputEditText searchText;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private FragmentChatsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 bannersViewPager, @NonNull RecyclerView chatsListRecycler,
      @NonNull ConstraintLayout createChatButton, @NonNull ImageView createChatImage,
      @NonNull LinearLayout filterMenu, @NonNull LinearLayout navigateBackMenu,
      @NonNull TextView noItemsText, @NonNull TextInputLayout searchLayout,
      @NonNull TextInputEditText searchText, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull ImageView toolbarBackground, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bannersViewPager = bannersViewPager;
    this.chatsListRecycler = chatsListRecycler;
    this.createChatButton = createChatButton;
    this.createChatImage = createChatImage;
    this.filterMenu = filterMenu;
    this.navigateBackMenu = navigateBackMenu;
    this.noItemsText = noItemsText;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, so attaching it moves the whole list screen.
    return rootView;
  }

  @NonNull
  public static FragmentChatsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes are not turned into layout params and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the layout's own root comes back; the parent, if given,
    // only shapes that root's layout params.
    View root = inflater.inflate(R.layout.fragment_chats_list, parent, false);
    // A true attachToParent needs a non-null parent, since the view is added to it by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the ConstraintLayout root of fragment_chats_list. Any other root class
   * fails the cast at construction with ClassCastException.
   */
  @NonNull
  public static FragmentChatsListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Lookups run in this order, which decides the report when several views are missing: with
      // both filterMenu and noItemsText absent, only filterMenu is named.
      id = R.id.bannersViewPager;
      ViewPager2 bannersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannersViewPager == null) {
        break missingId;
      }

      id = R.id.chatsListRecycler;
      RecyclerView chatsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatsListRecycler == null) {
        break missingId;
      }

      id = R.id.createChatButton;
      ConstraintLayout createChatButton = ViewBindings.findChildViewById(rootView, id);
      if (createChatButton == null) {
        break missingId;
      }

      id = R.id.createChatImage;
      ImageView createChatImage = ViewBindings.findChildViewById(rootView, id);
      if (createChatImage == null) {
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

      // Reached only after all thirteen lookups succeeded; arguments must follow the constructor's
      // parameter order.
      return new FragmentChatsListBinding((ConstraintLayout) rootView, bannersViewPager,
          chatsListRecycler, createChatButton, createChatImage, filterMenu, navigateBackMenu,
          noItemsText, searchLayout, searchText, swipeRefreshLayout, toolbarBackground,
          toolbarContainer, toolbarTitle);
    }
    // If bannersViewPager is absent, the very first break leaves id as R.id.bannersViewPager, none
    // of the other twelve IDs is checked, and the message carries its full name of the form
    // package:id/bannersViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
