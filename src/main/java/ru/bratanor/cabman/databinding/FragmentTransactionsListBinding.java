/*
 * Gives typed, non-null references to the views of the fragment_transactions_list layout, so
 * screen code can reach them without its own id lookups. Objects are built along one path: inflate
 * creates the view tree, bind finds each required child by id, and the private constructor stores
 * what bind found. bind either returns a binding with all thirty-three child fields set or throws,
 * naming the first id it could not find. Nothing is shared between instances, and nothing changes
 * after construction.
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
 * Every field is final and set once, so the binding never looks views up again; if views are later
 * removed or replaced in the tree, the fields still point at the old ones.
 */
public final class FragmentTransactionsListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView announcementAuthor;

  @NonNull
  public final ConstraintLayout announcementContainer;

  @NonNull
  public final TextView announcementCreatedDate;

  @NonNull
  public final LinearLayout announcementDetail;

  @NonNull
  public final TextView announcementTitle;

  @NonNull
  public final TextView blockLabel;

  @NonNull
  public final ConstraintLayout blockLayout;

  @NonNull
  public final TextView blockValue;

  @NonNull
  public final ImageView checkedBlock;

  @NonNull
  public final ImageView checkedExpense;

  @NonNull
  public final ImageView checkedHold;

  @NonNull
  public final ImageView checkedIncome;

  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final TextView expenseLabel;

  @NonNull
  public final ConstraintLayout expenseLayout;

  @NonNull
  public final TextView expenseValue;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final LinearLayout filterMenu;

  @NonNull
  public final TextView holdLabel;

  @NonNull
  public final ConstraintLayout holdLayout;

  @NonNull
  public final TextView holdValue;

  @NonNull
  public final TextView incomeLabel;

  @NonNull
  public final ConstraintLayout incomeLayout;

  @NonNull
  public final TextView incomeValue;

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

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final ConstraintLayout totalLayout;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final RecyclerView transactionsListRecycler;

  /**
   * Private, so bind is the only way in and has already null-checked every argument. Several
   * parameters share a type (many TextView and ConstraintLayout), so if this order and the
   * argument order in bind drift apart, the code still compiles but fields point at the wrong
   * views.
   */
  private FragmentTransactionsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView announcementAuthor, @NonNull ConstraintLayout announcementContainer,
      @NonNull TextView announcementCreatedDate, @NonNull LinearLayout announcementDetail,
      @NonNull TextView announcementTitle, @NonNull TextView blockLabel,
      @NonNull ConstraintLayout blockLayout, @NonNull TextView blockValue,
      @NonNull ImageView checkedBlock, @NonNull ImageView checkedExpense,
      @NonNull ImageView checkedHold, @NonNull ImageView checkedIncome,
      @NonNull LinearLayout createChatMenu, @NonNull TextView expenseLabel,
      @NonNull ConstraintLayout expenseLayout, @NonNull TextView expenseValue,
      @NonNull TextView filterLabel, @NonNull LinearLayout filterMenu, @NonNull TextView holdLabel,
      @NonNull ConstraintLayout holdLayout, @NonNull TextView holdValue,
      @NonNull TextView incomeLabel, @NonNull ConstraintLayout incomeLayout,
      @NonNull TextView incomeValue, @NonNull LinearLayout navigateBackMenu,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle,
      @NonNull TextView totalLabel, @NonNull ConstraintLayout totalLayout,
      @NonNull TextView totalValue, @NonNull RecyclerView transactionsListRecycler) {
    this.rootView = rootView;
    this.announcementAuthor = announcementAuthor;
    this.announcementContainer = announcementContainer;
    this.announcementCreatedDate = announcementCreatedDate;
    this.announcementDetail = announcementDetail;
    this.announcementTitle = announcementTitle;
    this.blockLabel = blockLabel;
    this.blockLayout = blockLayout;
    this.blockValue = blockValue;
    this.checkedBlock = checkedBlock;
    this.checkedExpense = checkedExpense;
    this.checkedHold = checkedHold;
    this.checkedIncome = checkedIncome;
    this.createChatMenu = createChatMenu;
    this.expenseLabel = expenseLabel;
    this.expenseLayout = expenseLayout;
    this.expenseValue = expenseValue;
    this.filterLabel = filterLabel;
    this.filterMenu = filterMenu;
    this.holdLabel = holdLabel;
    this.holdLayout = holdLayout;
    this.holdValue = holdValue;
    this.incomeLabel = incomeLabel;
    this.incomeLayout = incomeLayout;
    this.incomeValue = incomeValue;
    this.navigateBackMenu = navigateBackMenu;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.totalLabel = totalLabel;
    this.totalLayout = totalLayout;
    this.totalValue = totalValue;
    this.transactionsListRecycler = transactionsListRecycler;
  }

  /**
   * Returns the same root view instance that bind received, which the caller places on screen; the
   * child fields are descendants of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no parent to build layout params from, so the root's own
   * layout attributes may not take effect until the caller adds it to a container.
   */
  @NonNull
  public static FragmentTransactionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so this call
    // returns the layout's root rather than the parent. Passing the parent still lets the inflater
    // build matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_transactions_list, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a lookup failure in bind leaves the new view already
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, inflated here or elsewhere, as long as the root is a ConstraintLayout
   * and every id below exists among its descendants. Because findChildViewById returns a generic
   * type that is cast to each local's declared class, a view with the right id but a different
   * class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentTransactionsListBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null stops the rest. Example: if
      // announcementAuthor is found but announcementContainer is not, id still holds
      // R.id.announcementContainer, the break skips the remaining thirty-one lookups, and the
      // error names announcementContainer.
      id = R.id.announcementAuthor;
      TextView announcementAuthor = ViewBindings.findChildViewById(rootView, id);
      if (announcementAuthor == null) {
        break missingId;
      }

      id = R.id.announcementContainer;
      ConstraintLayout announcementContainer = ViewBindings.findChildViewById(rootView, id);
      if (announcementContainer == null) {
        break missingId;
      }

      id = R.id.announcementCreatedDate;
      TextView announcementCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (announcementCreatedDate == null) {
        break missingId;
      }

      id = R.id.announcementDetail;
      LinearLayout announcementDetail = ViewBindings.findChildViewById(rootView, id);
      if (announcementDetail == null) {
        break missingId;
      }

      id = R.id.announcementTitle;
      TextView announcementTitle = ViewBindings.findChildViewById(rootView, id);
      if (announcementTitle == null) {
        break missingId;
      }

      id = R.id.blockLabel;
      TextView blockLabel = ViewBindings.findChildViewById(rootView, id);
      if (blockLabel == null) {
        break missingId;
      }

      id = R.id.blockLayout;
      ConstraintLayout blockLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout == null) {
        break missingId;
      }

      id = R.id.blockValue;
      TextView blockValue = ViewBindings.findChildViewById(rootView, id);
      if (blockValue == null) {
        break missingId;
      }

      id = R.id.checkedBlock;
      ImageView checkedBlock = ViewBindings.findChildViewById(rootView, id);
      if (checkedBlock == null) {
        break missingId;
      }

      id = R.id.checkedExpense;
      ImageView checkedExpense = ViewBindings.findChildViewById(rootView, id);
      if (checkedExpense == null) {
        break missingId;
      }

      id = R.id.checkedHold;
      ImageView checkedHold = ViewBindings.findChildViewById(rootView, id);
      if (checkedHold == null) {
        break missingId;
      }

      id = R.id.checkedIncome;
      ImageView checkedIncome = ViewBindings.findChildViewById(rootView, id);
      if (checkedIncome == null) {
        break missingId;
      }

      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.expenseLabel;
      TextView expenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (expenseLabel == null) {
        break missingId;
      }

      id = R.id.expenseLayout;
      ConstraintLayout expenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (expenseLayout == null) {
        break missingId;
      }

      id = R.id.expenseValue;
      TextView expenseValue = ViewBindings.findChildViewById(rootView, id);
      if (expenseValue == null) {
        break missingId;
      }

      id = R.id.filterLabel;
      TextView filterLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterLabel == null) {
        break missingId;
      }

      id = R.id.filterMenu;
      LinearLayout filterMenu = ViewBindings.findChildViewById(rootView, id);
      if (filterMenu == null) {
        break missingId;
      }

      id = R.id.holdLabel;
      TextView holdLabel = ViewBindings.findChildViewById(rootView, id);
      if (holdLabel == null) {
        break missingId;
      }

      id = R.id.holdLayout;
      ConstraintLayout holdLayout = ViewBindings.findChildViewById(rootView, id);
      if (holdLayout == null) {
        break missingId;
      }

      id = R.id.holdValue;
      TextView holdValue = ViewBindings.findChildViewById(rootView, id);
      if (holdValue == null) {
        break missingId;
      }

      id = R.id.incomeLabel;
      TextView incomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeLabel == null) {
        break missingId;
      }

      id = R.id.incomeLayout;
      ConstraintLayout incomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeLayout == null) {
        break missingId;
      }

      id = R.id.incomeValue;
      TextView incomeValue = ViewBindings.findChildViewById(rootView, id);
      if (incomeValue == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Declared with the project's own CustomSwipeToRefreshLayout class, so the layout must use
      // that class, not a plain swipe-to-refresh layout, for this id.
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

      id = R.id.totalLabel;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      ConstraintLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.transactionsListRecycler;
      RecyclerView transactionsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (transactionsListRecycler == null) {
        break missingId;
      }

      // The root cast happens only after all thirty-three lookups succeed, so a root of the wrong
      // class surfaces as ClassCastException here, not earlier.
      return new FragmentTransactionsListBinding((ConstraintLayout) rootView, announcementAuthor,
          announcementContainer, announcementCreatedDate, announcementDetail, announcementTitle,
          blockLabel, blockLayout, blockValue, checkedBlock, checkedExpense, checkedHold,
          checkedIncome, createChatMenu, expenseLabel, expenseLayout, expenseValue, filterLabel,
          filterMenu, holdLabel, holdLayout, holdValue, incomeLabel, incomeLayout, incomeValue,
          navigateBackMenu, swipeRefreshLayout, toolbarBackground, toolbarContainer, toolbarTitle,
          totalLabel, totalLayout, totalValue, transactionsListRecycler);
    }
    // Reached only through a break, so id is the first missing one. getResourceName returns the
    // full package:type/name form, which makes the message readable without decoding a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, lets inflate and bind keep their @NonNull
    // contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
