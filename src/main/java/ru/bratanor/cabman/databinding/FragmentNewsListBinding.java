/*
 * Holds typed references to the news list screen's views, built from R.layout.fragment_news_list.
 * The inflate overloads create the view tree and pass its root to bind, which finds the 12 child
 * views by id in a fixed order and hands them to the private constructor. A missing id makes bind
 * throw a NullPointerException carrying that id's resource name, so a returned binding always has
 * every field set. Lookup and error handling follow the same steps as the detail screen's binding,
 * with a different set of ids.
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

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

public final class FragmentNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 bannersViewPager;

  @NonNull
  public final ConstraintLayout confirmReadingButton;

  @NonNull
  public final TextView confirmReadingText;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final RecyclerView newsListRecycler;

  @NonNull
  public final ConstraintLayout noItemsContainer;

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

  /**
   * Only bind calls this, after all 12 lookups returned non-null views, so no field is ever left
   * unset.
   */
  private FragmentNewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 bannersViewPager, @NonNull ConstraintLayout confirmReadingButton,
      @NonNull TextView confirmReadingText, @NonNull LinearLayout createChatMenu,
      @NonNull LinearLayout navigateBackMenu, @NonNull RecyclerView newsListRecycler,
      @NonNull ConstraintLayout noItemsContainer, @NonNull TextView noItemsText,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bannersViewPager = bannersViewPager;
    this.confirmReadingButton = confirmReadingButton;
    this.confirmReadingText = confirmReadingText;
    this.createChatMenu = createChatMenu;
    this.navigateBackMenu = navigateBackMenu;
    this.newsListRecycler = newsListRecycler;
    this.noItemsContainer = noItemsContainer;
    this.noItemsText = noItemsText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated layout root when the binding came from inflate.
    return rootView;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    // Checks start with bannersViewPager and follow field order, so if newsListRecycler and
    // noItemsText are both absent, the block is left with id set to newsListRecycler's id.
    missingId: {
      id = R.id.bannersViewPager;
      // The assignment checks the found view against ViewPager2, so a view of another class under
      // this id throws a ClassCastException instead of the missing-view error.
      ViewPager2 bannersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannersViewPager == null) {
        break missingId;
      }

      id = R.id.confirmReadingButton;
      ConstraintLayout confirmReadingButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmReadingButton == null) {
        break missingId;
      }

      id = R.id.confirmReadingText;
      TextView confirmReadingText = ViewBindings.findChildViewById(rootView, id);
      if (confirmReadingText == null) {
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

      id = R.id.newsListRecycler;
      RecyclerView newsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newsListRecycler == null) {
        break missingId;
      }

      id = R.id.noItemsContainer;
      ConstraintLayout noItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noItemsContainer == null) {
        break missingId;
      }

      id = R.id.noItemsText;
      TextView noItemsText = ViewBindings.findChildViewById(rootView, id);
      if (noItemsText == null) {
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

      // Reached only when every lookup succeeded; the rootView cast is the only check on the
      // root's own class.
      return new FragmentNewsListBinding((ConstraintLayout) rootView, bannersViewPager,
          confirmReadingButton, confirmReadingText, createChatMenu, navigateBackMenu,
          newsListRecycler, noItemsContainer, noItemsText, swipeRefreshLayout, toolbarBackground,
          toolbarContainer, toolbarTitle);
    }
    // Resolves the id left by the break into a name such as package:id/noItemsText for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a mismatch between layout and binding surfaces only when the
    // screen is first bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
