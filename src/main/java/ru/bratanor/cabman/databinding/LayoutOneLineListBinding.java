/*
 * Binds the layout_one_line_list layout, exposing its single titlesRecycler RecyclerView and the
 * ConstraintLayout root. Instances come from inflate, which inflates the layout and can attach it,
 * or from bind on an existing root. bind throws a NullPointerException naming the recycler when it
 * cannot be found.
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

public final class LayoutOneLineListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView titlesRecycler;

  private LayoutOneLineListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView titlesRecycler) {
    this.rootView = rootView;
    this.titlesRecycler = titlesRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneLineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the list root, which bind expects; attaching is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_one_line_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneLineListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.titlesRecycler;
      RecyclerView titlesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (titlesRecycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutOneLineListBinding((ConstraintLayout) rootView, titlesRecycler);
    }
    // Only titlesRecycler is looked up, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
