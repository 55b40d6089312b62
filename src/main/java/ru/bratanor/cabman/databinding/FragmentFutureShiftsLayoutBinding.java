/*
 * Binds a layout whose root is a ConstraintLayout to a holder exposing its one RecyclerView. The
 * inflate overloads inflate the layout and hand the root to bind. bind looks up the recycler id
 * and either builds the holder or throws, naming that id.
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

public final class FragmentFutureShiftsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView shiftsListRecycler;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after the recycler
   * was found.
   */
  private FragmentFutureShiftsLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentFutureShiftsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFutureShiftsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the check below so the inflated root, not parent, reaches bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_future_shifts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFutureShiftsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.shiftsListRecycler;
      RecyclerView shiftsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shiftsListRecycler == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is another
      // type.
      return new FragmentFutureShiftsLayoutBinding((ConstraintLayout) rootView, shiftsListRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
