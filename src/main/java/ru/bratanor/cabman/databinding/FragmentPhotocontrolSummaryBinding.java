/*
 * Wraps the photo control summary layout, whose only required child is a RecyclerView, together
 * with its ConstraintLayout root. inflate builds the layout and hands its root to bind. bind finds
 * the list and builds the holder, or throws with the missing view's resource name.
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

public final class FragmentPhotocontrolSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView aspectsRecycler;

  private FragmentPhotocontrolSummaryBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPhotocontrolSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotocontrolSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so bind always receives the layout
    // root rather than the parent; a true attachToParent with a null parent throws here.
    View root = inflater.inflate(R.layout.fragment_photocontrol_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotocontrolSummaryBinding bind(@NonNull View rootView) {
    // id holds the view id that could not be found when the block is left early.
    int id;
    missingId: {
      id = R.id.aspectsRecycler;
      RecyclerView aspectsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (aspectsRecycler == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPhotocontrolSummaryBinding((ConstraintLayout) rootView, aspectsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
