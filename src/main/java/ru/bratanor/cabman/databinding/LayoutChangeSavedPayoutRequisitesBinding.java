/*
 * Binds the saved payout requisites layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout, so getRoot and the final cast use that type. Creation runs from inflate
 * through bind to the private constructor. bind requires five descendant views, among them the
 * RecyclerView and two ConstraintLayout containers, before it builds a binding.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class LayoutChangeSavedPayoutRequisitesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;
  @NonNull
  public final ConstraintLayout addNewRequisiteContainer;
  @NonNull
  public final TextView addNewRequisiteTitle;
  @NonNull
  public final ConstraintLayout applySelectedContainer;
  /**
   * Only the RecyclerView widget is bound here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView savedRequisitesRecycler;
  @NonNull
  public final TextView title;

  private LayoutChangeSavedPayoutRequisitesBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout addNewRequisiteContainer, @NonNull TextView addNewRequisiteTitle,
      @NonNull ConstraintLayout applySelectedContainer, @NonNull RecyclerView savedRequisitesRecycler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addNewRequisiteContainer = addNewRequisiteContainer;
    this.addNewRequisiteTitle = addNewRequisiteTitle;
    this.applySelectedContainer = applySelectedContainer;
    this.savedRequisitesRecycler = savedRequisitesRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view bind received, typed as NestedScrollView because bind cast it to that
    // type.
    return rootView;
  }

  @NonNull
  public static LayoutChangeSavedPayoutRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeSavedPayoutRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent, while the actual add is left to the check below.
    View root = inflater.inflate(R.layout.layout_change_saved_payout_requisites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeSavedPayoutRequisitesBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.addNewRequisiteContainer;
      // Lookups search rootView's descendants. The first id that finds nothing stops the chain and
      // leaves id set for the error below.
      ConstraintLayout addNewRequisiteContainer = ViewBindings.findChildViewById(rootView, id);
      if (addNewRequisiteContainer == null) {
        break missingId;
      }

      id = R.id.addNewRequisiteTitle;
      TextView addNewRequisiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (addNewRequisiteTitle == null) {
        break missingId;
      }

      id = R.id.applySelectedContainer;
      ConstraintLayout applySelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (applySelectedContainer == null) {
        break missingId;
      }

      id = R.id.savedRequisitesRecycler;
      RecyclerView savedRequisitesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (savedRequisitesRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups return views. A root of any type other than
      // NestedScrollView fails at this cast.
      return new LayoutChangeSavedPayoutRequisitesBinding((NestedScrollView) rootView,
          addNewRequisiteContainer, addNewRequisiteTitle, applySelectedContainer,
          savedRequisitesRecycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
