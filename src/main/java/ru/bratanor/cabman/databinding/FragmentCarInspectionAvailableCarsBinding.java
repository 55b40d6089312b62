/*
 * Holds typed references to the views of the fragment_car_inspection_available_cars layout: a
 * title, a search field inside its text-input wrapper, a back control, a list, and the
 * pull-to-refresh container. An instance comes either from inflate, which builds the layout and
 * hands its root to bind, or from bind alone on a view tree that already exists. bind resolves all
 * six views before constructing the object, so every public field of a returned instance is
 * non-null.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

public final class FragmentCarInspectionAvailableCarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carsListRecycler;

  @NonNull
  public final TextView carsListTitle;

  @NonNull
  public final ConstraintLayout prevButton;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final TextInputEditText searchText;

  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  private FragmentCarInspectionAvailableCarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carsListRecycler, @NonNull TextView carsListTitle,
      @NonNull ConstraintLayout prevButton, @NonNull TextInputLayout searchLayout,
      @NonNull TextInputEditText searchText,
      @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.carsListRecycler = carsListRecycler;
    this.carsListTitle = carsListTitle;
    this.prevButton = prevButton;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarInspectionAvailableCarsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching. The root is not added anywhere, and the inflater has no
    // parent from which to build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInspectionAvailableCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout parameters. Its attach
    // flag is always false, so the call returns the layout's own root rather than the parent, and
    // that root is what bind expects.
    View root = inflater.inflate(R.layout.fragment_car_inspection_available_cars, parent, false);
    // Calling with attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarInspectionAvailableCarsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, and the first null result breaks out of this labelled
    // block. The code after the block therefore reports the first absent view in check order: if
    // the recycler is found but the title is not, id holds R.id.carsListTitle.
    missingId: {
      id = R.id.carsListRecycler;
      RecyclerView carsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (carsListRecycler == null) {
        break missingId;
      }

      id = R.id.carsListTitle;
      TextView carsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (carsListTitle == null) {
        break missingId;
      }

      id = R.id.prevButton;
      ConstraintLayout prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextInputEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new FragmentCarInspectionAvailableCarsBinding((ConstraintLayout) rootView,
          carsListRecycler, carsListTitle, prevButton, searchLayout, searchText,
          swipeRefreshLayout);
    }
    // Converts the numeric ID to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
