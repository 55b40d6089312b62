/*
 * Binds the rental-agreement screen's view tree, holding final references to the root
 * ConstraintLayout and ten named child views. It has the same toolbar, error area, back and chat
 * menus and swipe-refresh layout as the regular-payments binding, plus a ViewPager2 for banners
 * and a RecyclerView for agreements. The inflate overloads inflate
 * R.layout.fragment_rental_agreement and pass the root to bind. bind looks up each id in turn and
 * either builds the binding or throws a NullPointerException naming the first missing view.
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

/**
 * Created only through inflate or bind; fields are final and cannot be rebound, so a new view tree
 * needs a new binding.
 */
public final class FragmentRentalAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ViewPager2 pager, separate from the agreements RecyclerView, so the two have their own
   * adapters set by the code that uses this binding.
   */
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
  public final RecyclerView rentalAgreementsRecycler;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so only bind constructs instances, after all ten child lookups have succeeded.
   */
  private FragmentRentalAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 bannersViewPager, @NonNull LinearLayout createChatMenu,
      @NonNull ConstraintLayout errorContainer, @NonNull TextView errorText,
      @NonNull LinearLayout navigateBackMenu, @NonNull RecyclerView rentalAgreementsRecycler,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bannersViewPager = bannersViewPager;
    this.createChatMenu = createChatMenu;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.navigateBackMenu = navigateBackMenu;
    this.rentalAgreementsRecycler = rentalAgreementsRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root returned is the exact view given to bind, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentRentalAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentalAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the layout root itself, which bind
    // needs; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.fragment_rental_agreement, parent, false);
    // A null parent combined with attachToParent true would fail at addView, so callers that
    // attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentalAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from inside this labelled block skips the return and continues at the error lines
    // after the block.
    missingId: {
      // id always holds the id of the current lookup, which is why it is declared outside the
      // block and read after it.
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

      id = R.id.rentalAgreementsRecycler;
      RecyclerView rentalAgreementsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rentalAgreementsRecycler == null) {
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

      // Reached only when every lookup returned a view; rootView must be a ConstraintLayout or the
      // cast throws.
      return new FragmentRentalAgreementBinding((ConstraintLayout) rootView, bannersViewPager,
          createChatMenu, errorContainer, errorText, navigateBackMenu, rentalAgreementsRecycler,
          swipeRefreshLayout, toolbarBackground, toolbarContainer, toolbarTitle);
    }
    // The message uses the id's resource name (package:type/entry) rather than its integer value,
    // so the failing view can be identified directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
