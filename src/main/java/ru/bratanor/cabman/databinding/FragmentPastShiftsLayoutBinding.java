/*
 * Wraps the fragment_past_shifts_layout tree, whose only required child is the RecyclerView with
 * ID shiftsListRecycler. inflate builds the tree and calls bind, which either returns a binding
 * holding the root and that list or throws, naming the absent ID.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;

public final class FragmentPastShiftsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView shiftsListRecycler;

  /**
   * Private; bind calls it only after the list lookup has succeeded, so shiftsListRecycler is
   * never null.
   */
  private FragmentPastShiftsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView shiftsListRecycler) {
    this.rootView = rootView;
    this.shiftsListRecycler = shiftsListRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastShiftsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastShiftsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own ConstraintLayout, which bind
    // casts; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_past_shifts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastShiftsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block if the view is missing; id then holds its ID.
    int id;
    missingId: {
      id = R.id.shiftsListRecycler;
      RecyclerView shiftsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shiftsListRecycler == null) {
        break missingId;
      }

      return new FragmentPastShiftsLayoutBinding((ConstraintLayout) rootView, shiftsListRecycler);
    }
    // getResourceName gives a readable package:id/entry name for the missing list ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
