/*
 * Binds the fragment_shift_photocontrol_summary layout, whose one required child is a
 * RecyclerView. inflate builds the root without attaching, adds it to the parent if asked, then
 * calls bind. An instance exists only when the recycler is found; otherwise bind throws a
 * NullPointerException naming its id.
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

public final class FragmentShiftPhotocontrolSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView aspectsRecycler;

  private FragmentShiftPhotocontrolSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView aspectsRecycler) {
    this.rootView = rootView;
    this.aspectsRecycler = aspectsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftPhotocontrolSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftPhotocontrolSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shift_photocontrol_summary, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftPhotocontrolSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.aspectsRecycler;
      // A view with this id that is not a RecyclerView throws ClassCastException at this
      // assignment.
      RecyclerView aspectsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (aspectsRecycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new FragmentShiftPhotocontrolSummaryBinding((ConstraintLayout) rootView,
          aspectsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
