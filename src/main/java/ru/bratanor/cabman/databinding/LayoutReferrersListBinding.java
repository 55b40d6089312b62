/*
 * Binds the referrers list layout: an empty-state TextView, a RecyclerView and a title TextView,
 * all under a ConstraintLayout root. inflate creates the views from the layout resource and hands
 * the root to bind. bind finds each child by ID in a fixed order and returns the holder, or throws
 * naming the first one not found.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class LayoutReferrersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noItemsText;

  @NonNull
  public final RecyclerView referrersListRecycler;

  @NonNull
  public final TextView referrersListTitle;

  /**
   * Receives only non-null views, because bind breaks out before construction whenever a lookup
   * fails.
   */
  private LayoutReferrersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noItemsText, @NonNull RecyclerView referrersListRecycler,
      @NonNull TextView referrersListTitle) {
    this.rootView = rootView;
    this.noItemsText = noItemsText;
    this.referrersListRecycler = referrersListRecycler;
    this.referrersListTitle = referrersListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReferrersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReferrersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the list layout's root rather than the parent. Attaching is done
    // manually afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_referrers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReferrersListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // noItemsText is checked first, so it is the one reported if it and later views are all
      // missing.
      id = R.id.noItemsText;
      TextView noItemsText = ViewBindings.findChildViewById(rootView, id);
      if (noItemsText == null) {
        break missingId;
      }

      id = R.id.referrersListRecycler;
      RecyclerView referrersListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (referrersListRecycler == null) {
        break missingId;
      }

      id = R.id.referrersListTitle;
      TextView referrersListTitle = ViewBindings.findChildViewById(rootView, id);
      if (referrersListTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a ConstraintLayout for the
      // cast.
      return new LayoutReferrersListBinding((ConstraintLayout) rootView, noItemsText,
          referrersListRecycler, referrersListTitle);
    }
    // id is whichever view failed its lookup. Its resource name makes the exception point at the
    // entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
