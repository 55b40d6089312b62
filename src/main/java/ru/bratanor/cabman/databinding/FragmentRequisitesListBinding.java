/*
 * Gives typed access to the views of the fragment_requisites_list layout, using the same
 * inflate-then-bind flow. bind resolves thirteen child views by id in a fixed order and either
 * returns a binding with all of them set or throws at the first one that is absent. The inflate
 * overloads only create the root and optionally attach it, and they always leave the lookups to
 * bind.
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

public final class FragmentRequisitesListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; every other field is a descendant found by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addRequisiteButton;

  @NonNull
  public final ImageView addRequisiteIcon;

  @NonNull
  public final TextView addRequisiteText;

  @NonNull
  public final ViewPager2 bannersViewPager;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final RecyclerView requisitesListRecycler;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Reached only from bind, after every lookup has returned non-null, which is what makes the
   * NonNull fields hold.
   */
  private FragmentRequisitesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addRequisiteButton, @NonNull ImageView addRequisiteIcon,
      @NonNull TextView addRequisiteText, @NonNull ViewPager2 bannersViewPager,
      @NonNull LinearLayout createChatMenu, @NonNull ConstraintLayout errorContainer,
      @NonNull TextView errorText, @NonNull LinearLayout navigateBackMenu,
      @NonNull RecyclerView requisitesListRecycler,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addRequisiteButton = addRequisiteButton;
    this.addRequisiteIcon = addRequisiteIcon;
    this.addRequisiteText = addRequisiteText;
    this.bannersViewPager = bannersViewPager;
    this.createChatMenu = createChatMenu;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.navigateBackMenu = navigateBackMenu;
    this.requisitesListRecycler = requisitesListRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without inflating anything again.
    return rootView;
  }

  @NonNull
  public static FragmentRequisitesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root tag's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequisitesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the result is the layout root itself; a non-null parent
    // is used only to build its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_requisites_list, parent, false);
    if (attachToParent) {
      // Runs only when asked and needs a non-null parent, otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    // Any id missing from the inflated layout surfaces here as the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static FragmentRequisitesListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so a break leaves it naming the first missing view, for
    // example R.id.errorText when both errorText and toolbarTitle are absent.
    missingId: {
      id = R.id.addRequisiteButton;
      // Searches the root's descendants, not the root, and yields null on no match.
      ConstraintLayout addRequisiteButton = ViewBindings.findChildViewById(rootView, id);
      if (addRequisiteButton == null) {
        break missingId;
      }

      id = R.id.addRequisiteIcon;
      ImageView addRequisiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (addRequisiteIcon == null) {
        break missingId;
      }

      id = R.id.addRequisiteText;
      TextView addRequisiteText = ViewBindings.findChildViewById(rootView, id);
      if (addRequisiteText == null) {
        break missingId;
      }

      id = R.id.bannersViewPager;
      ViewPager2 bannersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannersViewPager == null) {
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

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.requisitesListRecycler;
      RecyclerView requisitesListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (requisitesListRecycler == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException once all
      // thirteen views have been found.
      return new FragmentRequisitesListBinding((ConstraintLayout) rootView, addRequisiteButton,
          addRequisiteIcon, addRequisiteText, bannersViewPager, createChatMenu, errorContainer,
          errorText, navigateBackMenu, requisitesListRecycler, swipeRefreshLayout,
          toolbarBackground, toolbarContainer, toolbarTitle);
    }
    // Turns the numeric id into its package:type/entry resource name so the message names the
    // view, such as one ending in id/errorText.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
