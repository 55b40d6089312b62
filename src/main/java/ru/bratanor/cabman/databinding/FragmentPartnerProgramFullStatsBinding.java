/*
 * Wraps the fragment_partner_program_full_stats layout. The inflate overloads build the tree and
 * pass its root to bind, which finds eighteen required children by ID and hands them, with the
 * root, to the private constructor. Any absent child stops bind with an exception naming its ID,
 * so every instance holds a complete set of non-null references that never change. Several IDs,
 * such as createChatMenu, filterMenu, navigateBackMenu, swipeRefreshLayout and the three toolbar
 * views, share names with the partner program layout, and the same name resolves to the same R.id
 * constant in both.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

public final class FragmentPartnerProgramFullStatsBinding implements ViewBinding {
  /**
   * Cast from bind's argument; the layout's top element must be a ConstraintLayout, or bind throws
   * ClassCastException before building the object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final LinearLayout filterMenu;

  /**
   * A Guideline only positions other views, yet it is still a required lookup, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final TextView income;

  /**
   * level1 through level4 are four separate TextView fields rather than an array, so code that
   * picks a level by number must map each number to its field explicitly.
   */
  @NonNull
  public final TextView level1;

  @NonNull
  public final TextView level2;

  @NonNull
  public final TextView level3;

  @NonNull
  public final TextView level4;

  @NonNull
  public final TextView levelsLabel;

  @NonNull
  public final LinearLayout navigateBackMenu;

  /**
   * noItemsText and statsRecycler are both always present on an instance; bind sets no visibility,
   * so choosing which one shows is left to the code using this binding.
   */
  @NonNull
  public final TextView noItemsText;

  @NonNull
  public final RecyclerView statsRecycler;

  @NonNull
  public final ConstraintLayout summaryContainer;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private and called only at the end of bind. The arguments follow the alphabetical lookup
   * order, and because nine parameters are TextViews, a swapped pair would compile yet wire the
   * wrong text views.
   */
  private FragmentPartnerProgramFullStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout createChatMenu, @NonNull LinearLayout filterMenu,
      @NonNull Guideline guideline13, @NonNull TextView income, @NonNull TextView level1,
      @NonNull TextView level2, @NonNull TextView level3, @NonNull TextView level4,
      @NonNull TextView levelsLabel, @NonNull LinearLayout navigateBackMenu,
      @NonNull TextView noItemsText, @NonNull RecyclerView statsRecycler,
      @NonNull ConstraintLayout summaryContainer, @NonNull TextView summaryTitle,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.createChatMenu = createChatMenu;
    this.filterMenu = filterMenu;
    this.guideline13 = guideline13;
    this.income = income;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
    this.levelsLabel = levelsLabel;
    this.navigateBackMenu = navigateBackMenu;
    this.noItemsText = noItemsText;
    this.statsRecycler = statsRecycler;
    this.summaryContainer = summaryContainer;
    this.summaryTitle = summaryTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the root under its concrete ConstraintLayout type, narrowing ViewBinding's View
   * return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching; the caller must place
   * the returned root into a container itself.
   */
  @NonNull
  public static FragmentPartnerProgramFullStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; when it is true, parent is
   * dereferenced at addView.
   */
  @NonNull
  public static FragmentPartnerProgramFullStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout's own top view rather
    // than parent, and that view is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_partner_program_full_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups assign into typed locals, so a child whose class differs from its field type fails
   * with ClassCastException on that line instead of with the missing-view message.
   */
  @NonNull
  public static FragmentPartnerProgramFullStatsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Checks run in alphabetical order of ID name. If guideline13 and statsRecycler were both
    // missing, id would stop at R.id.guideline13 and the exception would name that one.
    missingId: {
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

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.level1;
      TextView level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level2;
      TextView level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level3;
      TextView level3 = ViewBindings.findChildViewById(rootView, id);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.level4;
      TextView level4 = ViewBindings.findChildViewById(rootView, id);
      if (level4 == null) {
        break missingId;
      }

      id = R.id.levelsLabel;
      TextView levelsLabel = ViewBindings.findChildViewById(rootView, id);
      if (levelsLabel == null) {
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

      id = R.id.statsRecycler;
      RecyclerView statsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (statsRecycler == null) {
        break missingId;
      }

      id = R.id.summaryContainer;
      ConstraintLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.summaryTitle;
      TextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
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

      return new FragmentPartnerProgramFullStatsBinding((ConstraintLayout) rootView, createChatMenu,
          filterMenu, guideline13, income, level1, level2, level3, level4, levelsLabel,
          navigateBackMenu, noItemsText, statsRecycler, summaryContainer, summaryTitle,
          swipeRefreshLayout, toolbarBackground, toolbarContainer, toolbarTitle);
    }
    // getResourceName yields the package:id/entry form of the ID left in id, such as one ending in
    // id/guideline13.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as a NullPointerException, so bind never returns null to callers that rely on
    // @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
